/*
 * Entry activity with no layout of its own: on first creation it places the category fragment
 * straight into the window's content view.
 */
package com.evrinor.shoppingguide;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.evrinor.shoppingguide.page.index.category.IndexCategoryPro2Fg;

/**
 * 启动页: shows the super category page.
 */
public class LauncherActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, IndexCategoryPro2Fg.newInstance())
                    .commit();
        }
    }
}
