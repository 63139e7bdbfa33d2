package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the swipe-to-load library's load-more callback interface.
 */
public interface c {

    void i();
}
