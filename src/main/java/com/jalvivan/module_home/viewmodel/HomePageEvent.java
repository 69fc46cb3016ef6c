package com.jalvivan.module_home.viewmodel;

/**
 * Switches the home screens: 1 scheduled, 2 eating, 3 fasting, 4 plan chooser; the main screen
 * takes 0 (to the plans tab) and 5 (to the home tab).
 */
public class HomePageEvent {
    /**
     * MainActivity acts only on 0 and 5; it ignores any other value.
     */
    private final int type;

    public HomePageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
