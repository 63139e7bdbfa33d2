/*
 * Gives the hot-sale names, listed one text view each in their row.
 */
package com.umeng.umzid.pro;

import java.util.List;

/**
 * 商品详情: 热销商品名称
 */
public interface adt {

    List<String> a();
}
