/*
 * Row for the top pictures: it shows or hides itself, then fills ll_items with one equal-width
 * picture per entry of the list taken from data.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.umeng.umzid.pro.adn;

/**
 * 头部商品图片
 */
public class GoodsDetailModule0TopGoodsPic extends BaseDetailVH {

    public GoodsDetailModule0TopGoodsPic(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bindData(adn data, boolean visible) {
        // Content is bound even when the row is hidden.
        show(visible);
        pictures(data.a());
    }
}
