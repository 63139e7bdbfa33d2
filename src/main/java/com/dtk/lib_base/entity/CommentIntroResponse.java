/*
 * Plain holder filled from outside; GoodsDetailModuleCommonts reads both values to write its row.
 */
package com.dtk.lib_base.entity;

/**
 * 评论概要: how many comments, and the one shown.
 */
public class CommentIntroResponse {

    private int total;
    private String content;

    public int getTotal() {
        return total;
    }

    public String getContent() {
        return content;
    }
}
