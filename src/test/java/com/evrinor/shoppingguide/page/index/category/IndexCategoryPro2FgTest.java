/*
 * Robolectric tests of the category page inside the launcher. Each test launches the app with a
 * stub server as HTTP proxy, waits for the category reply, and checks tabs, second-level grids,
 * column weights, load failures, page-configure colours and the search bar. The page keeps its tab
 * layout, pager, second-level adapter, host activity and indicator colour in static fields, which
 * the tests read directly. The static hot search list and the RxJava error handler are reset
 * around each test.
 */
package com.evrinor.shoppingguide.page.index.category;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.evrinor.shoppingguide.LauncherActivity;
import com.evrinor.shoppingguide.Rig;
import com.evrinor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.evrinor.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;
import com.evrinor.shoppingguide.page.index.home.presenter.HomePresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

import static com.evrinor.shoppingguide.Rig.await;
import static com.evrinor.shoppingguide.Rig.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexCategoryPro2FgTest {

    private ApiServer server;
    private final List<Throwable> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ApiServer().useAsProxy();
        // hotSearchList is static and outlives a test, so entries left by an earlier test would
        // change the search bar text.
        HomePresenter.hotSearchList.clear();
        // Errors that RxJava cannot deliver go into this list instead of the default handler.
        // Tests that expect no errors compare the list with an empty one.
        RxJavaPlugins.setErrorHandler(errors::add);
    }

    @After
    public void tearDown() {
        server.stop();
        // Restores the default handler so later tests in the same JVM start without this list.
        RxJavaPlugins.reset();
    }

    private static VerticalTabLayout tabs() {
        return IndexCategoryPro2Fg.levelOneTabLayout;
    }

    private static IndexCategoryPro2Fg page(LauncherActivity activity) {
        // The page is the first fragment held by the launcher's support fragment manager.
        return (IndexCategoryPro2Fg) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static LauncherActivity launchLoaded() {
        LauncherActivity activity = launch();
        // Tab 0 exists only once the category reply has been applied.
        await(() -> tabs().getTabAt(0) != null);
        return activity;
    }

    private static List<String> levelTwoNames(int position) {
        // instantiateItem returns the second-level fragment for that tab. Its view is a GridView
        // whose adapter items are the category names as strings.
        GridView grid = (GridView) ((android.support.v4.app.Fragment) IndexCategoryPro2Fg.levelTwoAdapter
                .instantiateItem(IndexCategoryPro2Fg.levelOneViewPager, position)).getView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add((String) grid.getAdapter().getItem(i));
        }
        return names;
    }

    private static float weight(View view) {
        return ((LinearLayout.LayoutParams) view.getLayoutParams()).weight;
    }

    @Test
    public void loadsCategoriesBehindSkeleton() {
        IndexCategoryPro2Fg page = page(launchLoaded());
        assertEquals("女装", tabs().getTabAt(0).getText().toString());
        assertEquals("美食", tabs().getTabAt(2).getText().toString());
        assertEquals(3, IndexCategoryPro2Fg.levelTwoAdapter.getCount());
        assertEquals(java.util.Arrays.asList("连衣裙", "T恤", "半身裙"), levelTwoNames(0));
        assertEquals(java.util.Arrays.asList("衬衫", "夹克"), levelTwoNames(1));
        // With images, the tab column takes 0.30 and the pager 0.70 of the row. Without images,
        // the next test expects 0.25 and 0.75.
        assertEquals(0.30f, weight(tabs()), 0.001f);
        assertEquals(0.70f, weight(IndexCategoryPro2Fg.levelOneViewPager), 0.001f);
        // Index 1 of getCompoundDrawables is the top drawable. Tab 0 gets an icon from the stub
        // reply, while tab 1 has none.
        await(() -> tabs().getTabAt(0).getCompoundDrawables()[1] != null);
        assertNull(tabs().getTabAt(1).getCompoundDrawables()[1]);

        // reload shows the skeleton at once and puts the category content back, visible, when the
        // reply arrives.
        page.reload();
        assertNull("the skeleton stands in for the categories", page.linearCategoryBase.getParent());
        await(() -> page.linearCategoryBase.getParent() != null);
        assertEquals(View.VISIBLE, page.linearCategoryBase.getVisibility());
    }

    @Test
    public void withoutImagesColumnsSplit25To75() {
        // Removing image from every category in the stub's mapi reply before launch is what
        // switches the weights.
        for (com.google.gson.JsonElement item : server.replies.getAsJsonObject("mapi.guide.example").getAsJsonArray("data")) {
            item.getAsJsonObject().remove("image");
        }
        launchLoaded();
        assertEquals(0.25f, weight(tabs()), 0.001f);
        assertEquals(0.75f, weight(IndexCategoryPro2Fg.levelOneViewPager), 0.001f);
    }

    @Test
    public void tabAndPagerFollowEachOther() {
        launchLoaded();
        // Tab and pager stay in step both ways: a tab click moves the pager, and a pager move
        // selects the tab.
        tabs().getTabAt(2).performClick();
        assertEquals(2, IndexCategoryPro2Fg.levelOneViewPager.getCurrentItem());
        IndexCategoryPro2Fg.levelOneViewPager.setCurrentItem(1);
        assertEquals(1, tabs().getSelectedTabPosition());
    }

    @Test
    public void failedLoadShowsErrorAndRetryLoads() throws Exception {
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there.
        // Requests sent through http.proxyPort are then refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        IndexCategoryPro2Fg page = page(launch());
        await(() -> page.loadStatusView.getVisibility() == View.VISIBLE);
        // After a failed load, the status view shows and no tab exists.
        assertNull(tabs().getTabAt(0));

        // Pointing the proxy back at the stub before tapping child 1 of the status view lets the
        // retried load be answered.
        server.useAsProxy();
        ((ViewGroup) page.loadStatusView).getChildAt(1).performClick();
        await(() -> tabs().getTabAt(0) != null);
        assertEquals(View.GONE, page.loadStatusView.getVisibility());
        // Tab 1 named 男装 shows that the retried reply was applied, and the status view has been
        // hidden again.
        assertEquals("男装", tabs().getTabAt(1).getText().toString());
    }

    @Test
    public void replyWithoutDataShowsError() {
        // An empty object as the next mapi reply is treated as a failure: the status view shows,
        // and the category content stays invisible.
        server.replies.add("mapi.guide.example", new JsonObject());
        IndexCategoryPro2Fg page = page(launch());
        await(() -> page.loadStatusView.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, page.linearCategoryBase.getVisibility());
    }

    @Test
    public void leavingBeforeRepliesComeBackRaisesNothing() {
        LauncherActivity activity = launchLoaded();
        IndexCategoryPro2Fg page = page(activity);
        page.setUserVisibleHint(true);
        // reload starts new requests, and the page is removed before they return. Removing it
        // clears hostActivity.
        page.reload();
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertNull(IndexCategoryPro2Fg.hostActivity);
        long end = System.currentTimeMillis() + 1000;
        // Pumps the looper for one second so late replies arrive after the removal; none of them
        // may raise an RxJava error.
        await(() -> System.currentTimeMillis() > end);
        assertEquals(new ArrayList<>(), errors);
    }

    @Test
    public void pageConfigureTravelsOverTls() throws Exception {
        // The HTTP proxy port now points at a closed port, yet the configured indicator colour
        // must still arrive. The static colour is reset first so a value from an earlier test
        // cannot pass the wait.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        IndexCategoryPro2Fg.indicatorColor = 0;
        launch();
        await(() -> IndexCategoryPro2Fg.indicatorColor == Color.parseColor("#FF2D6E"));
    }

    @Test
    public void pageConfigureColoursIndicatorAndTopBar() {
        IndexCategoryPro2Fg page = page(launchLoaded());
        // The top bar gets a bitmap background from bg_img, and the first tab's text takes the
        // configured colour.
        await(() -> page.topBase.getBackground() instanceof BitmapDrawable);
        assertEquals(Color.parseColor("#FF2D6E"), tabs().getTabAt(0).getCurrentTextColor());
    }

    @Test
    public void pageConfigureWithoutColourChangesNothing() {
        // Queues a configure reply that has content but no bgColor.
        server.replies.add("customapi.guide.example", new JsonParser().parse("{\"data\":{\"content\":{\"bg_img\":\"http://img.guide.example/a.png\"}}}"));
        LauncherActivity activity = launch();
        IndexCategoryPro2Fg page = page(activity);
        await(() -> tabs().getTabAt(0) != null);
        // The colour is read after the first load. The reload must then leave it unchanged and
        // must not set a bitmap background, even though bg_img is present.
        int before = tabs().getTabAt(0).getCurrentTextColor();
        page.reload();
        await(() -> tabs().getTabAt(0) != null);
        assertEquals(before, tabs().getTabAt(0).getCurrentTextColor());
        assertFalse(page.topBase.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void pageConfigureWithoutContentOnlyColours() {
        // A configure reply with bgColor but no content: the colour, which equals Color.GREEN, is
        // still applied and nothing is raised.
        server.replies.add("customapi.guide.example", new JsonParser().parse("{\"data\":{\"bgColor\":\"#00FF00\"}}"));
        launchLoaded();
        await(() -> tabs().getTabAt(0).getCurrentTextColor() == Color.GREEN);
        assertEquals(new ArrayList<>(), errors);
    }

    @Test
    public void searchBarShowsLastAssignedKeywordAndOpensSearch() {
        Gson gson = new Gson();
        // Entries with assign 1 are the candidates. The last one, 耳机, is shown rather than the
        // first, 口红.
        HomePresenter.hotSearchList.add(gson.fromJson("{\"name\":\"口红\",\"assign\":1}", Goods_Search_Hot_New.class));
        HomePresenter.hotSearchList.add(gson.fromJson("{\"name\":\"面膜\",\"assign\":0}", Goods_Search_Hot_New.class));
        HomePresenter.hotSearchList.add(gson.fromJson("{\"name\":\"耳机\",\"assign\":1}", Goods_Search_Hot_New.class));
        LauncherActivity activity = launch();
        IndexCategoryPro2Fg page = page(activity);
        assertEquals("耳机", page.tvSearch.getText().toString());

        page.linearSearchKeywordBac.performClick();
        // The tap starts a web search Intent carrying the keyword and logs the click event through
        // avx.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("耳机", search.getStringExtra(SearchManager.QUERY));
        assertTrue(Rig.logged("event click 超级分类/超级分类搜索"));
    }

    @Test
    public void searchBarFallsBackWithoutAssignedKeyword() {
        // With no assigned keyword, the bar shows the default text 搜索.
        HomePresenter.hotSearchList.add(new Gson().fromJson("{\"name\":\"面膜\",\"assign\":0}", Goods_Search_Hot_New.class));
        assertEquals("搜索", page(launch()).tvSearch.getText().toString());
    }

    @Test
    public void onlyBackKeyIsNotPassed() {
        IndexCategoryPro2Fg page = IndexCategoryPro2Fg.newInstance();
        // Only the back key is kept from passing; the menu key passes. The event argument is not
        // needed, so null is passed.
        assertFalse(page.shouldPassKeyEvent(KeyEvent.KEYCODE_BACK, null));
        assertTrue(page.shouldPassKeyEvent(KeyEvent.KEYCODE_MENU, null));
    }
}
