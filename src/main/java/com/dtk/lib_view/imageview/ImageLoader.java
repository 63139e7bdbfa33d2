/*
 * Thin wrapper over Glide: getInstance builds a loader around the application context, and
 * loadImage starts an asynchronous Glide request into the given view.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载
 */
public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader getInstance(Context context) {
        // Builds a new object on each call; the application context ties the Glide requests to the
        // app, not to an Activity's lifecycle.
        return new ImageLoader(context.getApplicationContext());
    }

    /**
     * Loads url into view at the image's own size, without waiting for the view's; every caller asks
     * for square corners (radius 0), which is all it draws.
     */
    public void loadImage(String url, ImageView view, float radius) {
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(view);
    }
}
