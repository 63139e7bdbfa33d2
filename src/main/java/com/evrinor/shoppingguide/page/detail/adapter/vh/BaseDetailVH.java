/*
 * Subclasses call these helpers from their bindData. Each helper looks its views up in itemView at
 * bind time, so a layout that lacks an id used here fails only at bind.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app439675.R;
import com.dtk.lib_view.imageview.ImageLoader;

import java.util.List;

/**
 * 商品详情行: what the rows share, showing or hiding the row, a text, and a list of texts or
 * pictures in the row's ll_items.
 */
public class BaseDetailVH extends RecyclerView.ViewHolder {

    protected final Activity activity;

    public BaseDetailVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    /**
     * GONE frees the row's space as well as hiding it.
     */
    protected void show(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the view so a caller can adjust it further, as the price row does.
     */
    protected TextView text(int id, CharSequence text) {
        TextView view = itemView.findViewById(id);
        view.setText(text);
        return view;
    }

    protected void texts(List<String> texts) {
        LinearLayout items = itemView.findViewById(R.id.ll_items);
        // Clearing first keeps a recycled holder from stacking old entries; an empty list leaves
        // ll_items empty.
        items.removeAllViews();
        for (String text : texts) {
            TextView view = new TextView(activity);
            view.setText(text);
            // Padding is in pixels, not dp.
            view.setPadding(12, 6, 12, 6);
            items.addView(view);
        }
    }

    protected void pictures(List<String> links) {
        LinearLayout items = itemView.findViewById(R.id.ll_items);
        items.removeAllViews();
        for (String link : links) {
            ImageView view = new ImageView(activity);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Zero width with weight 1 shares the width evenly, so three links give three equal
            // columns that fill the row's height.
            items.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            ImageLoader.getInstance(activity).loadImage(link, view, 0F);
        }
    }
}
