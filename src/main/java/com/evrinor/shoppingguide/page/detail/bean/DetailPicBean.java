/*
 * Plain holder for one detail picture's link.
 */
package com.evrinor.shoppingguide.page.detail.bean;

/**
 * 详情图片
 */
public class DetailPicBean {

    private String img;

    public String getImg() {
        return img;
    }
}
