/*
 * Title row for the detail pictures; it never hides itself and shows only how many pictures there
 * are.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.dataoke.shoppingguide.app439675.R;
import com.evrinor.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * 图文详情标题: with the number of detail pictures
 */
public class GoodsDetailModule5Graphic1Title extends BaseDetailVH {

    public GoodsDetailModule5Graphic1Title(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bindData(List<DetailPicBean> pictures) {
        // Example: four pictures give 图文详情(4), and an empty list gives 图文详情(0).
        text(R.id.tv_graphic_title, "图文详情(" + pictures.size() + ")");
    }
}
