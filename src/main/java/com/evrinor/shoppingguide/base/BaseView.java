/*
 * Callbacks a page implements so that shared code can drive its loading, error and empty states
 * and hand it intents.
 */
package com.evrinor.shoppingguide.base;

import android.content.Intent;

/**
 * 页面通用的加载状态回调
 */
public interface BaseView {

    void reload();

    void showLoading(String message);

    void hideLoading();

    void showError(Throwable e);

    void showEmpty();

    void setRetryListener();

    void handleIntent(Intent intent);
}
