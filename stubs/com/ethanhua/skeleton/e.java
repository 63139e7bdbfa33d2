package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the skeleton-screen library's screen: swaps the target view for the skeleton
 * layout, and back on hide.
 */
public class e {

    private final View target;
    private final ViewGroup parent;
    private final View skeleton;

    e(View target, int layoutRes) {
        this.target = target;
        this.parent = (ViewGroup) target.getParent();
        this.skeleton = LayoutInflater.from(target.getContext()).inflate(layoutRes, parent, false);
    }

    void a() {
        int index = parent.indexOfChild(target);
        parent.removeView(target);
        parent.addView(skeleton, index, target.getLayoutParams());
    }

    /** Hides the skeleton and puts the target view back; does nothing once hidden. */
    public void b() {
        int index = parent.indexOfChild(skeleton);
        if (index >= 0) {
            parent.removeView(skeleton);
            parent.addView(target, index);
        }
    }
}
