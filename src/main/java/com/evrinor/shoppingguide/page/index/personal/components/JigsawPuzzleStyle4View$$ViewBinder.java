/*
 * Finds the root layout and the four image slots in the inflated view, casts each one and stores
 * it on a JigsawPuzzleStyle4View; unbind sets all five fields back to null so the view objects are
 * no longer held. Each lookup passes a text naming the field, which ButterKnife puts in its error
 * when the id is not found.
 */
package com.evrinor.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.R;

/**
 * ButterKnife 插入方法
 */

public class JigsawPuzzleStyle4View$$ViewBinder<T extends JigsawPuzzleStyle4View> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The root id comes from com.umeng.R, matching the target's @Bind, while the four image ids
    // come from the app's R class.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app439675.R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, com.dataoke.shoppingguide.app439675.R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app439675.R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, com.dataoke.shoppingguide.app439675.R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app439675.R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, com.dataoke.shoppingguide.app439675.R.id.img3, "field 'img3'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app439675.R.id.img4, "field 'img4'");
    target.img4 = finder.castView(view, com.dataoke.shoppingguide.app439675.R.id.img4, "field 'img4'");
  }

  @Override
  public void unbind(T target) {
    target.root = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
  }

}
