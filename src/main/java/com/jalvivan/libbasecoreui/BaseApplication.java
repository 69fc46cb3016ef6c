package com.jalvivan.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * Application base: on create, initNormalSdk starts what every screen needs (the key-value store,
 * the utility library and the router), then initThirdSdk runs the third-party setup.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before initThirdSdk, so the third-party setup can already use MMKV, the utilities
        // and the router.
        initNormalSdk();
        initThirdSdk();
    }

    public abstract boolean appIsDebug();

    public abstract String getChannel();

    public void initNormalSdk() {
        MMKV.initialize(this);
        Utils.init(this);
        // openLog and openDebug must come before ARouter.init to take effect.
        if (appIsDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    public void initThirdSdk() {
    }
}
