/*
 * Keeps the application as a static context once onCreate runs, for code such as ToastUtil that
 * has none.
 */
package com.jiameng.lib;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
