/*
 * Runs the category page: a search bar filled from the hot keyword list, a vertical level-one tab
 * column beside a paged level-two area, and a header whose color and background come from a page
 * configuration request. initView inflates the layout, stores the tab layout, pager and activity
 * in static fields and calls lazyLoad. Once the fragment is prepared and visible, lazyLoad
 * requests the configuration, fills the search hint and, if the pager has no adapter yet, loads
 * the categories. The category response feeds setupCategoryTabs and updateLevelTwoData, and
 * bindTabListeners keeps the tab selection and the current page in step. Loading, error and retry
 * states go through the skeleton and the load status view, and onDestroyView clears both the
 * bindings and the static fields.
 */
package com.evrinor.shoppingguide.page.index.category;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dataoke.shoppingguide.app439675.R;
import com.evrinor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.evrinor.shoppingguide.network.ApiClient;
import com.evrinor.shoppingguide.page.index.category.adapter.CategoryLevel1Adapter;
import com.evrinor.shoppingguide.page.index.category.adapter.CategoryLevel2FgAdapter;
import com.evrinor.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.evrinor.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.evrinor.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.evrinor.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTab;
import com.evrinor.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;
import com.evrinor.shoppingguide.page.index.home.presenter.HomePresenter;
import com.evrinor.shoppingguide.page.index.home.tmp.CommodityClassificationPageConfigureData;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.umeng.umzid.pro.atk;
import com.umeng.umzid.pro.atl;
import com.umeng.umzid.pro.aua;
import com.umeng.umzid.pro.avv;
import com.umeng.umzid.pro.avx;
import com.umeng.umzid.pro.aym;
import com.umeng.umzid.pro.azs;
import com.umeng.umzid.pro.bax;
import com.umeng.umzid.pro.bbi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @desc 超级分类
 */
public class IndexCategoryPro2Fg extends BaseFragment implements View.OnClickListener, com.aspsine.swipetoloadlayout.c,
        CategoryPageCallback {

    /**
     * Shared across instances so the static setupCategoryTabs and updateLevelTwoData can reach the
     * views. They always point at the views from the most recent initView, and are cleared in
     * onDestroyView.
     */
    public static int indicatorColor;
    static VerticalTabLayout levelOneTabLayout;
    static DummyViewPager levelOneViewPager;
    static FragmentActivity hostActivity;
    static CategoryLevel2FgAdapter levelTwoAdapter;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    // 数据加载中占位布局 对应布局id： linear_category_base
    @Bind(R.id.linear_category_base)
    LinearLayout linearCategoryBase;
    /**
     * The header container is found by id in initView rather than bound, and its height, top
     * padding and background are all set in code.
     */
    FrameLayout topBase;
    /**
     * Holds the current skeleton placeholder, null before the first showLoading and replaced by
     * each later call.
     */
    private ViewSkeletonScreen skeletonScreen;
    // 标题部分
    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearch;
    /**
     * The keyword passed along on a search click: null until showHotSearch runs, then either the
     * last list item with assign 1 or a freshly created item.
     */
    Goods_Search_Hot_New hotSearchKeyword;

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of IndexCategoryPro2Fg.
     */
    public static IndexCategoryPro2Fg newInstance() {
        // The bundle is empty, so the fragment just gets a non-null arguments object.
        Bundle args = new Bundle();
        IndexCategoryPro2Fg fragment = new IndexCategoryPro2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 1级类目列表适配
     *
     * @param list 数据
     */
    public static void setupCategoryTabs(List<CategoryLevel1> list) {

        // The list must be non-null and initView must already have run, because the static views
        // are dereferenced. Any item with a non-empty image switches to the wider tab column, and
        // the loop stops at the first such item. An empty list leaves hasImage false.
        boolean hasImage = false;
        for (CategoryLevel1 item : list) {
            if (!TextUtils.isEmpty(item.getImage())) {
                hasImage = true;
                break;
            }
        }


        // With zero widths the weights decide the split: 0.30 and 0.70 give the tabs 30% of the
        // row when any image exists, otherwise the split is 25% against 75%.
        if (hasImage) {
            // 设置分类标签父布局的宽度
            levelOneTabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.30f));
            levelOneViewPager.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.70f));
        } else {
            levelOneTabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.25f));
            levelOneViewPager.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.75f));
        }
        // 设置1级类目Item的高度
        levelOneTabLayout.setTabHeight(atl.a(45.0));
        // 设置 1级类目的标签适配数据数据
        CategoryLevel1Adapter categoryAdapter = new CategoryLevel1Adapter(hostActivity, list);
        // The adapter is built from the passed list and the static hostActivity, so hostActivity
        // must have been set by initView.
        levelOneTabLayout.setTabAdapter(categoryAdapter);
    }


    /**
     * 2级类目表格适配
     *
     * @param list 数据
     */
    public static void updateLevelTwoData(List<CategoryLevel1> list) {
        // Does nothing when no adapter exists, for example before loadCategories has run or after
        // onDestroyView has cleared it.
        if (levelTwoAdapter != null) {
            // 更新Adapter
            levelTwoAdapter.updateData(list);
        }
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_category_pro2, container, false);
        // 状态栏高度
        int statusBarHeight = atl.e();
        topBase = rootView.findViewById(R.id.index_category_top_base);
        // The cast requires the header's parent to be a LinearLayout. The height is the
        // atl.a(45.0) value plus statusBarHeight, and the top padding pushes the content down by
        // statusBarHeight. For example, values of 135 and 72 give a 207-pixel header whose content
        // fills the bottom 135.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topBase.getLayoutParams();
        layoutParams.height = atl.a(45.0D) + statusBarHeight;
        topBase.setLayoutParams(layoutParams);
        // 手动设置paddingTop
        topBase.setPadding(0, statusBarHeight, 0, 0);

        // The static setup methods and bindTabListeners use these references. isPrepared is set
        // only after they and hostActivity are assigned, because the lazyLoad call at the end
        // dereferences them.
        levelOneTabLayout = rootView.findViewById(R.id.tab_layout_category_level1);
        levelOneViewPager = rootView.findViewById(R.id.vertical_viewpager_category_level1);

        levelOneViewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // 获取到需要加载页面的上下文
        hostActivity = getActivity();
        // 标识当前的Fragment加载所需要的必须项完成
        isPrepared = true;
        // 通过当前Fragment是否显示将标识的所有条件显示加载完成
        lazyLoad();
    }

    /**
     * Wires the search click, retry and tab listeners and starts a configuration request. It uses
     * the bound views and the static tab layout and pager, so binding and initView must come
     * first.
     */
    @Override
    protected void initEventAndData() {
        //---------------------------------------------------------------------------------------------------------大标题搜索:click
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four setters fill an avv record, and its getters plus e() go to avx.a. A
                // second avx.a call, with false, builds the keyword string that aua.a receives
                // along with hotSearchKeyword, which is still null if showHotSearch never ran.
                final avv dataBuryingPointActive = new avv();
                // 设置行为事件动作
                dataBuryingPointActive.a("click");
                // 设置点击控件名称
                dataBuryingPointActive.b("超级分类搜索");
                // 设置Tab分类名称
                dataBuryingPointActive.d("超级分类");
                // 搜索类型
                dataBuryingPointActive.c("normal");
                avx.a(hostActivity.getApplicationContext(),
                        dataBuryingPointActive.a(), dataBuryingPointActive.b(), dataBuryingPointActive.d(), dataBuryingPointActive.c(), dataBuryingPointActive.e());
                String keywordWhole = avx.a(false, dataBuryingPointActive.d(), dataBuryingPointActive.b());
                aua.a(hostActivity, "intent_search_from_normal_start", keywordWhole, hotSearchKeyword);
            }
        });
        //---------------------------------------------------------------------------------------------------------大标题搜索-结束
        // 设置重试点击监听
        setRetryListener();
        // lazyLoad also sends this configuration request, and each response reapplies the color
        // and background.
        loadPageConfigure();
        bindTabListeners();
    }

    /**
     * Does nothing while tvSearch is unbound. It reads the static HomePresenter.hotSearchList,
     * which must be non-null because size() is called on it.
     */
    private void showHotSearch() {
        if (tvSearch != null) {
            List<Goods_Search_Hot_New> hotSearchList = HomePresenter.hotSearchList;
            aym.c("IndexCategoryPro2Fg-hotSearchList-->" + hotSearchList.size());
            hotSearchKeyword = new Goods_Search_Hot_New();
            // The loop never stops early, so the last item with assign 1 wins: for items A(0),
            // B(1) and C(1) the hint is C's name. When no item has assign 1, the freshly created
            // item stays.
            for (Goods_Search_Hot_New item : hotSearchList) {
                if (item.getAssign() == 1) {
                    this.hotSearchKeyword = item;
                }
            }
            String searchKeyword = hotSearchKeyword.getName();
            // TextUtils.isEmpty treats null and an empty name alike, and both lead to the 搜索
            // fallback.
            if (!TextUtils.isEmpty(searchKeyword)) {
                tvSearch.setText(searchKeyword);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }

    /**
     * TabLayout 添加监听事件
     */
    private void bindTabListeners() {

        // Selecting a tab moves the pager, and selecting a page highlights its tab, so either
        // control keeps the other in step. The reselect and scroll callbacks are left empty.
        levelOneTabLayout.addOnTabSelectedListener(new VerticalTabLayout.TabSelectListener() {
            @Override
            public void onTabSelected(VerticalTab tab, int position) {
                // 设置绑定ViewPager的位置
                levelOneViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(VerticalTab tab, int position) {

            }
        });
        //Viewpage change listener
        levelOneViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                levelOneTabLayout.setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 加载网络数据
     */
    private void loadCategories() {
        // 显示骨架屏占位
        showLoading("");
        // INVISIBLE keeps the container's layout space. Only a successful response makes the
        // container visible again, so after an error it stays hidden.
        linearCategoryBase.setVisibility(View.INVISIBLE);

        // 设置1级类目的标签适配数据数据
        ArrayList<CategoryLevel1> list = new ArrayList<>();
        // 设置2级分类的表格适配数据
        levelTwoAdapter = new CategoryLevel2FgAdapter(hostActivity.getSupportFragmentManager(), list, levelOneViewPager, "超级分类");
        // Installing an adapter over an empty list before the request makes getAdapter non-null,
        // so lazyLoad will not start a second load. reload and retry call this method directly and
        // build a fresh adapter each time.
        levelOneViewPager.setAdapter(levelTwoAdapter);
        // The gap between pages is the value atl.a returns for 80.0, drawn in the white color
        // resource.
        levelOneViewPager.setPageMargin(atl.a(80.0));
        levelOneViewPager.setPageMarginDrawable(new ColorDrawable(hostActivity.getResources().getColor(R.color.color_white)));

        // 发起网络数据请求
        Map<String, String> map = new HashMap<>();
        // The map holds one entry, r, and goes through bax.b with the activity to form the
        // getCategoryList argument.
        map.put("r", "list/cates");

        // The request runs on the io scheduler while both consumers run on the main thread, so
        // they can touch views directly.
        ApiClient.create("http://mapi.guide.example/")
                .getCategoryList(bax.b(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCategoryProNew>() {
                    @Override
                    public void accept(ResponseCategoryProNew responseCategoryProNew) {
                        // 页面已销毁时不处理
                        if (getView() == null) {
                            // The bound fields are null after unbind, so going on once the view is
                            // gone would dereference null views.
                            return;
                        }
                        // 停止数据请求缓冲动画
                        hideLoading();
                        // A null response, or one without data, counts as an error, as
                        // setupCategoryTabs requires a non-null list.
                        if (responseCategoryProNew != null && responseCategoryProNew.getData() != null) {
                            // An empty but non-null list still takes this branch and gets the
                            // 25/75 split, since no item has an image.
                            List<CategoryLevel1> data = responseCategoryProNew.getData();
                            // 显示真实UI适配效果
                            linearCategoryBase.setVisibility(View.VISIBLE);
                            // 填充1级类目数据
                            setupCategoryTabs(data);
                            // 填充2级类目数据
                            updateLevelTwoData(data);

                        } else {
                            // 加载错误异常状态
                            showError(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // 加载错误异常状态
                        showError(throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Both flags must be true: isPrepared is set at the end of initView, and isUserVisible comes
     * from the base class.
     */
    @Override
    protected void lazyLoad() {
        if (!isUserVisible) {
            return;
        }
        if (!isPrepared) {
            return;
        }

        // 加载页面配置数据
        loadPageConfigure();
        showHotSearch();

        // 未设置适配器时加载分类数据
        try {
            // The load is skipped once an adapter is installed, so later calls reuse the pages
            // already loaded. Exceptions from the check or from starting the load are caught and
            // their text is passed to aym.b, so they do not escape lazyLoad.
            if (levelOneViewPager.getAdapter() == null) {
                loadCategories();
            }
        } catch (Exception e) {
            aym.b("IndexFragments-error-->" + e.toString());
        }

    }

    /**
     * 加载页面配置数据
     */
    private void loadPageConfigure() {

        // terminalId is fixed at 1 and updateTime at 0. userId and appVersion come from azs.a and
        // azs.j with the context, and requireNonNull throws NullPointerException when the fragment
        // has no context.
        Map<String, String> map = new HashMap<>();
        map.put("terminalId", "1");
        map.put("userId", azs.a(Objects.requireNonNull(getContext())));
        map.put("updateTime", "0");
        map.put("appVersion", azs.j(Objects.requireNonNull(getContext())));

        // The parameters go through bbi.a rather than bax.b. Results arrive on the main thread,
        // and the empty onError drops failures.
        ApiClient.create("https://customapi.guide.example/")
                .getCategoryPageConfigure(bbi.a(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CommodityClassificationPageConfigureData>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommodityClassificationPageConfigureData o) {
                        applyPageConfigure(o);
                    }

                    // A null response, data or bgColor ends the method early and leaves the
                    // previous indicator color. When content is null, only the indicator color
                    // changes.
                    private void applyPageConfigure(CommodityClassificationPageConfigureData pageConfigureData) {
                        // 页面已销毁或无背景色配置时不处理
                        if (getView() == null || pageConfigureData == null ||
                                pageConfigureData.getData() == null ||
                                pageConfigureData.getData().getBgColor() == null) {
                            return;
                        }
                        // 改变tabLayout的标签选中后的背景色
                        indicatorColor = atk.a(pageConfigureData.getData().getBgColor());
                        // 商品分类选中标志的颜色色值改变
                        levelOneTabLayout.setIndicatorColor(indicatorColor);
                        // 无背景图配置时只改颜色
                        if (pageConfigureData.getData().getContent() == null) {
                            return;
                        }
                        // 请求背景图片
                        Glide.with(IndexCategoryPro2Fg.this.requireContext())
                                .asBitmap()
                                .load(pageConfigureData.getData().getContent().getBg_img())
                                .into(new SimpleTarget<Bitmap>() {
                                    // Glide is tied to requireContext(), which throws
                                    // IllegalStateException if the fragment is detached when
                                    // applyPageConfigure runs. The loaded bitmap becomes the
                                    // header background.
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        BitmapDrawable drawable = new BitmapDrawable(topBase.getResources(), resource);
                                        topBase.setBackground(drawable);
                                    }
                                });
                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * ButterKnife.unbind nulls the bound fields. The static fields are cleared as well, so they
     * stop referencing this destroyed view and its activity, and updateLevelTwoData becomes a
     * no-op.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        levelOneTabLayout = null;
        levelOneViewPager = null;
        hostActivity = null;
        levelTwoAdapter = null;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Returns the base class's activity field, not the static hostActivity set in initView.
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Builds a new empty adapter and requests the categories again, whether or not they had
     * already loaded.
     */
    @Override
    public void reload() {
        // 重新加载网络数据
        loadCategories();
    }

    /**
     * Hiding first stops any skeleton still showing, because its reference is overwritten below.
     * The shimmer runs with a 1000 ms duration at a 30 degree angle over linearCategoryBase, which
     * must be bound.
     */
    @Override
    public void showLoading(String o) {
        hideLoading();
        skeletonScreen = Skeleton.bind(linearCategoryBase)
                .load(R.layout.view_layout_skeleton_tab_category)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30).show();
    }

    @Override
    public void hideLoading() {
        // loadStatusView is null after unbind, and skeletonScreen is null before the first
        // showLoading, so both checks are needed.
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showError(Throwable e) {
        // The throwable is not used; callers pass null for a null or dataless response and the
        // exception on a request failure.
        hideLoading();
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        // Clears the skeleton before switching the status view to its empty state.
        hideLoading();
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setRetryListener() {
        // Retry calls loadCategories directly and skips lazyLoad's checks. While loadStatusView is
        // unbound, no listener is set.
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadCategories();
                }
            });
        }
    }

    @Override
    public void i() {

    }

    @Override
    public Intent getLaunchIntent() {
        // Returns null, so callers of this CategoryPageCallback method never get an intent from
        // this fragment.
        return null;
    }

    @Override
    public void handleIntent(Intent pIntent) {

    }

    public boolean shouldPassKeyEvent(int keyCode, KeyEvent event) {
        // Returns false only for the back key and true for every other key code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }
    }
}
