/*
 * Recommendation row: it sets its visibility, then rebuilds ll_items with one text per entry of
 * the list taken from data.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.umeng.umzid.pro.adr;

/**
 * 推荐商品
 */
public class GoodsDetailModule4Recommend extends BaseDetailVH {

    public GoodsDetailModule4Recommend(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bindData(adr data, boolean visible) {
        show(visible);
        texts(data.a());
    }
}
