/*
 * Side-action row that binds no content; each bind puts a fresh click handler on the row, pointing
 * at the listener passed in.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.evrinor.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.umeng.umzid.pro.adp;

/**
 * 侧边操作: a tap reaches the listener given at bind.
 */
public class ModuleDetailRightVH extends BaseDetailVH {

    public ModuleDetailRightVH(View itemView, Activity activity) {
        super(itemView, activity);
    }

    public void bindData(adp data, RecGoodDetailNewAdapter.RightActionListener listener) {
        // Each bind replaces the previous handler, so a recycled holder calls only the latest
        // listener; a null listener makes taps do nothing.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightAction();
            }
        });
    }
}
