/*
 * Opens a search for a hot keyword. It builds an ACTION_WEB_SEARCH Intent with the keyword's name
 * as SearchManager.QUERY, adds the source and event path as extras, and starts it from the given
 * Activity. A null keyword throws when its name is read. With no handler installed, startActivity
 * throws ActivityNotFoundException.
 */
package com.umeng.umzid.pro;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;

import com.evrinor.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * 打开搜索. The app's own search screen is not part of this project: the keyword goes out as a web
 * search, with where it came from and the event path as extras.
 */
public class aua {

    public static final String EXTRA_FROM = "intent_search_from";
    public static final String EXTRA_PATH = "intent_search_path";

    public static void a(Activity activity, String from, String path, Goods_Search_Hot_New keyword) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, keyword.getName());
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_PATH, path);
        activity.startActivity(intent);
    }
}
