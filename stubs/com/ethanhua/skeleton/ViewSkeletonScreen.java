package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the skeleton-screen library's view screen: swaps the target view for the skeleton
 * layout, and back on hide. The shimmer settings are kept out of the stand-in; the given layout is
 * shown as it is.
 */
public class ViewSkeletonScreen {

    private final View target;
    private final ViewGroup parent;
    private final View skeleton;

    ViewSkeletonScreen(View target, int layoutRes) {
        this.target = target;
        this.parent = (ViewGroup) target.getParent();
        this.skeleton = LayoutInflater.from(target.getContext()).inflate(layoutRes, parent, false);
    }

    void show() {
        int index = parent.indexOfChild(target);
        parent.removeView(target);
        parent.addView(skeleton, index, target.getLayoutParams());
    }

    /** Hides the skeleton and puts the target view back; does nothing once hidden. */
    public void hide() {
        int index = parent.indexOfChild(skeleton);
        if (index >= 0) {
            parent.removeView(skeleton);
            parent.addView(target, index);
        }
    }

    public static class Builder {

        private final View target;
        private int layoutRes;

        Builder(View target) {
            this.target = target;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder color(int shimmerColorRes) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        /** Shows the skeleton layout in place of the target view. */
        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(target, layoutRes);
            screen.show();
            return screen;
        }
    }
}
