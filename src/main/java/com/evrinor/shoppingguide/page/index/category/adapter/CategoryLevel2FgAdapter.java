/*
 * Pager adapter for the second category level: each page is a Level2Fg built from one
 * CategoryLevel1 passed in its arguments. updateData swaps the whole list and makes the pager
 * rebuild every page.
 */
package com.evrinor.shoppingguide.page.index.category.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.evrinor.shoppingguide.page.index.category.bean.CategoryLevel1;

import java.util.ArrayList;
import java.util.List;

/**
 * 2级类目: one page per 1级类目, a grid of its 2级类目 names.
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {

    /**
     * The adapter keeps its own copy, so changes to the caller's list reach the pager only through
     * updateData.
     */
    private final List<CategoryLevel1> list = new ArrayList<>();

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel1> list, ViewPager viewPager, String tabName) {
        super(fm);
        this.list.addAll(list);
    }

    public void updateData(List<CategoryLevel1> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Passing the category through arguments lets the fragment be rebuilt from saved state;
        // CategoryLevel1 and its children must stay Serializable for that.
        args.putSerializable(Level2Fg.ARG_LEVEL1, list.get(position));
        Level2Fg fragment = new Level2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * POSITION_NONE makes ViewPager drop each existing page after notifyDataSetChanged and ask
     * getItem again.
     */
    @Override
    public int getItemPosition(Object object) {
        // updateData replaces every page
        return POSITION_NONE;
    }

    /**
     * Static and public with the default constructor, as the system needs to recreate it.
     */
    public static class Level2Fg extends Fragment {

        static final String ARG_LEVEL1 = "level1";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Only getItem sets these arguments; a Level2Fg made any other way has none.
            CategoryLevel1 level1 = (CategoryLevel1) getArguments().getSerializable(ARG_LEVEL1);
            List<String> names = new ArrayList<>();
            // Null children give an empty grid.
            if (level1.getChildren() != null) {
                for (CategoryLevel1.CategoryLevel2 level2 : level1.getChildren()) {
                    names.add(level2.getName());
                }
            }
            GridView gridView = new GridView(getContext());
            // With three columns, seven names fill rows of 3, 3 and 1.
            gridView.setNumColumns(3);
            gridView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
            return gridView;
        }
    }
}
