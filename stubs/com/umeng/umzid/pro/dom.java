package com.umeng.umzid.pro;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxJava's Consumer: accept hands on to a.
 */
public abstract class dom<T> implements Consumer<T> {

    @Override
    public void accept(T t) {
        a(t);
    }

    public abstract void a(T t);
}
