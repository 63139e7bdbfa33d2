package com.umeng.umzid.pro;

/**
 * Stand-in for the image library's target: receives the loaded resource.
 */
public abstract class ws<R> {

    public abstract void a(R resource, xc<? super R> transition);
}
