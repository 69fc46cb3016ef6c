/*
 * Holds static paging values shared across the whole process: page starts at 1, size is 10, and
 * add moves one page forward.
 */
package com.jalvivan.module_home.widget;

public class PagingInfo {
    public static int page = 1;
    public static int size = 10;

    /**
     * Restores both values, including size, in case a caller changed the public field.
     */
    public static void reset() {
        page = 1;
        size = 10;
    }

    public static void add() {
        page += 1;
    }
}
