/*
 * Row of labels: it sets its visibility, then rebuilds ll_items with one padded text per entry of
 * the list taken from data.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.umeng.umzid.pro.ado;

/**
 * 商品标签
 */
public class GoodsDetailModule1GoodsLab extends BaseDetailVH {

    public GoodsDetailModule1GoodsLab(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bindData(ado data, boolean visible) {
        show(visible);
        texts(data.a());
    }
}
