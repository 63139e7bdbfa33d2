/*
 * Home banner row that reuses its parent's binding entirely: the three-argument bindData ignores
 * position and forwards the pick data and span to the inherited two-argument bindData.
 */
package com.evrinor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;

import com.evrinor.shoppingguide.page.index.home.obj.HomePickData;

/**
 * 固定banner row: the banner images in span columns, bound as the 拼图样式2 row is.
 */
public class HomeModuleBannerFixVH extends HomeModuleJigsawPuzzleStyle2VH2 {


    public HomeModuleBannerFixVH(View itemView, Activity activity) {
        super(itemView, activity);
    }

    /** The row's place among the home modules; nothing in a detail row depends on it. */
    public void setIndex(int index) {
    }

    public void bindData(HomePickData pickData, int position, int span) {
        bindData(pickData, span);
    }
}
