/*
 * Extends the base view contract with access to the host activity and the intent the page was
 * launched with.
 */
package com.evrinor.shoppingguide.page.index.category;

import android.app.Activity;
import android.content.Intent;

import com.evrinor.shoppingguide.base.BaseView;

public interface CategoryPageCallback extends BaseView {

    Activity getHostActivity();

    Intent getLaunchIntent();
}
