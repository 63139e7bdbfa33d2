/*
 * Logs everything under one tag: b at error level, c at debug level. avx's event lines go through
 * c.
 */
package com.umeng.umzid.pro;

import android.util.Log;

/**
 * 日志
 */
public class aym {

    public static final String TAG = "shoppingguide";

    public static void b(String message) {
        Log.e(TAG, message);
    }

    public static void c(String message) {
        Log.d(TAG, message);
    }
}
