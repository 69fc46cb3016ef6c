/*
 * Retrofit interface for two POST calls, each taking a map sent as the JSON body. ApiResponse is
 * the envelope Gson fills, and HomeRepository checks code before it reads msg or data.
 */
package com.tank.libdatarepository.repository;

import com.tank.libdatarepository.bean.ResExtBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls; each answers {"code":200,"msg":…,"data":…}.
 */
interface ResExtApi {
    @POST("api/resExt/list")
    Observable<ApiResponse<List<ResExtBean>>> list(@Body Map<String, Object> body);

    @POST("api/feedback")
    Observable<ApiResponse<Object>> feedback(@Body Map<String, Object> body);

    class ApiResponse<T> {
        int code;
        String msg;
        T data;
    }
}
