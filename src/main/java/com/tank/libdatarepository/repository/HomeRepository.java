package com.tank.libdatarepository.repository;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tank.libdatarepository.bean.ResExtBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Resource lists and feedback from the server. Requests run on the io scheduler, deliver on the
 * main thread and are dropped when the given owner is destroyed. The server's address is the
 * system property "server.url", read on each call.
 */
public class HomeRepository {
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8645/";
    private String serverUrl;
    private ResExtApi api;

    /**
     * Synchronized so concurrent callers never build two clients or read api paired with a
     * different serverUrl.
     */
    private synchronized ResExtApi api() {
        String url = System.getProperty("server.url", DEFAULT_SERVER_URL);
        // The client is rebuilt only when the property changes; the same URL reuses it.
        if (!url.equals(serverUrl)) {
            // Retrofit rejects a base URL without a trailing "/" by throwing
            // IllegalArgumentException.
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ResExtApi.class);
            // Set only after a successful build, so a failing URL leaves the previous client and
            // URL together.
            serverUrl = url;
        }
        return api;
    }

    /** Every item of the type. */
    public Observable<List<ResExtBean>> getDataList(LifecycleOwner owner, String type) {
        Map<String, Object> body = new HashMap<>();
        // Sends {"param":{"type":type}} with no paging.
        body.put("param", Collections.singletonMap("type", type));
        return getResEx(owner, body);
    }

    /** Page `page` (from 1) of `size` items of the type. */
    public Observable<List<ResExtBean>> getDataList(LifecycleOwner owner, int page, int size, String type) {
        Map<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("size", size);
        // For example, page 2 of 10 sends {"page":2,"size":10,"param":{"type":type}}.
        body.put("param", Collections.singletonMap("type", type));
        return getResEx(owner, body);
    }

    /** The list call with the body as the caller made it. */
    public Observable<List<ResExtBean>> getResEx(LifecycleOwner owner, Map<String, Object> body) {
        // api() runs when this method is called, not on subscribe, so the URL is read at that
        // moment.
        return onMainUntilDestroyed(owner, api().list(body).map(response -> checked(response).data));
    }

    /** Sends the feedback text; gives the server's message. */
    public Observable<String> submitFeedback(LifecycleOwner owner, String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("content", content);
        return onMainUntilDestroyed(owner, api().feedback(body).map(response -> checked(response).msg));
    }

    private static <T> ResExtApi.ApiResponse<T> checked(ResExtApi.ApiResponse<T> response) {
        // Any code other than 200 becomes an error carrying the server's msg. A 200 with null data
        // fails too, since RxJava 2 does not allow a null from map.
        if (response.code != 200) {
            throw new IllegalStateException(response.msg);
        }
        return response;
    }

    private static <T> Observable<T> onMainUntilDestroyed(LifecycleOwner owner, Observable<T> request) {
        // Emits once on ON_DESTROY; the observer is removed when takeUntil disposes it.
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            owner.getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        });
        // The request runs on io, and results are delivered on main. takeUntil sits after
        // observeOn, so nothing reaches the caller after destroy. The lifecycle subscription runs
        // on main because addObserver must be called there.
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed.subscribeOn(AndroidSchedulers.mainThread()));
    }
}
