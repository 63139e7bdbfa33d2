package com.dtk.lib_base.entity;

/**
 * 商品问答; the detail adapter keeps it and its rows read nothing from it.
 */
public class GoodsQuestionResponse {
}
