/*
 * Plain holder for one entry's settings, read through getters only; nothing here chooses between
 * the image link and the resource id when both are present.
 */
package com.dtk.lib_base.entity;

/**
 * 个人中心入口配置: image link (or a drawable resource), label text, name.
 */
public class PersonalTkConfigBean {

    private String img;
    private int imgResourceId;
    private String text;
    private String name;

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
