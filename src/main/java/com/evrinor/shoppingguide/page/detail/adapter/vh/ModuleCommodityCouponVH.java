/*
 * Coupon row: a tap anywhere on the row calls the callback's a(), and bindData writes a text from
 * data into tv_coupon.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.dataoke.shoppingguide.app439675.R;
import com.umeng.umzid.pro.adp;
import com.umeng.umzid.pro.adu;

/**
 * 优惠券: the style only picks the layout; a tap asks to take the coupon and buy.
 */
public class ModuleCommodityCouponVH extends BaseDetailVH {

    public ModuleCommodityCouponVH(View itemView, Activity activity, adu callback, int couponStyle) {
        super(itemView, activity);
        // The callback is captured once here; bindData never replaces it.
        itemView.setOnClickListener(v -> callback.a());
    }

    public void bindData(adp data, boolean visible) {
        show(visible);
        text(R.id.tv_coupon, data.d());
    }
}
