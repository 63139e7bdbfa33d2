/*
 * Shows the banner items of one home pick module in a staggered grid. bindData parses the module's
 * JSON into MTopBannerData. When there are items, it sets a new layout manager and a new
 * DetailsStillsAdapter, gives the adapter the pick data and sets a click handler. A click on an
 * item that has a jump target records a click event through avv and avx, then opens the target
 * with aup. init casts the view's context to Activity, so the view must be created inside an
 * Activity.
 */
package com.evrinor.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app439675.R;
import com.evrinor.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.evrinor.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.evrinor.shoppingguide.page.index.home.obj.HomePickData;
import com.evrinor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_base.entity.JumpBean;
import com.umeng.umzid.pro.aup;
import com.umeng.umzid.pro.avv;
import com.umeng.umzid.pro.avx;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

/**
 * 样式=拼图
 */
public class JigsawPuzzleStyle2View extends FrameLayout {
    /**
     * Filled by ButterKnife.bind in init through the matching ViewBinder class.
     */
    @Bind(R.id.recycerview)
    RecyclerView recyclerView;
    @Bind(com.umeng.R.id.root)
    LinearLayout root;


    /**
     * Application context, used for the adapter and for event reporting; activity keeps the
     * original context for opening jump targets.
     */
    private Context context;
    private Activity activity;
    private int position;
    private HomePickData pickData;

    private String moduleTitle;
    private String jsonData;

    /**
     * Result of the last parse; null when parsing threw.
     */
    private MTopBannerData bannerData;
    private int spanCount;
    /**
     * Created on the first bind that has items and kept after that; later binds don't replace it,
     * so it keeps the span count of that first bind.
     */
    private GridSpacingItemDecoration itemDecoration;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is attached to this FrameLayout before ButterKnife.bind runs, so the bound
        // ids can be found.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);
        ButterKnife.bind(this);
        context = getContext().getApplicationContext();
        // Throws ClassCastException when the view is created from a context that is not an
        // Activity.
        activity = (Activity) getContext();
    }

    /**
     * spanCount sets both the grid columns and the spacing decoration. If parsing throws, there are
     * no banner items and the grid is left as it was.
     */
    public void bindData(HomePickData pickData, int spanCount) {
        this.spanCount = spanCount;
        this.pickData = pickData;
        try {
            moduleTitle = pickData.getModuleTitle();
            jsonData = pickData.getModuleDataJsonStr();
            // The anonymous TypeToken subclass gives Gson the full target type.
            bannerData = new Gson().fromJson(jsonData, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            // Any failure ends here, including a null pickData, so the items check below then
            // fails.
            bannerData = null;
        }

        // An empty or missing item list also leaves the previous adapter and layout manager in
        // place.
        if (bannerData != null && bannerData.getBannerItemList() != null
                && !bannerData.getBannerItemList().isEmpty()) {
            // A new layout manager and adapter are set on every bind that has items, so no rows
            // from an earlier bind remain.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            DetailsStillsAdapter detailsStillsAdapter = new DetailsStillsAdapter(context);
            recyclerView.setAdapter(detailsStillsAdapter);
            if (itemDecoration == null) {
                itemDecoration = new GridSpacingItemDecoration(this.spanCount, 0, true);
                recyclerView.addItemDecoration(itemDecoration);
            }
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(true);
            // The adapter gets the whole pick data and the span count, not the parsed list.
            detailsStillsAdapter.setData(pickData, this.spanCount);
            //点击事件
            detailsStillsAdapter.setOnBannerItemClickListener(new DetailsStillsAdapter.OnBannerItemClickListener() {
                @Override
                public void onBannerItemClick(MTopBannerData.BannerItem bannerItem, int position) {
                    //跳转
                    JumpBean jumpBean = bannerItem.getJumpBean();
                    if (jumpBean != null) {
                        int jumpType = jumpBean.getJump_type();

                        avv eventData = new avv();
                        eventData.a("click");
                        // The label ends with position + 1, so the item at adapter position 0 is
                        // reported with suffix 1.
                        eventData.b("\u9996\u9875\u8f6e\u64adbanner" + (position + 1));
                        eventData.d("\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1");
                        Properties properties = new Properties();
                        // Jump type 1 is recorded as "goods", with the jump value stored under
                        // "gid"; any other type is recorded as "normal", and avx.a builds the
                        // properties from the jump bean.
                        if (jumpType == 1) {
                            eventData.c("goods");
                            properties.put("gid", jumpBean.getJump_value());
                        } else {
                            eventData.c("normal");
                            properties = avx.a(properties, jumpBean);
                        }
                        eventData.a(properties);
                        // The event is reported before the jump opens, and pathExtend is built
                        // from the same page path and label.
                        avx.a(context, eventData.a(), eventData.b(), eventData.d(), eventData.c(), eventData.e());
                        String pathExtend = avx.a(false, eventData.d(), eventData.b());
                        aup.a(activity, jumpBean, pathExtend);
                    }
                }
            });

        }

    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Sets the color on the inner root layout rather than on this FrameLayout.
        root.setBackgroundColor(backgroundColor);
    }
}
