/*
 * Supplies the tag strings shown one per text view in the detail label row.
 */
package com.umeng.umzid.pro;

import java.util.List;

/**
 * 商品详情: 商品标签
 */
public interface ado {

    List<String> a();
}
