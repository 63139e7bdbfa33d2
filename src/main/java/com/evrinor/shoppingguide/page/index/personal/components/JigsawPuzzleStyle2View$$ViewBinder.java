/*
 * Finds the root layout and the recycler view in the inflated view, casts each one and stores it
 * on a JigsawPuzzleStyle2View; unbind sets both fields back to null.
 */
package com.evrinor.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

/**
 * ButterKnife 插入方法
 */

public class JigsawPuzzleStyle2View$$ViewBinder<T extends JigsawPuzzleStyle2View> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The root id comes from the imported com.umeng.R, as in the target's @Bind, while the
    // recycler id comes from the app's R class.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app439675.R.id.recycerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, com.dataoke.shoppingguide.app439675.R.id.recycerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.root = null;
    target.recyclerView = null;
  }

}
