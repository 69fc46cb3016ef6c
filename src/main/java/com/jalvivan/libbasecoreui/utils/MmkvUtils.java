package com.jalvivan.libbasecoreui.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

/**
 * Saves and reads values of the app's key-value store.
 */
public class MmkvUtils {

    /** Saves an int, a String or a Parcelable under the key. */
    public static void save(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (value instanceof Integer) {
            // Only Integer, String and Parcelable are stored. A Long, a Boolean or null falls
            // through to the exception.
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Parcelable) {
            mmkv.encode(key, (Parcelable) value);
        } else {
            throw new IllegalArgumentException("Cannot save " + value + " under " + key);
        }
    }

    public static int get(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        // Returns defaultValue when nothing is stored under the key.
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    /** The Parcelable saved under the key, or null. */
    public static <T extends Parcelable> T get(String key, Class<T> tClass) {
        // tClass must be the class that was saved under this key.
        return MMKV.defaultMMKV().decodeParcelable(key, tClass);
    }
}
