package com.umeng.umzid.pro;

/**
 * Stand-in for the image library's transition type; the stand-in loader runs none.
 */
public interface xc<R> {
}
