/*
 * Sets up the app-wide properties store and then the ARouter router, once, when the application
 * process starts.
 */
package com.lg.barrage;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.util.PropertiesUtil;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before ARouter.init and before any activity opens, so later PropertiesUtil reads,
        // such as those in SignUtil, find the store ready.
        PropertiesUtil.getInstance().init(this);
        ARouter.init(this);
    }
}
