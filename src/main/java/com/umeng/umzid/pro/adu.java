/*
 * Callbacks the detail rows raise. The tests see a on a tap and b on a long press.
 */
package com.umeng.umzid.pro;

/**
 * 商品详情: the price and coupon rows ask to take the coupon and buy (a), the title and
 * introduction rows to copy their text (b).
 */
public interface adu {

    void a();

    void b(String text);
}
