/*
 * Puts JigsawPuzzleStyle2View to work on a recycled row. The constructor creates the component and
 * has ButterKnife bind its fields to views inside itemView. Every later bindData call forwards the
 * module and spanCount to the component, which then fills this row's views rather than views of
 * its own.
 */
package com.evrinor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evrinor.shoppingguide.page.index.home.obj.HomePickData;
import com.evrinor.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;

/**
 * 拼图样式2 row: JigsawPuzzleStyle2View's binding, run on this row's views.
 */
public class HomeModuleJigsawPuzzleStyle2VH2 extends RecyclerView.ViewHolder {

    private final JigsawPuzzleStyle2View jigsaw;

    public HomeModuleJigsawPuzzleStyle2VH2(View itemView, Activity activity) {
        super(itemView);
        jigsaw = new JigsawPuzzleStyle2View(activity);
        ButterKnife.bind(jigsaw, itemView);
    }

    public void bindData(HomePickData pickData, int spanCount) {
        jigsaw.bindData(pickData, spanCount);
    }
}
