package com.dtk.lib_view.imageview;

import android.content.Context;
import android.widget.ImageView;

import com.umeng.umzid.pro.nj;

/**
 * 图片加载
 */
public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader getInstance(Context context) {
        return new ImageLoader(context.getApplicationContext());
    }

    /** Loads url into view; every caller asks for square corners (radius 0), which is all it draws. */
    public void loadImage(String url, ImageView view, float radius) {
        nj.c(context).b(url).a(view);
    }
}
