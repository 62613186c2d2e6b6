/*
 * Writes error-level log lines, all under one fixed tag.
 */
package com.miriria.base_self_innovate.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "barrage";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
