package com.evrinor.shoppingguide.page.detail.bean;

/**
 * 商品详情; the adapter keeps it and its rows read nothing from it.
 */
public class GoodsDetailNewBean {
}
