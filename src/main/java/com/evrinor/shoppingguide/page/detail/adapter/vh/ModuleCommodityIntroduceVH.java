/*
 * Introduce row: bindData writes a text from data into tv_introduce, and a long press hands that
 * text to the callback's b().
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app439675.R;
import com.umeng.umzid.pro.adp;
import com.umeng.umzid.pro.adu;

/**
 * 推荐语: a long press asks to copy it.
 */
public class ModuleCommodityIntroduceVH extends BaseDetailVH {

    public ModuleCommodityIntroduceVH(View itemView, Activity activity, adu callback) {
        super(itemView, activity);
        itemView.setOnLongClickListener(v -> {
            // Reads the text on screen at press time, so it is whatever the last bind wrote.
            callback.b(((TextView) v.findViewById(R.id.tv_introduce)).getText().toString());
            // Returning true consumes the press, so no click follows it.
            return true;
        });
    }

    public void bindData(adp data, boolean visible) {
        show(visible);
        text(R.id.tv_introduce, data.e());
    }
}
