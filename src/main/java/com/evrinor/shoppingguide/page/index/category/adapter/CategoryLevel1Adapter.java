/*
 * Tab adapter for the vertical category list: VerticalTabLayout asks getCount, then getTab for
 * each position. Each tab shows its item's name, and the item's image is loaded by Glide and
 * placed above the text when it arrives.
 */
package com.evrinor.shoppingguide.page.index.category.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evrinor.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.evrinor.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTab;
import com.evrinor.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;

import java.util.List;

/**
 * 1级类目标签: the name, with the image above it where one is given.
 */
public class CategoryLevel1Adapter implements VerticalTabLayout.TabAdapter {

    private final Context context;
    /**
     * Held by reference, so later changes to the caller's list show up in getCount and getTab.
     */
    private final List<CategoryLevel1> list;

    public CategoryLevel1Adapter(Context context, List<CategoryLevel1> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public VerticalTab getTab(int position) {
        CategoryLevel1 item = list.get(position);
        // Makes a new tab on each call; nothing is cached or reused.
        VerticalTab tab = new VerticalTab(context);
        tab.setText(item.getName());
        // A null or empty image leaves a text-only tab.
        if (!TextUtils.isEmpty(item.getImage())) {
            // The load is asynchronous: the tab is returned at once and the picture appears later.
            // A size-less SimpleTarget asks Glide for the original size, and intrinsic bounds draw
            // the picture at that size.
            Glide.with(context).asBitmap().load(item.getImage()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    tab.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(context.getResources(), resource), null, null);
                }
            });
        }
        return tab;
    }
}
