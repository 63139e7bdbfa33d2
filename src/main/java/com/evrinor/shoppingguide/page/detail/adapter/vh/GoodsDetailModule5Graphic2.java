/*
 * Row for a single detail picture, which Glide loads into img_graphic; the row has no visibility
 * switch of its own.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.dataoke.shoppingguide.app439675.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.evrinor.shoppingguide.page.detail.bean.DetailPicBean;

/**
 * 图文详情: one picture
 */
public class GoodsDetailModule5Graphic2 extends BaseDetailVH {

    public GoodsDetailModule5Graphic2(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bindData(DetailPicBean picture) {
        // img_graphic must be an ImageView, since findViewById's type is inferred from loadImage's
        // parameter.
        ImageLoader.getInstance(activity).loadImage(picture.getImg(), itemView.findViewById(R.id.img_graphic), 0F);
    }
}
