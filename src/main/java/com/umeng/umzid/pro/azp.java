/*
 * Returns true for null or zero length; a string of only whitespace counts as not empty.
 */
package com.umeng.umzid.pro;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class azp {

    /** null or empty */
    public static boolean c(String s) {
        return TextUtils.isEmpty(s);
    }
}
