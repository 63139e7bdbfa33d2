/*
 * Gives the store name (a) and the store icon link (b) for the store row.
 */
package com.umeng.umzid.pro;

/**
 * 商品详情: 店铺名称和图标
 */
public interface adq {

    String a();

    String b();
}
