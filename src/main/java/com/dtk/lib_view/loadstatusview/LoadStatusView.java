/*
 * Status overlay built entirely in code, with a message line over a retry button, stacked and
 * centred on white. showError and showEmpty both go through show, which sets the message and the
 * button's visibility and then reveals the whole view. showContent hides the whole view again, and
 * callers wire the retry action with setRetryClickListener.
 */
package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载状态: hidden while the content shows; the error state offers a retry button, the empty
 * state only its message.
 */
public class LoadStatusView extends LinearLayout {

    private final TextView tvMessage;
    private final Button btnRetry;

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.DKGRAY);
        addView(tvMessage);
        btnRetry = new Button(context);
        btnRetry.setText("重试");
        addView(btnRetry);
        // Starts hidden, so a freshly inflated view covers nothing until a state is shown.
        showContent();
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void showError() {
        show("加载失败", VISIBLE);
    }

    public void showEmpty() {
        show("暂无数据", GONE);
    }

    private void show(String message, int retryVisibility) {
        tvMessage.setText(message);
        btnRetry.setVisibility(retryVisibility);
        setVisibility(VISIBLE);
    }

    /**
     * The listener sits on the button alone; in the empty state the button is gone, so the
     * listener cannot fire.
     */
    public void setRetryClickListener(OnClickListener listener) {
        btnRetry.setOnClickListener(listener);
    }
}
