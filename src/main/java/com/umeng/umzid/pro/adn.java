package com.umeng.umzid.pro;

import java.util.List;

/**
 * 商品详情: 头部商品图片
 */
public interface adn {

    /** picture links */
    List<String> a();
}
