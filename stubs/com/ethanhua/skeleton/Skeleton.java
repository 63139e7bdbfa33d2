package com.ethanhua.skeleton;

import android.view.View;

/**
 * Stand-in for the skeleton-screen library's entry point: only the call this app makes.
 */
public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
