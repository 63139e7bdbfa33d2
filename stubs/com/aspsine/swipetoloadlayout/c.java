package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for one of the swipe-to-load library's callback interfaces; the page implements it empty.
 */
public interface c {

    void i();
}
