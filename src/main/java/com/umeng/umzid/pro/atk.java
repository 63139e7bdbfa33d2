/*
 * Wraps Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
 */
package com.umeng.umzid.pro;

import android.graphics.Color;

/**
 * 颜色工具
 */
public class atk {

    /** "#RRGGBB" 或 "#AARRGGBB" 转颜色值 */
    public static int a(String color) {
        return Color.parseColor(color);
    }
}
