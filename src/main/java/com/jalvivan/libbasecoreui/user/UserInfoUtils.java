package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

/**
 * The signed-in user: signed in while a token is stored.
 */
public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        // A missing or empty token counts as signed out, so storing an empty string signs the user
        // out.
        return !TextUtils.isEmpty(MmkvUtils.get(ConstantKt.TOKEN, ""));
    }
}
