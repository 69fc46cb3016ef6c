package com.jalvivan.libbasecoreui.utils;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

public class PermissionUtil {
    /**
     * Asks for the permissions not yet granted; the callback gets the granted and denied ones.
     */
    public static void requestPermissions(FragmentActivity activity, String[] permissions, RequestCallback callback) {
        // PermissionX works through the FragmentActivity; the callback runs once the user has
        // answered.
        PermissionX.init(activity).permissions(permissions).request(callback);
    }
}
