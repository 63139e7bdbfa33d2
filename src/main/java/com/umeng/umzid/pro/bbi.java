/*
 * Delegates to bax.b with the same map and Activity and returns its result unchanged.
 */
package com.umeng.umzid.pro;

import android.app.Activity;

import java.util.Map;

/**
 * 接口请求参数 (customapi host): the same parameters as bax.
 */
public class bbi {

    public static Map<String, String> a(Map<String, String> params, Activity activity) {
        return bax.b(params, activity);
    }
}
