/*
 * Holder that binds nothing; the row just shows whatever view it is given.
 */
package com.evrinor.shoppingguide.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 空白占位: the row for a module type with no holder of its own.
 */
public class ModuleEmptyPlaceVH extends RecyclerView.ViewHolder {

    /**
     * The activity is accepted here but not kept.
     */
    public ModuleEmptyPlaceVH(View itemView, Activity activity) {
        super(itemView);
    }
}
