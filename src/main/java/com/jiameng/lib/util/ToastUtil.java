/*
 * Short toast through the application context; BaseApplication.onCreate must have run first.
 */
package com.jiameng.lib.util;

import android.widget.Toast;

import com.jiameng.lib.BaseApplication;

public class ToastUtil {
    public static void show(String msg) { Toast.makeText(BaseApplication.appContext, msg, Toast.LENGTH_SHORT).show(); }
}
