/*
 * Checks the personal-page components: HotProxyAreaView's grid of config entries and its data
 * lock, and three jigsaw banner views that bind data from Rig.pick, load images, log a click event
 * and start a jump Intent. Each test gets a new bare Activity and a new ApiServer proxy from
 * setUp, and tearDown stops the server. laidOut gives a view a real size so that the RecyclerView
 * creates the child views that the asserts read by index.
 */
package com.evrinor.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app439675.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.google.gson.Gson;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalComponentsTest {

    private ApiServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The proxy has to be set before any view is made, so that image URLs ending in .png get
        // ApiServer's placeholder image.
        server = new ApiServer().useAsProxy();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Measures the view at exactly 480 px wide and at most 800 px tall, then lays it out at the
     * measured height. Without this layout pass a RecyclerView creates no child views, and
     * getChildAt(0) would give null.
     */
    static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
        return view;
    }

    /**
     * Parses each JSON string into its own bean with a new Gson, keeping the order of the
     * arguments. Arrays.asList gives a fixed-size list, so adding to it or removing from it
     * throws.
     */
    private static List<PersonalTkConfigBean> entries(String... json) {
        PersonalTkConfigBean[] beans = new PersonalTkConfigBean[json.length];
        for (int i = 0; i < json.length; i++) {
            beans[i] = new Gson().fromJson(json[i], PersonalTkConfigBean.class);
        }
        return Arrays.asList(beans);
    }

    @Test
    public void hotProxyAreaShowsEntriesAndReportsTaps() {
        HotProxyAreaView view = new HotProxyAreaView(activity);
        // The first entry has a remote image, a text and a name, and the second has only a
        // drawable resource and a name. The label asserts expect text to win over name, and name
        // to be shown when text is missing.
        List<PersonalTkConfigBean> data = entries("{\"img\":\"http://img.guide.example/a.png\",\"text\":\"我的订单\",\"name\":\"order\"}",
                "{\"imgResourceId\":" + R.drawable.shape_personal_list_bac + ",\"name\":\"收藏\"}");
        view.setNewData(data);
        laidOut(view);
        // Two entries are expected to give two spans. The later tests expect three entries to give
        // three spans and an empty list to give one, so the span count follows the item count,
        // with 1 as the lowest value.
        assertEquals(2, ((GridLayoutManager) view.getLayoutManager()).getSpanCount());
        assertEquals("我的订单", ((TextView) view.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());
        assertEquals("收藏", ((TextView) view.getChildAt(1).findViewById(R.id.tv_label)).getText().toString());
        // The resource-only entry is checked through its background, not through a loaded
        // drawable.
        assertNotNull(view.getChildAt(1).findViewById(R.id.imageView).getBackground());
        ImageView loaded = view.getChildAt(0).findViewById(R.id.imageView);
        // The remote image arrives later, so it is checked through await and not asserted at once.
        await(() -> loaded.getDrawable() != null);

        // A one-element array lets the lambda store the position, because captured locals must be
        // effectively final. The value -1 means that no click has been reported.
        int[] tapped = {-1};
        view.setOnItemClickListener((adapter, v, position) -> tapped[0] = position);
        // The click goes through the item view's listener, and that listener reports the holder's
        // adapter position, which is 1 here.
        view.getChildAt(1).performClick();
        assertEquals(1, tapped[0]);
        // assertSame requires getItem to return the very bean that was passed in, not an equal
        // copy.
        assertSame(data.get(1), view.getItem(1));
    }

    @Test
    public void hotProxyAreaLockKeepsDataUntilSetDataAndLockApplies() {
        HotProxyAreaView view = new HotProxyAreaView(activity);
        List<PersonalTkConfigBean> one = entries("{\"name\":\"a\"}");
        List<PersonalTkConfigBean> three = entries("{\"name\":\"a\"}", "{\"name\":\"b\"}", "{\"name\":\"c\"}");
        // Locked with one entry, the view is expected to ignore setNewData(three), so the count
        // stays 1. setDataAndLock(three, false) then applies three items (three spans) and
        // releases the lock, so setNewData(one) takes effect again and the count goes back to 1.
        view.setDataAndLock(one, true);
        view.setNewData(three);
        assertEquals(1, view.getAdapter().getItemCount());
        view.setDataAndLock(three, false);
        assertEquals(3, ((GridLayoutManager) view.getLayoutManager()).getSpanCount());
        view.setNewData(one);
        assertEquals(1, view.getAdapter().getItemCount());
    }

    @Test
    public void hotProxyAreaTakesEmptyList() {
        HotProxyAreaView view = new HotProxyAreaView(activity);
        // The span count is 1 and not 0 for an empty list, since GridLayoutManager rejects a span
        // count below 1.
        view.setNewData(new ArrayList<>());
        assertEquals(1, ((GridLayoutManager) view.getLayoutManager()).getSpanCount());
    }

    @Test
    public void jigsaw2ShowsBannersInColumnsAndOpensGoodsJump() {
        JigsawPuzzleStyle2View view = new JigsawPuzzleStyle2View(activity);
        // The asserts expect the second argument, 2, to become two staggered columns, and
        // banners(3, 1) to give three items.
        view.bindData(pick(14, "m2", banners(3, 1)), 2);
        laidOut(view);
        assertEquals(2, ((StaggeredGridLayoutManager) view.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(3, view.recyclerView.getAdapter().getItemCount());
        // Child 1 is the second banner cell and is cast straight to ImageView, so each cell's root
        // view is expected to be the image itself.
        ImageView cell = (ImageView) view.recyclerView.getChildAt(1);
        await(() -> cell.getDrawable() != null);

        cell.performClick();
        // The expected log line names the second banner and goods id g1. The Intent that follows
        // has ACTION_VIEW and g1 as its data string.
        assertTrue(logged("event click 首页/首页顶部分类1/首页轮播banner2 goods {gid=g1}"));
        // Robolectric's getNextStartedActivity returns the oldest Intent that has not been read
        // yet and removes it, or gives null if none is left.
        Intent jump = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, jump.getAction());
        assertEquals("g1", jump.getDataString());

        view.setBackgroundColor(0xFF112233);
        // The colour set on the outer view is expected to land on its inner root, where it is
        // compared as a ColorDrawable with the same ARGB value.
        assertEquals(0xFF112233, ((android.graphics.drawable.ColorDrawable) view.root.getBackground()).getColor());
    }

    @Test
    public void jigsaw2LeavesViewAsItWasWhenJsonDoesNotParse() {
        JigsawPuzzleStyle2View view = new JigsawPuzzleStyle2View(activity);
        view.bindData(pick(14, "m2", "not json"), 2);
        // Binding JSON that does not parse is expected to leave the recycler with no adapter at
        // all, not with an empty one.
        assertNull(view.recyclerView.getAdapter());
    }

    @Test
    public void jigsaw3FillsThreeSlotsAndOpensJump() {
        JigsawPuzzleStyle3View view = new JigsawPuzzleStyle3View(activity);
        view.bindData(pick(15, "m3", banners(5, 2)), 0);
        // Waiting for img3 lets the image loads finish before the click. The jump for img2 is
        // expected to open a page URL, not a goods id.
        await(() -> view.img3.getDrawable() != null);
        view.img2.performClick();
        assertTrue(logged("event click 首页/首页顶部分类1/首页轮播banner2 normal"));
        assertEquals("http://page.guide.example/p1", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void jigsaw4LeavesSlotsWithoutItemsEmpty() {
        JigsawPuzzleStyle4View view = new JigsawPuzzleStyle4View(activity);
        view.bindData(pick(16, "m4", banners(2, 1)), 0);
        // With banners(2, 1) only two slots get items. Waiting for img2 first means that the empty
        // img3 and img4 are checked after loading has finished.
        await(() -> view.img2.getDrawable() != null);
        assertFalse(view.img3.hasOnClickListeners());
        assertNull(view.img4.getDrawable());
        view.img1.performClick();
        // The first slot is tied to the first item, whose goods id is g0.
        assertEquals("g0", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
