/*
 * Robolectric tests of the goods detail adapter. setUp builds the adapter with fixed data for
 * every row kind and attaches it to a RecyclerView. show chooses the rows by module type, and
 * layout measures a tall list so every row gets a holder. Each test sets options first, then calls
 * show, then reads texts, holder classes, tags, visibility, grid spans or recorded callbacks by
 * row position. A stub server is installed as proxy before each test and stopped after it.
 */
package com.evrinor.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app439675.R;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.evrinor.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.evrinor.shoppingguide.page.detail.adapter.vh.*;
import com.evrinor.shoppingguide.page.detail.bean.DetailPicBean;
import com.evrinor.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.evrinor.shoppingguide.page.index.home.adapter.vh.pick.*;
import com.evrinor.shoppingguide.page.index.home.obj.HomePickData;
import com.google.gson.Gson;
import com.umeng.umzid.pro.adp;
import com.umeng.umzid.pro.adu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.ApiServer;

import static com.evrinor.shoppingguide.Rig.await;
import static com.evrinor.shoppingguide.Rig.banners;
import static com.evrinor.shoppingguide.Rig.logged;
import static com.evrinor.shoppingguide.Rig.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecGoodDetailNewAdapterTest {

    /**
     * Module types in the order rowsFollowModuleTypes expects. Types 0 to 12 are the detail rows
     * and 20 is the ModuleDetailRightVH row. Type 99 has no row of its own and gets
     * ModuleEmptyPlaceVH.
     */
    private static final int[] DETAIL_TYPES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 20, 99};

    private ApiServer server;
    private Activity activity;
    private RecyclerView list;
    private RecGoodDetailNewAdapter adapter;
    /**
     * Records adu calls in order, so a test can compare the whole sequence with one list.
     */
    private final List<String> callbacks = new ArrayList<>();

    /**
     * Prices, coupon and introduction are always the same and only the title varies. A later
     * setCommodityData with a new title therefore shows whether rows rebind from the new data.
     */
    private static adp commodity(String title) {
        return new adp() {
            public String a() {
                return title;
            }

            public String b() {
                return "¥19.9";
            }

            public String c() {
                return "¥39.9";
            }

            public String d() {
                return "10元券";
            }

            public String e() {
                return "推荐语";
            }
        };
    }

    @Before
    public void setUp() throws Exception {
        server = new ApiServer().useAsProxy();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        DetailPicBean pic = gson.fromJson("{\"img\":\"http://img.guide.example/d0.png\"}", DetailPicBean.class);
        // The suppliers feed top pictures, labels, recommendation names, the same detail picture
        // twice (so the graphic count is 2), and hot-sale names. The comment reply has total 12
        // and content 很好.
        adapter = new RecGoodDetailNewAdapter(activity, "g1", new adu() {
            public void a() {
                callbacks.add("buy");
            }

            public void b(String text) {
                callbacks.add("copy " + text);
            }
        }, () -> Arrays.asList("http://img.guide.example/t0.png"), () -> Arrays.asList("包邮", "天猫"),
                commodity("标题"), new com.umeng.umzid.pro.adq() {
            public String a() {
                return "旗舰店";
            }

            public String b() {
                return "http://img.guide.example/s.png";
            }
        }, () -> Arrays.asList("推荐A", "推荐B"), () -> Arrays.asList(pic, pic), () -> Arrays.asList("热销A"),
                gson.fromJson("{\"total\":12,\"content\":\"很好\"}", CommentIntroResponse.class),
                new GoodsQuestionResponse(), "s1", new GoodsDetailNewBean());
        // A vertical linear list is enough, because each row lays out its own content and rows are
        // looked up by adapter position.
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void show(int... types) {
        List<HomePickData> modules = new ArrayList<>();
        for (int type : types) {
            // Type 10 gets a single detail image JSON; every other type gets five banners with
            // goods jumps g0 to g4, whether or not its row reads them. Module ids are m plus the
            // type, which is what putModuleSpan keys on.
            modules.add(pick(type, "m" + type, type == 10 ? "{\"img\":\"http://img.guide.example/d1.png\"}" : banners(5, 1)));
        }
        adapter.setHomePickList(modules);
        // refresh follows the list change and layout comes last, so every row is created and bound
        // before a test reads it.
        adapter.refresh();
        layout();
    }

    private void layout() {
        // The exact 480 by 20000 size is tall enough for all the rows from one show call to be
        // laid out and have holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
    }

    private RecyclerView.ViewHolder row(int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Joins the texts of the row's ll_items children with single spaces: labels 包邮 and 天猫 give "包邮
     * 天猫". Every child must be a TextView, or the cast fails.
     */
    private String items(int position) {
        ViewGroup items = row(position).itemView.findViewById(R.id.ll_items);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < items.getChildCount(); i++) {
            texts.append(((TextView) items.getChildAt(i)).getText()).append(' ');
        }
        return texts.toString().trim();
    }

    @Test
    public void rowsFollowModuleTypes() {
        show(DETAIL_TYPES);
        Class<?>[] holders = {GoodsDetailModule0TopGoodsPic.class, GoodsDetailModule1GoodsLab.class, ModuleCommodityPriceVH.class,
                ModuleCommodityTitleVH.class, ModuleCommodityCouponVH.class, ModuleCommodityIntroduceVH.class,
                GoodsDetailModuleCommonts.class, GoodsDetailModule3GoodsStore.class, GoodsDetailModule4Recommend.class,
                GoodsDetailModule5Graphic1Title.class, GoodsDetailModule5Graphic2.class, GoodsDetailModule6HotSale1Title.class,
                GoodsDetailModule6HotSale2.class, ModuleDetailRightVH.class, ModuleEmptyPlaceVH.class};
        assertEquals(holders.length, adapter.getItemCount());
        for (int i = 0; i < holders.length; i++) {
            // The check compares exact classes, so a subclass holder would fail it.
            assertEquals(holders[i], row(i).getClass());
        }
        // Row 4 is the coupon row. With no style set, its tag is coupon, the same as style 6.
        assertEquals("coupon", row(4).itemView.getTag());
    }

    @Test
    public void couponStylePicksItsLayout() {
        for (int style : new int[]{2, 5, 6}) {
            showCouponWithStyle(style);
            // Styles 2 and 5 tag the row coupon2 and coupon5; style 6 keeps the plain coupon tag.
            assertEquals(style == 6 ? "coupon" : "coupon" + style, row(0).itemView.getTag());
        }
    }

    private void showCouponWithStyle(int style) {
        adapter.setCouponStyle(style);
        // Detaching and re-attaching the adapter drops the recycled holders, so row 0 is created
        // afresh with the new style's layout instead of being reused.
        list.setAdapter(null);
        list.setAdapter(adapter);
        show(4);
    }

    @Test
    public void rowsShowTheirData() {
        boolean[] heard = new boolean[2];
        // Listeners are set before show, so the rows it binds can reach them.
        adapter.setCommentsListener(() -> heard[0] = true);
        adapter.setRightListener(() -> heard[1] = true);
        show(DETAIL_TYPES);
        assertEquals("包邮 天猫", items(1));
        assertEquals("¥19.9", text(2, R.id.tv_price1));
        assertEquals("标题", text(3, R.id.tv_title));
        assertEquals("10元券", text(4, R.id.tv_coupon));
        assertEquals("推荐语", text(5, R.id.tv_introduce));
        // The comment total 12 appears inside 评论(…), and 图文详情(2) counts the two supplied pictures.
        assertEquals("评论(12)", text(6, R.id.tv_comment_total));
        assertEquals("很好", text(6, R.id.tv_comment));
        assertEquals("旗舰店", text(7, R.id.tv_store));
        assertEquals("推荐A 推荐B", items(8));
        assertEquals("图文详情(2)", text(9, R.id.tv_graphic_title));
        assertEquals("热销A", items(12));
        ImageView top = (ImageView) ((ViewGroup) row(0).itemView).getChildAt(0);
        ImageView store = row(7).itemView.findViewById(R.id.img_store);
        ImageView graphic = row(10).itemView.findViewById(R.id.img_graphic);
        // Images load off the main thread, so await pumps the looper until the top, store and
        // graphic images all have drawables.
        await(() -> top.getDrawable() != null && store.getDrawable() != null && graphic.getDrawable() != null);

        // The refresh control in the comments row reaches the comments listener, and a tap on row
        // 13 reaches the right listener.
        row(6).itemView.findViewById(R.id.tv_refresh).performClick();
        row(13).itemView.performClick();
        assertTrue(heard[0] && heard[1]);

        // Visibility changes only show after a new layout pass. false hides the price row; true,
        // together with new commodity data, shows it again and rebinds the title.
        adapter.setVisible(false);
        layout();
        assertEquals(View.GONE, row(2).itemView.getVisibility());
        adapter.setVisible(true);
        adapter.setCommodityData(commodity("新标题"));
        layout();
        assertEquals(View.VISIBLE, row(2).itemView.getVisibility());
        assertEquals("新标题", text(3, R.id.tv_title));
    }

    @Test
    public void priceModesTitleFlagAndCallbacks() {
        // Modes select adp getters for the three price slots. Mode 2 is c (¥39.9) in the first
        // slot, mode 3 is d (10元券) in the second, and 0 leaves the third slot gone.
        adapter.setPriceModes(2, 3, 0);
        adapter.setShowTitle(false);
        // Rows 0 to 2 are price, title and introduction. The title row is still bound but is gone
        // because of setShowTitle(false).
        show(2, 3, 5);
        assertEquals("¥39.9", text(0, R.id.tv_price1));
        assertEquals("10元券", text(0, R.id.tv_price2));
        assertEquals(View.GONE, row(0).itemView.findViewById(R.id.tv_price3).getVisibility());
        assertEquals(View.GONE, row(1).itemView.getVisibility());

        // A tap on the price row calls adu.a, then a long press on the introduction row calls
        // adu.b with its text, giving buy followed by copy 推荐语.
        row(0).itemView.performClick();
        row(2).itemView.performLongClick();
        assertEquals(Arrays.asList("buy", "copy 推荐语"), callbacks);
    }

    private int span(int position) {
        // Each pick module row holds its own grid, and that grid's staggered layout manager
        // carries the span.
        RecyclerView grid = row(position).itemView.findViewById(R.id.recycerview);
        return ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount();
    }

    @Test
    public void pickModuleRowsShowBannersAndOpenJumps() {
        // Spans are keyed by module id and set before show. m14 has no entry, so its row falls
        // back to 4.
        adapter.putModuleSpan("m13", 3);
        show(13, 14, 15, 16);
        assertEquals(HomeModuleBannerFixVH.class, row(0).getClass());
        assertEquals(3, span(0));
        assertEquals(4, span(1));
        // img4 is the fourth slot and shows item index 3 of the five banners.
        ImageView slot = row(3).itemView.findViewById(R.id.img4);
        await(() -> slot.getDrawable() != null);

        slot.performClick();
        // The tap logs a click event whose properties hold gid g3. It then starts an Intent whose
        // data string is item 3's jump value, g3.
        assertTrue(logged("event click 首页/首页顶部分类1/首页轮播banner4 goods {gid=g3}"));
        assertEquals("g3", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void spanMissingOrZeroIsFour() {
        show(13);
        assertEquals(4, span(0));
        // A span of 0 counts as missing, so the grid still gets 4.
        adapter.putModuleSpan("m14", 0);
        show(14);
        assertEquals(4, span(0));
        adapter.putModuleSpan("m14", 2);
        // A span change needs only refresh and layout; the module list stays as it was set.
        adapter.refresh();
        layout();
        assertEquals(2, span(0));
    }
}
