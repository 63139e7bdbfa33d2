/*
 * Fragment base that builds its views through subclass hooks and loads data only once the views
 * exist and the page is visible. onCreateView calls initView, binds ButterKnife to the rootView
 * that initView set, then calls initEventAndData. onActivityCreated replays the current visibility
 * hint. setUserVisibleHint sends each later change to onVisible, which calls lazyLoad, or to
 * onInvisible.
 */
package com.dtk.lib_base.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 懒加载Fragment: lazyLoad runs once the views exist (isPrepared) and the page is visible
 * (isUserVisible), whichever comes last.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Must be assigned by initView, because onCreateView binds it and returns it straight after.
     */
    protected View rootView;
    protected Activity activity;
    protected boolean isPrepared;
    protected boolean isUserVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses; from attach onward it holds the host Activity.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initEventAndData();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are bound now: a page that is already visible (the default hint) loads here.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the views exist the hint is only kept; onActivityCreated hands it on.
        if (getView() == null) {
            return;
        }
        isUserVisible = isVisibleToUser;
        // Every true hint after the views exist reaches lazyLoad again, so a page switched away
        // and back loads again unless the subclass guards against it.
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    protected abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initEventAndData();

    protected abstract void lazyLoad();
}
