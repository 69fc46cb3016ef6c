package com.jalvivan.module_home.listener;

/**
 * Delivers the start the user picked: month and day of the current year, and a 24-hour time.
 */
public interface DialogListener {
    void onChoseTime(int month, int day, int hour, int minute);

}
