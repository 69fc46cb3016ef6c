package com.tank.librecyclerview.builder;

import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

/**
 * The adapter that a RecyclerRefreshViewLayout fills with the pages it loads.
 */
public class RecyclerLoadParams {
    public final SingleTypeBindingAdapter<?> adapter;

    /**
     * Package-private: instances come only from RecyclerLoadParamsBuilder.
     */
    RecyclerLoadParams(SingleTypeBindingAdapter<?> adapter) {
        this.adapter = adapter;
    }
}
