/*
 * Comment row: bindData sets the row's visibility and writes the count and the comment text. A tap
 * on tv_refresh calls whichever RefreshListener is set at that moment.
 */
package com.evrinor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.dataoke.shoppingguide.app439675.R;
import com.dtk.lib_base.entity.CommentIntroResponse;

/**
 * 评论: the count and the comment shown; the refresh control reaches the refresh listener.
 */
public class GoodsDetailModuleCommonts extends BaseDetailVH {

    private RefreshListener refreshListener;

    public GoodsDetailModuleCommonts(View itemView, Activity activity, String goodsId, String sourceId) {
        super(itemView, activity);
        // The listener is read at tap time, so it may be set after construction; with none set,
        // the tap does nothing.
        itemView.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void bindData(CommentIntroResponse data, boolean visible) {
        show(visible);
        // Example: a total of 12 shows 评论(12).
        text(R.id.tv_comment_total, "评论(" + data.getTotal() + ")");
        text(R.id.tv_comment, data.getContent());
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
