/*
 * Gives the names listed, one text view each, in the recommendation row.
 */
package com.umeng.umzid.pro;

import java.util.List;

/**
 * 商品详情: 推荐商品名称
 */
public interface adr {

    List<String> a();
}
