/*
 * Plain holder for a hot search word, read through getters only.
 */
package com.evrinor.shoppingguide.model.db;

/**
 * 热搜词; assign 为 1 的词显示在搜索框里
 */
public class Goods_Search_Hot_New {

    private String name;
    private int assign;

    public String getName() {
        return name;
    }

    public int getAssign() {
        return assign;
    }
}
