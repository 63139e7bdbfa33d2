/*
 * Shows up to four banner images of one home pick module. bindData parses the module's JSON into
 * MTopBannerData, loads the first four items' images into img1 to img4, gives each filled slot a
 * click handler, and clears the slots that have no item. A click on an item that has a jump target
 * records a click event through avv and avx, then opens the target with aup. init casts the
 * context to Activity, so the view must be created inside an Activity.
 */
package com.evrinor.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app439675.R;
import com.evrinor.shoppingguide.page.index.home.obj.HomePickData;
import com.evrinor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.umeng.umzid.pro.aup;
import com.umeng.umzid.pro.avv;
import com.umeng.umzid.pro.avx;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 样式=拼图
 */
public class JigsawPuzzleStyle4View extends FrameLayout {
    /**
     * Item i goes into the i-th slot of img1 to img4.
     */
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;
    @Bind(R.id.img4)
    SuperDraweeView img4;
    @Bind(com.umeng.R.id.root)
    LinearLayout root;


    /**
     * Application context for image loading and event reporting; activity keeps the original
     * context for opening jump targets.
     */
    private Context context;
    private Activity activity;
    /**
     * Stored by bindData; the click label uses the slot index instead.
     */
    private int position;
    private HomePickData pickData;

    private String moduleTitle;
    private String jsonData;

    private MTopBannerData bannerData;

    public JigsawPuzzleStyle4View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is attached before ButterKnife.bind runs, so the bound ids can be found.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, this, true);
        ButterKnife.bind(this);
        context = getContext().getApplicationContext();
        // Throws ClassCastException when the view is created from a context that is not an
        // Activity.
        activity = (Activity) getContext();
    }

    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        try {
            moduleTitle = pickData.getModuleTitle();
            jsonData = pickData.getModuleDataJsonStr();
            // The anonymous TypeToken subclass gives Gson the full target type.
            bannerData = new Gson().fromJson(jsonData, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            // Any failure ends here, including a null pickData.
            bannerData = null;
        }

        // When the data is missing or empty, every slot keeps the image and click handler from the
        // previous bind.
        if (bannerData != null && bannerData.getBannerItemList() != null && !bannerData.getBannerItemList().isEmpty()) {
            List<SuperDraweeView> imageViews = new ArrayList<>();
            imageViews.add(img1);
            imageViews.add(img2);
            imageViews.add(img3);
            imageViews.add(img4);
            // Items past the fourth are ignored. For example, 6 items fill slots 1 to 4, and items
            // 5 and 6 are dropped. With fewer items, the unused slots are emptied.
            for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
                if (i < imageViews.size()) {
                    MTopBannerData.BannerItem bannerItem = bannerData.getBannerItemList().get(i);
                    ImageLoader.getInstance(context).loadImage(bannerItem.getBannerImgUrl(), imageViews.get(i), 0F);
                    // Copied into an effectively final local so the lambda can capture it; slot 3
                    // is reported with label suffix 4.
                    int index = i;
                    imageViews.get(i).setOnClickListener(view -> {
                        //跳转
                        JumpBean jumpBean = bannerItem.getJumpBean();
                        if (jumpBean != null) {
                            int jumpType = jumpBean.getJump_type();

                            avv eventData = new avv();
                            eventData.a("click");
                            eventData.b("\u9996\u9875\u8f6e\u64adbanner" + (index + 1));
                            eventData.d("\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1");
                            Properties properties = new Properties();
                            // Jump type 1 is recorded as "goods", with the jump value under "gid";
                            // any other type is recorded as "normal", with properties built by
                            // avx.a from the jump bean.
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
                    });
                }
            }
            // Slots past the last item are emptied, so no earlier bind's image or jump stays.
            for (int i = bannerData.getBannerItemList().size(); i < imageViews.size(); i++) {
                imageViews.get(i).setImageDrawable(null);
                imageViews.get(i).setOnClickListener(null);
            }


        }

    }


    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Sets the color on the inner root layout rather than on this FrameLayout.
        root.setBackgroundColor(backgroundColor);
    }
}
