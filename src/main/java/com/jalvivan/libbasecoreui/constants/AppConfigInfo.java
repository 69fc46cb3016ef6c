package com.jalvivan.libbasecoreui.constants;

/**
 * The app's build values, set by the application at start so that libraries can read them.
 */
public class AppConfigInfo {
    /**
     * These stay null, false or 0 until the application assigns them, so they should be read only
     * after startup.
     */
    public static String APPLICATION_ID;
    public static String APP_COMPANY;
    public static boolean APP_DEBUG;
    public static String APP_NAME;
    public static String CHANNEL;
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    public static String UNIQUE_ID;
}
