/*
 * Converts sizes using the system display metrics rather than an Activity's, so results follow the
 * device's default density.
 */
package com.umeng.umzid.pro;

import android.content.res.Resources;

/**
 * 屏幕尺寸工具
 */
public class atl {

    /** dp 转 px */
    public static int a(double dp) {
        // Adding 0.5 before the cast rounds half up. For example, 3 dp at density 1.5 is 4.5 + 0.5
        // = 5.0, which gives 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    /** 状态栏高度 */
    public static int e() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the dimen was not found, and the height is then 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
