/*
 * Hot-sale row: ll_items is rebuilt with one text per entry of the list taken from data, and the
 * row is never hidden here.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.umeng.umzid.pro.adt;

/**
 * 热销商品
 */
public class GoodsDetailModule6HotSale2 extends BaseDetailVH {

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bindData(adt data) {
        texts(data.a());
    }
}
