package com.tank.librecyclerview.listener;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Gives the request for one page; params already hold "page" and "size".
 */
public interface RecyclerViewLoadNetConfig<T> {
    /**
     * Must emit a List: the layout casts each emission to one.
     */
    Observable<T> getNetObservable(Map<String, Object> params, int page);
}
