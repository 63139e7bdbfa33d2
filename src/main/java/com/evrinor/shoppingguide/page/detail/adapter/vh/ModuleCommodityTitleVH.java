/*
 * Title row: bindData writes a text from data into tv_title, and a long press hands the shown text
 * to the callback's b().
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app439675.R;
import com.umeng.umzid.pro.adp;
import com.umeng.umzid.pro.adu;

/**
 * 标题: shown only when visible and showTitle; a long press asks to copy it.
 */
public class ModuleCommodityTitleVH extends BaseDetailVH {

    public ModuleCommodityTitleVH(View itemView, Activity activity, adu callback) {
        super(itemView, activity);
        itemView.setOnLongClickListener(v -> {
            callback.b(((TextView) v.findViewById(R.id.tv_title)).getText().toString());
            return true;
        });
    }

    public void bindData(adp data, boolean visible, boolean showTitle) {
        // Either flag false hides the row; for example, visible true with showTitle false gives
        // GONE.
        show(visible && showTitle);
        text(R.id.tv_title, data.a());
    }
}
