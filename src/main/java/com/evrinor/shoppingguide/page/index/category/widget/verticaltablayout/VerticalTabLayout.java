/*
 * Vertical tab strip built on a ScrollView. setTabAdapter fills an inner LinearLayout with tabs
 * from the adapter, and the selection is kept as one index. markSelected repaints every tab from
 * that index, and setTabSelected notifies listeners of a selection or a reselection.
 */
package com.evrinor.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直TabLayout: one tab per adapter position, each tabHeight high; a tap or setTabSelected selects
 * it and tells the listeners.
 */
public class VerticalTabLayout extends ScrollView {

    /**
     * A ScrollView holds a single child, so the tabs live in this container.
     */
    private final LinearLayout tabContainer;
    private final List<TabSelectListener> listeners = new ArrayList<>();
    /**
     * Read only while setTabAdapter adds tabs, so set it first; later changes leave existing tabs
     * as they are.
     */
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    private int indicatorColor = 0xFFFF4C4C;
    /**
     * Starts at 0, and each setTabAdapter resets it to 0 without telling listeners.
     */
    private int selectedPosition;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        addView(tabContainer);
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabContainer.removeAllViews();
        selectedPosition = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each click handler keeps its own index.
            final int position = i;
            VerticalTab tab = adapter.getTab(i);
            tab.setOnClickListener(v -> setTabSelected(position));
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
        }
        markSelected();
    }

    /**
     * Returns null for a position outside the tabs.
     */
    public VerticalTab getTabAt(int position) {
        return (VerticalTab) tabContainer.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void setTabSelected(int position) {
        // Tapping the current tab counts as a reselect; so does selecting 0 right after
        // setTabAdapter.
        boolean reselected = position == selectedPosition;
        selectedPosition = position;
        // A position outside the tabs leaves every tab unselected and hands listeners a null tab.
        markSelected();
        // Iterates a copy, so a listener may add listeners during the callback without a
        // ConcurrentModificationException.
        for (TabSelectListener listener : new ArrayList<>(listeners)) {
            if (reselected) {
                listener.onTabReselected(getTabAt(position), position);
            } else {
                listener.onTabSelected(getTabAt(position), position);
            }
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        markSelected();
    }

    public void addOnTabSelectedListener(TabSelectListener listener) {
        // There is no duplicate check and no removal, so adding one listener twice makes it fire
        // twice.
        listeners.add(listener);
    }

    private void markSelected() {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            getTabAt(i).setChecked(i == selectedPosition, indicatorColor);
        }
    }

    public interface TabAdapter {

        int getCount();

        VerticalTab getTab(int position);
    }

    public interface TabSelectListener {

        void onTabSelected(VerticalTab tab, int position);

        void onTabReselected(VerticalTab tab, int position);
    }
}
