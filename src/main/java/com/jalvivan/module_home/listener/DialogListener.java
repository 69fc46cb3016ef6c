package com.jalvivan.module_home.listener;

/**
 * Delivers the time range the user picked, as start and end hour and minute.
 */
public interface DialogListener {
    void onChoseTime(int startHour, int startMinute, int endHour, int endMinute);

}
