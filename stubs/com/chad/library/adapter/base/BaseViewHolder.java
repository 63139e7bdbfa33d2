package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the quick-adapter library's view holder: only the calls this app makes.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        // Looks the view up on every call, while the library caches the views it finds.
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
