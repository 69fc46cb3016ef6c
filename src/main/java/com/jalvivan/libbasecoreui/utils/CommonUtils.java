/*
 * Reads the device's Android ID from the secure settings through the caller's content resolver.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.provider.Settings;

public class CommonUtils {
    /**
     * The device's Android ID.
     */
    public static String getUniqueID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
