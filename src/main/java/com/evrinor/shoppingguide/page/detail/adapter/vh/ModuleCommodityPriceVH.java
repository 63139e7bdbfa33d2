/*
 * Price row with three slots. setPriceModes picks which price each slot shows, and bindData
 * resolves each mode against data and hides empty slots.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.dataoke.shoppingguide.app439675.R;
import com.umeng.umzid.pro.adp;
import com.umeng.umzid.pro.adu;

/**
 * 价格: three slots, each showing the price its mode names (1 券后价, 2 原价, 3 优惠券); any other
 * mode, or no such price, hides the slot. A tap asks to take the coupon and buy.
 */
public class ModuleCommodityPriceVH extends BaseDetailVH {

    /**
     * Until setPriceModes is called, all three slots show the mode 1 price.
     */
    private int[] modes = {1, 1, 1};

    public ModuleCommodityPriceVH(View itemView, Activity activity, adu callback) {
        super(itemView, activity);
        itemView.setOnClickListener(v -> callback.a());
    }

    public void setPriceModes(int primaryMode, int secondaryMode, int tertiaryMode) {
        // The arguments map in order to tv_price1, tv_price2 and tv_price3; call this before
        // bindData, which reads them.
        modes = new int[]{primaryMode, secondaryMode, tertiaryMode};
    }

    public void bindData(adp data, boolean visible) {
        show(visible);
        int[] slots = {R.id.tv_price1, R.id.tv_price2, R.id.tv_price3};
        for (int i = 0; i < slots.length; i++) {
            // Example: modes (2, 1, 5) put the mode 2 price in tv_price1 and the mode 1 price in
            // tv_price2, and give tv_price3 null.
            String price = modes[i] == 1 ? data.b() : modes[i] == 2 ? data.c() : modes[i] == 3 ? data.d() : null;
            // The text is written before the check, and isEmpty hides both null and empty prices.
            text(slots[i], price).setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
        }
    }
}
