/*
 * Title row whose layout supplies everything; binding changes nothing, and the row is never hidden
 * here.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

/**
 * 热销标题: its layout holds the whole title.
 */
public class GoodsDetailModule6HotSale1Title extends BaseDetailVH {

    public GoodsDetailModule6HotSale1Title(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bindData() {
    }
}
