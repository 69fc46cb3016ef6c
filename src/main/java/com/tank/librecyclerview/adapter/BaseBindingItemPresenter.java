package com.tank.librecyclerview.adapter;

/**
 * Handles taps on the items of a binding adapter; item layouts bind it as "presenter".
 */
public interface BaseBindingItemPresenter<T> {
    /**
     * Item layouts must allow a null presenter until setItemPresenter is called.
     */
    void onItemClick(int position, T item);
}
