/*
 * A single static, mutable list shared by every caller. Its contents outlive any screen, so the
 * category tests clear it first.
 */
package com.evrinor.shoppingguide.page.index.home.presenter;

import com.evrinor.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the hot search keywords it loads are shared with the other pages.
 */
public class HomePresenter {

    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
}
