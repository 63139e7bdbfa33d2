/*
 * Supplies the detail texts. a is the title; b, c and d fill the price slots by mode number.
 */
package com.umeng.umzid.pro;

/**
 * 商品详情: 标题、价格、优惠券、推荐语
 */
public interface adp {

    String a();

    /** 券后价 (price mode 1) */
    String b();

    /** 原价 (price mode 2) */
    String c();

    /** 优惠券 (price mode 3) */
    String d();

    /** 推荐语 */
    String e();
}
