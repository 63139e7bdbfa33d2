/*
 * Store row: it sets its visibility, writes a text from data into tv_store and loads a link from
 * data into img_store.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.dataoke.shoppingguide.app439675.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.umeng.umzid.pro.adq;

/**
 * 店铺: name and logo
 */
public class GoodsDetailModule3GoodsStore extends BaseDetailVH {

    public GoodsDetailModule3GoodsStore(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bindData(adq data, boolean visible) {
        show(visible);
        text(R.id.tv_store, data.a());
        // findViewById infers ImageView here, so img_store must be an ImageView or the cast fails
        // at bind.
        ImageLoader.getInstance(activity).loadImage(data.b(), itemView.findViewById(R.id.img_store), 0F);
    }
}
