/*
 * Holds type codes passed to repository queries and string keys, two of which AlarmUtil reads from
 * MmkvUtils.
 */
package com.jalvivan.module_home.utils;

public interface AppConstants {
    String JKZS = "3602";
    String XZS = "3610";
    String XTS = "3609";

    String POSITION = "position";

    String TYPE = "type";

    String BEAN = "bean";

    String OPEN_NOTIFY = "open_notify";

    String PLAN_ITEM = "plan_item";
}
