/*
 * Renders a goods detail screen as a RecyclerView whose rows are driven by a list of HomePickData
 * entries. Each entry's module type becomes the row's view type, onCreateViewHolder maps that type
 * to a layout and holder class, and onBindViewHolder fills the holder from one of two sources.
 * Detail holders read shared data kept in fields, while banner, jigsaw and graphic rows read the
 * entry itself. Most data setters call notifyDataSetChanged so every row rebinds. setHomePickList,
 * setPicProvider, setCouponStyle, putModuleSpan, setPriceModes and the listener setters only store
 * values, so rows already shown change only on a later rebind or new holder creation.
 */
package com.evrinor.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app439675.R;
import com.evrinor.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.evrinor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.evrinor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.evrinor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore;
import com.evrinor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.evrinor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.evrinor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.evrinor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.evrinor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.evrinor.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleCommonts;
import com.evrinor.shoppingguide.page.detail.adapter.vh.ModuleCommodityCouponVH;
import com.evrinor.shoppingguide.page.detail.adapter.vh.ModuleCommodityIntroduceVH;
import com.evrinor.shoppingguide.page.detail.adapter.vh.ModuleCommodityPriceVH;
import com.evrinor.shoppingguide.page.detail.adapter.vh.ModuleCommodityTitleVH;
import com.evrinor.shoppingguide.page.detail.adapter.vh.ModuleDetailRightVH;
import com.evrinor.shoppingguide.page.detail.bean.DetailPicBean;
import com.evrinor.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.evrinor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.evrinor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.evrinor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.evrinor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.evrinor.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.umeng.umzid.pro.adn;
import com.umeng.umzid.pro.ado;
import com.umeng.umzid.pro.adp;
import com.umeng.umzid.pro.adq;
import com.umeng.umzid.pro.adr;
import com.umeng.umzid.pro.ads;
import com.umeng.umzid.pro.adt;
import com.umeng.umzid.pro.adu;
import com.umeng.umzid.pro.aym;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情页适配器
 */
public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /* view type */
    public static final int TYPE_TOP_GOODS_PIC = 0;
    public static final int TYPE_GOODS_LAB = 1;
    public static final int TYPE_PRICE = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_COUPON = 4;
    public static final int TYPE_INTRODUCE = 5;
    public static final int TYPE_COMMENTS = 6;
    public static final int TYPE_STORE = 7;
    public static final int TYPE_RECOMMEND = 8;
    public static final int TYPE_GRAPHIC_1_TITLE = 9;
    public static final int TYPE_GRAPHIC_2 = 10;
    public static final int TYPE_HOT_SALE_1_TITLE = 11;
    public static final int TYPE_HOT_SALE_2 = 12;
    /*banner*/
    public static final int TYPE_BANNER_FIX = 13;
    /*拼图样式2*/
    public static final int TYPE_JIGSAW_2 = 14;
    /*拼图样式3*/
    public static final int TYPE_JIGSAW_3 = 15;
    /*拼图样式4*/
    public static final int TYPE_JIGSAW_4 = 16;
    /*侧*/
    public static final int TYPE_RIGHT = 20;
    /**
     * 空白占位图
     */
    public final static int TYPE_EMPTY = -1;
    /**
     * Read only when a coupon holder is created. RecyclerView reuses holders of the same view
     * type, so a coupon holder created before setCouponStyle keeps its old layout even after
     * refresh(). The default 0 gives the standard coupon layout.
     */
    private int couponStyle;

    /**
     * Handed to most detail holders on every bind; setVisible changes it and rebinds all rows.
     * Starts as true.
     */
    private boolean visible = true;

    private Activity activity;
    private Context appContext;

    /**
     * Both ids are given only to the comments holder, at the moment it is created.
     */
    private String goodsId, sourceId;

    /**
     * Given to the price, title, coupon and introduce holders at creation. There is no setter, so
     * it stays fixed for the adapter's lifetime.
     */
    private adu commodityCallback;
    private adn topPicData;// 头部商品图片数据
    private ado labData;// 商品标签数据
    private adp commodityData;// 商品标题、价格，优惠等信息
    private adq storeData;// 店铺信息
    private adr recommendData;// 推荐数据
    private ads picProvider;// 详情图片
    private adt hotSaleData;// 热销数据

    /**
     * Owned by the adapter: setHomePickList copies entries in, so later edits to the caller's list
     * do not change the rows. Its size is the item count, and index i is row i.
     */
    private List<HomePickData> homePickList = new ArrayList<>();
    /**
     * Span count per module id, read only by banner and jigsaw style 2 rows. Filled by
     * putModuleSpan and emptied by clearModuleSpans.
     */
    private Map<String, Integer> moduleSpans = new HashMap<>();
    /**
     * Read only by the title holder on bind.
     */
    private boolean showTitle = true;

    /**
     * Forwarded to each price holder just before its bindData. Calling setPriceModes and then
     * refresh() therefore redraws prices with the new modes.
     */
    private int pricePrimaryMode = 1, priceSecondaryMode = 1, priceTertiaryMode = 1;// 价格显示模式

    private GoodsDetailNewBean goodsDetail;

    /**
     * Holds the result of picProvider.a(), taken in the constructor and again in setPicProvider.
     * The graphic title row binds this stored list and does not call the provider itself.
     */
    private List<DetailPicBean> detailPics;
    private CommentIntroResponse commentIntro;
    private GoodsQuestionResponse goodsQuestion;

    /**
     * activity and picProvider must be non-null, because getApplicationContext() and a() are
     * called on them here. homePickList starts empty, so no rows appear until setHomePickList is
     * called and the adapter is refreshed.
     */
    public RecGoodDetailNewAdapter(Activity activity, String goodsId, adu commodityCallback, adn topPicData, ado labData,
                                   adp commodityData, adq storeData, adr recommendData, ads picProvider,
                                   adt hotSaleData, CommentIntroResponse commentIntro, GoodsQuestionResponse goodsQuestion, String sourceId, GoodsDetailNewBean goodsDetail) {
        this.activity = activity;
        appContext = this.activity.getApplicationContext();

        this.goodsId = goodsId;
        this.sourceId = sourceId;

        this.commodityCallback = commodityCallback;
        this.topPicData = topPicData;
        this.labData = labData;
        this.commodityData = commodityData;
        this.storeData = storeData;
        this.recommendData = recommendData;
        this.picProvider = picProvider;
        this.detailPics = this.picProvider.a();
        this.hotSaleData = hotSaleData;
        this.commentIntro = commentIntro;
        this.goodsQuestion = goodsQuestion;
        this.goodsDetail = goodsDetail;
    }

    /**
     * Replaces all rows with a copy of the given list, and null leaves the list empty. No change
     * notification is sent, so an attached RecyclerView shows the new rows only after refresh() or
     * another notify call.
     */
    public void setHomePickList(List<HomePickData> homePickList) {
        this.homePickList.clear();
        if (null != homePickList)
            this.homePickList.addAll(homePickList);
    }

    public void setCouponStyle(int couponStyle) {
        this.couponStyle = couponStyle;
    }

    /**
     * The entry's module type is returned unchanged as the view type, so the TYPE_ constants must
     * equal the module type numbers in the data. A type with no branch in onCreateViewHolder, such
     * as -1 or 17, falls through to the empty placeholder holder.
     */
    @Override
    public int getItemViewType(int position) {
        return homePickList.get(position).getModuleType();
    }

    /**
     * Read when the comments holder fires its refresh callback, not when the holder is bound.
     * Setting it late therefore still reaches holders that are already bound, and while it is null
     * the refresh is ignored.
     */
    private CommentsRefreshListener commentsListener;

    public void setCommentsListener(CommentsRefreshListener commentsListener) {
        this.commentsListener = commentsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        aym.c("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        // The branches test the view type one by one. Each inflates a fixed layout with the
        // parent's context and wraps it in its holder, and every holder receives the Activity.
        if (viewType == TYPE_BANNER_FIX) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_index_home_pick_modules_banner_fix, null);
            return new HomeModuleBannerFixVH(view, activity);
        } else if (viewType == TYPE_JIGSAW_2) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            return new HomeModuleJigsawPuzzleStyle2VH2(view, activity);
        } else if (viewType == TYPE_JIGSAW_3) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            return new HomeModuleJigsawPuzzleStyle3VH(view, activity);
        } else if (viewType == TYPE_JIGSAW_4) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            return new HomeModuleJigsawPuzzleStyle4VH(view, activity);
        } else if (viewType == TYPE_TOP_GOODS_PIC) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_0_top_goods_pic, null);
            return new GoodsDetailModule0TopGoodsPic(view, activity);
        } else if (viewType == TYPE_GOODS_LAB) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_1_top_lab, null);
            return new GoodsDetailModule1GoodsLab(view, activity);
        } else if (viewType == TYPE_PRICE) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_price, null);
            return new ModuleCommodityPriceVH(view, activity, commodityCallback);
        } else if (viewType == TYPE_TITLE) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_title, null);
            return new ModuleCommodityTitleVH(view, activity, commodityCallback);
        } else if (viewType == TYPE_RIGHT) {
            View view = View.inflate(viewGroup.getContext(), R.layout.detail_layout_right, null);
            return new ModuleDetailRightVH(view, activity);
        } else if (viewType == TYPE_COUPON) {
            // Coupon styles 2 to 5 pick their own layouts and every other value uses the standard
            // one. The same style number is also passed to the holder.
            if (couponStyle == 2) {
                View view = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_coupon2, null);
                return new ModuleCommodityCouponVH(view, activity, commodityCallback, couponStyle);
            } else if (couponStyle == 3) {
                View view = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_coupon3, null);
                return new ModuleCommodityCouponVH(view, activity, commodityCallback, couponStyle);
            } else if (couponStyle == 4) {
                View view = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_coupon4, null);
                return new ModuleCommodityCouponVH(view, activity, commodityCallback, couponStyle);
            } else if (couponStyle == 5) {
                View view = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_coupon5, null);
                return new ModuleCommodityCouponVH(view, activity, commodityCallback, couponStyle);
            } else {
                View view = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_coupon, null);
                return new ModuleCommodityCouponVH(view, activity, commodityCallback, couponStyle);
            }
        } else if (viewType == TYPE_INTRODUCE) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_module_commodity_introduce, null);
            return new ModuleCommodityIntroduceVH(view, activity, commodityCallback);
        } else if (viewType == TYPE_COMMENTS) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_goods_details_comments_module, null);
            return new GoodsDetailModuleCommonts(view, activity, goodsId, sourceId);
        } else if (viewType == TYPE_STORE) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_3_top_goods_store, null);
            return new GoodsDetailModule3GoodsStore(view, activity);
        } else if (viewType == TYPE_RECOMMEND) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal, null);
            return new GoodsDetailModule4Recommend(view, activity);
        } else if (viewType == TYPE_GRAPHIC_1_TITLE) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_5_graphic_1_title, null);
            return new GoodsDetailModule5Graphic1Title(view, activity);
        } else if (viewType == TYPE_GRAPHIC_2) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_5_graphic_2, null);
            return new GoodsDetailModule5Graphic2(view, activity);
        } else if (viewType == TYPE_HOT_SALE_1_TITLE) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_6_hot_sale_1_title, null);
            return new GoodsDetailModule6HotSale1Title(view, activity);
        } else if (viewType == TYPE_HOT_SALE_2) {
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_goods_detail_new_6_hot_sale_2, null);
            return new GoodsDetailModule6HotSale2(view, activity);
        } else {
            // Catches TYPE_EMPTY and every unmatched type, so an unexpected module type shows a
            // blank placeholder instead of failing.
            View view = View.inflate(viewGroup.getContext(), R.layout.layout_status_empty_holder, null);
            return new ModuleEmptyPlaceVH(view, activity);
        }

    }

    /**
     * After clearing, banner and jigsaw style 2 rows fall back to 4 spans until their ids are put
     * again. Rows already on screen keep their spans until they are rebound.
     */
    public void clearModuleSpans() {
        moduleSpans.clear();
    }

    public void putModuleSpan(String moduleId, int moduleSpan) {
        // A second put for the same module id overwrites the earlier span.
        moduleSpans.put(moduleId, moduleSpan);
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * 设置价格显示模式
     */
    public void setPriceModes(int pricePrimaryMode, int priceSecondaryMode, int priceTertiaryMode) {
        this.pricePrimaryMode = pricePrimaryMode;
        this.priceSecondaryMode = priceSecondaryMode;
        this.priceTertiaryMode = priceTertiaryMode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // pos comes from getAdapterPosition() rather than the position argument, and it is used
        // only to index homePickList for module rows. Holders are matched by class in order.
        // Detail holders ignore the row's entry and read the adapter fields, so two rows of the
        // same detail type show the same data.
        int pos = viewHolder.getAdapterPosition();
        if (viewHolder instanceof GoodsDetailModule0TopGoodsPic) {
            ((GoodsDetailModule0TopGoodsPic) viewHolder).bindData(topPicData, visible);
        } else if (viewHolder instanceof GoodsDetailModule1GoodsLab) {
            ((GoodsDetailModule1GoodsLab) viewHolder).bindData(labData, visible);
        } else if (viewHolder instanceof ModuleCommodityPriceVH) {
            ((ModuleCommodityPriceVH) viewHolder).setPriceModes(pricePrimaryMode, priceSecondaryMode, priceTertiaryMode);
            ((ModuleCommodityPriceVH) viewHolder).bindData(commodityData, visible);
        } else if (viewHolder instanceof ModuleCommodityTitleVH) {
            ((ModuleCommodityTitleVH) viewHolder).bindData(commodityData, visible, showTitle);
        } else if (viewHolder instanceof ModuleCommodityIntroduceVH) {
            ((ModuleCommodityIntroduceVH) viewHolder).bindData(commodityData, visible);
        } else if (viewHolder instanceof ModuleCommodityCouponVH) {
            ((ModuleCommodityCouponVH) viewHolder).bindData(commodityData, visible);
        } else if (viewHolder instanceof HomeModuleBannerFixVH) {
            HomePickData homePickData = homePickList.get(pos);
            ((HomeModuleBannerFixVH) viewHolder).setIndex(-1);
            // A banner module whose id was never passed to putModuleSpan (or was cleared since)
            // gets the default of 4 spans.
            Integer moduleSpan = moduleSpans.get(homePickData.getModuleId());
            ((HomeModuleBannerFixVH) viewHolder).bindData(homePickData, pos, moduleSpan == null ? 4 : moduleSpan);
        } else if (viewHolder instanceof HomeModuleJigsawPuzzleStyle2VH2) {
            HomePickData homePickData = homePickList.get(pos);
            int moduleSpan = 4;// 默认4个span
            // Unboxing the null returned for an unknown id throws NullPointerException, and the
            // empty catch swallows it, leaving the default 4. A stored 0 is also turned into 4
            // below. For example, no entry gives 4, an entry of 2 gives 2, and an entry of 0 gives
            // 4.
            try {
                moduleSpan = moduleSpans.get(homePickData.getModuleId());
            } catch (Exception e) {
            }
            if (moduleSpan == 0) moduleSpan = 4;
            ((HomeModuleJigsawPuzzleStyle2VH2) viewHolder).bindData(homePickData, moduleSpan);
        } else if (viewHolder instanceof HomeModuleJigsawPuzzleStyle3VH) {
            HomePickData homePickData = homePickList.get(pos);
            ((HomeModuleJigsawPuzzleStyle3VH) viewHolder).setIndex(-1);
            ((HomeModuleJigsawPuzzleStyle3VH) viewHolder).bindData(homePickData, pos);
        } else if (viewHolder instanceof HomeModuleJigsawPuzzleStyle4VH) {
            HomePickData homePickData = homePickList.get(pos);
            ((HomeModuleJigsawPuzzleStyle4VH) viewHolder).setIndex(-1);
            ((HomeModuleJigsawPuzzleStyle4VH) viewHolder).bindData(homePickData, pos);
        } else if (viewHolder instanceof GoodsDetailModuleCommonts) {
            ((GoodsDetailModuleCommonts) viewHolder).setRefreshListener(() -> {
                // A new callback is installed on every bind, replacing the one from the holder's
                // previous binding.
                if (commentsListener != null)
                    commentsListener.onCommentsRefresh();
            });
            ((GoodsDetailModuleCommonts) viewHolder).bindData(commentIntro, visible);
        } else if (viewHolder instanceof GoodsDetailModule3GoodsStore) {
            ((GoodsDetailModule3GoodsStore) viewHolder).bindData(storeData, visible);
        } else if (viewHolder instanceof GoodsDetailModule4Recommend) {
            ((GoodsDetailModule4Recommend) viewHolder).bindData(recommendData, visible);
        } else if (viewHolder instanceof GoodsDetailModule5Graphic1Title) {
            ((GoodsDetailModule5Graphic1Title) viewHolder).bindData(detailPics);
        } else if (viewHolder instanceof GoodsDetailModule5Graphic2) {
            // This is the only detail-style row built from its own entry. Its JSON is parsed into
            // a DetailPicBean with a fresh Gson on each bind, and a null JSON string makes Gson
            // return null, which then goes to the holder.
            String json = homePickList.get(pos).getModuleDataJsonStr();
            DetailPicBean detailPicBean = new Gson().fromJson(json, new TypeToken<DetailPicBean>() {
            }.getType());
            ((GoodsDetailModule5Graphic2) viewHolder).bindData(detailPicBean);
        } else if (viewHolder instanceof GoodsDetailModule6HotSale1Title) {
            ((GoodsDetailModule6HotSale1Title) viewHolder).bindData();
        } else if (viewHolder instanceof GoodsDetailModule6HotSale2) {
            ((GoodsDetailModule6HotSale2) viewHolder).bindData(hotSaleData);
        } else if (viewHolder instanceof ModuleDetailRightVH) {
            ((ModuleDetailRightVH) viewHolder).bindData(commodityData, rightListener);
        }
    }

    /**
     * Attach and detach are overridden with empty bodies, so holders get no notice here when they
     * enter or leave the window.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public int getItemCount() {
        // The row count depends only on homePickList. Setting detail data fields never adds rows
        // by itself.
        return homePickList.size();
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Rebinds every row from the current fields and list. Use it after setters that send no
        // notification, such as setHomePickList, setPicProvider or setPriceModes.
        notifyDataSetChanged();
    }

    /**
     * 设置头部商品图片数据
     */
    public void setTopPicData(adn topPicData) {
        this.topPicData = topPicData;
        notifyDataSetChanged();
    }

    /**
     * 重新设置头部商品图片数据
     */
    public void refreshTopPicData(adn topPicData) {
        // Behaves the same as setTopPicData: it stores the data and rebinds every row.
        this.topPicData = topPicData;
        notifyDataSetChanged();
    }

    /**
     * 设置商品标签数据
     */
    public void setLabData(ado labData) {
        // Rebinds all rows, not only the label row, because the label row has no fixed position.
        this.labData = labData;
        notifyDataSetChanged();
    }

    /**
     * 设置商品详情数据
     */
    public void setCommodityData(adp commodityData) {
        // The price, title, introduce, coupon and side holders all read this object, so all of
        // them pick up the change on the full rebind.
        this.commodityData = commodityData;
        notifyDataSetChanged();
    }

    /**
     * 设置评论概要数据
     */
    public void setCommentIntro(CommentIntroResponse commentIntro) {
        // The comments holder gets the new summary on the rebind that follows.
        this.commentIntro = commentIntro;
        notifyDataSetChanged();
    }

    /**
     * 设置店铺数据
     */
    public void setStoreData(adq storeData) {
        this.storeData = storeData;
        notifyDataSetChanged();
    }

    /**
     * 设置更新详情图片
     */
    public void setPicProvider(ads picProvider) {
        this.picProvider = picProvider;
        // The picture list is read again from the new provider, but no notification is sent. The
        // graphic title row shows it after the next refresh() or other notify call. picProvider
        // must be non-null.
        this.detailPics = this.picProvider.a();
    }

    /**
     * 设置推荐商品和热销商品数据
     */
    public void setRecommendAndHotSale(adr recommendData, adt hotSaleData) {
        this.recommendData = recommendData;
        // The notifyDataSetChanged below rebinds every row, so both the recommend and hot sale
        // holders receive their new values wherever they sit in the list.
        notifyItemChanged(4);
        this.hotSaleData = hotSaleData;
        notifyDataSetChanged();
    }


    /**
     * 设置显示/隐藏
     */
    public void setVisible(boolean visible) {
        // A full rebind is needed because the flag is passed to each detail holder separately on
        // bind.
        this.visible = visible;
        notifyDataSetChanged();
    }

    /**
     * Given to the side holder at bind time. Set it before that row is bound, or call refresh()
     * afterwards so the holder receives it.
     */
    private RightActionListener rightListener;

    /**
     * 设置右侧点击
     */
    public void setRightListener(RightActionListener rightListener) {
        this.rightListener = rightListener;
    }

    /**
     * 侧点击
     */
    public interface RightActionListener {
        void onRightAction();
    }

    /**
     * 评论模块回调
     */
    public interface CommentsRefreshListener {
        /**
         * Called from the refresh callback that onBindViewHolder installs on the comments holder.
         */
        void onCommentsRefresh();
    }

}
