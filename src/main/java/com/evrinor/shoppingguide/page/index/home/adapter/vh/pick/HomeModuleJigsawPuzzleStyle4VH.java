/*
 * Works like the style 3 holder, for JigsawPuzzleStyle4View. The component's ButterKnife fields
 * are bound once to itemView's views in the constructor, and bindData hands the module and the row
 * position straight to it. setIndex keeps nothing, so its argument never reaches the component.
 */
package com.evrinor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evrinor.shoppingguide.page.index.home.obj.HomePickData;
import com.evrinor.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;

/**
 * 拼图样式4 row: JigsawPuzzleStyle4View's binding, run on this row's views.
 */
public class HomeModuleJigsawPuzzleStyle4VH extends RecyclerView.ViewHolder {

    private final JigsawPuzzleStyle4View jigsaw;

    public HomeModuleJigsawPuzzleStyle4VH(View itemView, Activity activity) {
        super(itemView);
        jigsaw = new JigsawPuzzleStyle4View(activity);
        ButterKnife.bind(jigsaw, itemView);
    }

    /** The row's place among the home modules; nothing in a detail row depends on it. */
    public void setIndex(int index) {
    }

    public void bindData(HomePickData pickData, int position) {
        jigsaw.bindData(pickData, position);
    }
}
