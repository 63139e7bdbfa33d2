/*
 * Returns the very map it was given. The Activity argument is never read.
 */
package com.umeng.umzid.pro;

import android.app.Activity;

import java.util.Map;

/**
 * 接口请求参数 (mapi host). No signing key exists: the parameters go out as given, unsigned.
 */
public class bax {

    public static Map<String, String> b(Map<String, String> params, Activity activity) {
        return params;
    }
}
