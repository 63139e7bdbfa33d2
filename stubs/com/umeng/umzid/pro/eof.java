package com.umeng.umzid.pro;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxJava's Schedulers, handing on to it.
 */
public class eof {

    public static Scheduler b() {
        return Schedulers.io();
    }
}
