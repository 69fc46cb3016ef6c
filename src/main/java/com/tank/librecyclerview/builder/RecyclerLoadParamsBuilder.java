/*
 * Collects the adapter for a RecyclerLoadParams. build does not check it, so a builder never given
 * an adapter yields params whose adapter is null.
 */
package com.tank.librecyclerview.builder;

import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

/**
 * Builds what RecyclerRefreshViewLayout.firstLoad needs.
 */
public class RecyclerLoadParamsBuilder {
    private SingleTypeBindingAdapter<?> adapter;

    public RecyclerLoadParamsBuilder adapter(SingleTypeBindingAdapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public RecyclerLoadParams build() {
        return new RecyclerLoadParams(adapter);
    }
}
