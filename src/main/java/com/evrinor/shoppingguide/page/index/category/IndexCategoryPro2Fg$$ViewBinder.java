/*
 * Binds and releases the four views that the category fragment uses. bind looks up each view by id
 * in source and casts it to the field's type; the finder fails when a required view is missing,
 * and its message names the field. unbind sets the same fields back to null.
 */
package com.evrinor.shoppingguide.page.index.category;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app439675.R;

public class IndexCategoryPro2Fg$$ViewBinder<T extends IndexCategoryPro2Fg> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.linear_title_search_bac, "field 'linearSearchKeywordBac'");
		target.linearSearchKeywordBac = finder.castView(view, R.id.linear_title_search_bac, "field 'linearSearchKeywordBac'");
		view = finder.findRequiredView(source, R.id.tv_search_keyword, "field 'tvSearch'");
		target.tvSearch = finder.castView(view, R.id.tv_search_keyword, "field 'tvSearch'");
		view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
		target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
		view = finder.findRequiredView(source, R.id.linear_category_base, "field 'linearCategoryBase'");
		target.linearCategoryBase = finder.castView(view, R.id.linear_category_base, "field 'linearCategoryBase'");
	}

	/**
	 * ButterKnife.unbind in onDestroyView reaches this method, and after it runs the fragment's
	 * null checks on these fields take effect.
	 */
	@Override
	public void unbind(T target) {
		target.linearSearchKeywordBac = null;
		target.tvSearch = null;
		target.loadStatusView = null;
		target.linearCategoryBase = null;
	}
}
