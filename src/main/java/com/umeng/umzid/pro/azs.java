/*
 * Reports the user id and the app version. The version comes from this package's
 * PackageInfo.versionName, and the method returns an empty string when the package manager cannot
 * find the package.
 */
package com.umeng.umzid.pro;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 用户与应用信息
 */
public class azs {

    /** 用户id; sign-in is not part of this app, so no one is signed in and it is empty. */
    public static String a(Context context) {
        return "";
    }

    /** 应用版本 */
    public static String j(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
