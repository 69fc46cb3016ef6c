package com.tank.librecyclerview.listener;

/**
 * Told after each page has been put into the list, with the data of that page.
 */
public interface RecyclerViewReturnDataListener {
    /**
     * Gets the whole emission, after the list and the refresh states are updated.
     */
    void onReturnData(Object data);
}
