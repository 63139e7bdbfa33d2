/*
 * Gives every item the same inset on all four sides, whatever its position in the list.
 */
package com.dtk.lib_view.rv;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps items space px apart, half on each side of each; with includeEdge the whole space on each side.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: space 10 gives 5 per side, which is 10 between items and 5 at the edges; with
        // includeEdge it gives 10 per side and 20 between items. An odd space rounds down: 7 gives
        // 3 per side, so 6 between items.
        int half = includeEdge ? space : space / 2;
        outRect.set(half, half, half, half);
    }
}
