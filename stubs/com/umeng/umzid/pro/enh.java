package com.umeng.umzid.pro;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for an RxJava Observer whose subscription needs no handling.
 */
public abstract class enh implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }
}
