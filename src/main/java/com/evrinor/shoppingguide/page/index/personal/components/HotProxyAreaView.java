/*
 * Shows a list of PersonalTkConfigBean entries in a grid backed by the inner MineProxyGridAdapter.
 * Callers pass lists through setNewData or setDataAndLock, and each accepted list also sets the
 * column count to the list size, so all items share one row. setDataAndLock can block later
 * setNewData calls until it is called again with false. Item clicks and item lookups go straight
 * to the adapter.
 */
package com.evrinor.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app439675.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;
import com.umeng.umzid.pro.azp;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of config entries that never scrolls by itself. Every data change resets the span count to
 * the item count, at least 1.
 */
public class HotProxyAreaView extends RecyclerView {

  /**
   * Created in initView and kept for the view's life; setSpanCount only changes its column count.
   */
  private ScrollerGridLayoutManager gridLayoutManager;

  /**
   * Starts with no data, and the same instance is kept across data changes, so a listener set once
   * stays attached.
   */
  private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);


  public HotProxyAreaView (Context context) {
    this(context, null);
  }

  public HotProxyAreaView (Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HotProxyAreaView (Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    setBackgroundResource(R.drawable.shape_personal_list_bac);
    addItemDecoration(new SpacesItemDecoration(5, false));
    // Three columns is only the starting count; the first setNewData or setDataAndLock call
    // replaces it with the item count.
    gridLayoutManager = new ScrollerGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
    // Scrolling is turned off here and nested scrolling below, so this grid takes no scroll
    // gestures and shows its full height inside the enclosing container.
    gridLayoutManager.setScrollEnabled(false);
    setNestedScrollingEnabled(false);
    setLayoutManager(gridLayoutManager);
    setAdapter(adapter);
  }

  public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener onItemClickListener) {
    // Goes to the adapter, so the listener is not lost when the data is replaced.
    adapter.setOnItemClickListener(onItemClickListener);
  }

  /**
   * Read from the adapter, so position indexes the list last passed in.
   */
  public PersonalTkConfigBean getItem(int position) {
    return adapter.getItem(position);
  }

  /**
   * While true, setNewData ignores its input; only setDataAndLock sets or clears it.
   */
  private boolean dataLocked = false;

  /**
   * data.size() is read, so data must not be null. While locked, neither the list nor the column
   * count changes.
   */
  public void setNewData(List<PersonalTkConfigBean> data) {
    if (!dataLocked) {
      adapter.setNewData(data);
      setSpanCount(data.size());
    }
  }

  /**
   * Always applies the data, even when already locked, then stores the new flag; for example,
   * setDataAndLock(list, false) unlocks, and later setNewData calls apply again.
   */
  public void setDataAndLock(List<PersonalTkConfigBean> data, boolean dataLocked) {
    this.dataLocked = dataLocked;
    adapter.setNewData(data);
    setSpanCount(data.size());
  }

  public void setSpanCount(int spanCount) {
    // An empty list still needs one column: the grid takes no span count below 1.
    gridLayoutManager.setSpanCount(Math.max(1, spanCount));
  }

  /**
   * Binds each PersonalTkConfigBean to one cell built from the mine proxy area cell layout.
   */
  public static class MineProxyGridAdapter
          extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder> {

    public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
      super(R.layout.layout_cell_mine_proxy_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalTkConfigBean item) {
      bindItem(helper, item);
    }

    /**
     * The image comes from Glide loading getImg() when azp.c returns false for it; otherwise the
     * bean's image resource id is set as the background. The label shows getText() unless azp.c
     * returns true for it, in which case getName() is shown.
     */
    protected void bindItem(BaseViewHolder helper, PersonalTkConfigBean data) {
      AppCompatImageView imageView = helper.getView(R.id.imageView);
      if (!azp.c(data.getImg())) {
        Glide.with(imageView.getContext())
                .load(data.getImg())
                .into(imageView);
      } else {
        imageView.setBackgroundResource(data.getImgResourceId());
      }
      if (azp.c(data.getText())) {
        helper.setText(R.id.tv_label, data.getName());
      } else {
        helper.setText(R.id.tv_label, data.getText());
      }
    }

  }

}
