/*
 * Sets the JVM's HTTP and HTTPS proxies to ApiServer before Rig.launch starts LauncherActivity
 * under Robolectric, so every request made during the launch is answered locally. The tabs, the
 * level-two adapter and the pager are then read through IndexCategoryPro2Fg's static fields, so
 * the await has to run first.
 */
package com.evrinor.shoppingguide.page.index.category;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import com.evrinor.shoppingguide.LauncherActivity;
import com.evrinor.shoppingguide.Rig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.ApiServer;

/**
 * The start: `mvn test -Dtest=LaunchApp` runs the launcher Activity against the stand-in API server,
 * prints what the page shows and writes target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer().useAsProxy();
        LauncherActivity activity = Rig.launch();
        // Index 1 of getCompoundDrawables is the top drawable (the order is left, top, right,
        // bottom), so this condition needs the first tab to exist and to already have its top
        // icon.
        Rig.await(() -> IndexCategoryPro2Fg.levelOneTabLayout.getTabAt(0) != null
                && IndexCategoryPro2Fg.levelOneTabLayout.getTabAt(0).getCompoundDrawables()[1] != null);
        // Runs until getTabAt gives null, so it prints tabs 0, 1, 2 and so on, up to the first
        // missing index.
        for (int i = 0; IndexCategoryPro2Fg.levelOneTabLayout.getTabAt(i) != null; i++) {
            System.out.println("level 1: " + IndexCategoryPro2Fg.levelOneTabLayout.getTabAt(i).getText());
        }
        // Asks the pager adapter for the fragment at position 0 and casts that fragment's root
        // view to GridView, so this throws if the root is any other kind of view.
        GridView shown = (GridView) ((android.support.v4.app.Fragment) IndexCategoryPro2Fg.levelTwoAdapter
                .instantiateItem(IndexCategoryPro2Fg.levelOneViewPager, 0)).getView();
        for (int i = 0; i < shown.getAdapter().getCount(); i++) {
            System.out.println("level 2: " + shown.getAdapter().getItem(i));
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if the width or
        // height is 0, so the window must already be laid out here.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window: target/launch.png");
        server.stop();
    }
}
