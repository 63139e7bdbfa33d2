package com.umeng.umzid.pro;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for RxAndroid's AndroidSchedulers, handing on to it.
 */
public class dnf {

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
