package com.ethanhua.skeleton;

import android.view.View;

/**
 * Stand-in for the skeleton-screen library's view builder: only the calls this app makes. The
 * shimmer settings are kept out of the stand-in; the given layout is shown as it is.
 */
public class d {

    private final View target;
    private int layoutRes;

    private d(View target) {
        this.target = target;
    }

    public static d a(View target) {
        return new d(target);
    }

    public d a(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public d a(boolean shimmer) {
        return this;
    }

    public d b(int shimmerColorRes) {
        return this;
    }

    public d c(int duration) {
        return this;
    }

    public d d(int angle) {
        return this;
    }

    /** Shows the skeleton layout in place of the target view. */
    public e a() {
        e screen = new e(target, layoutRes);
        screen.a();
        return screen;
    }
}
