/*
 * The helpers run on Robolectric's main looper. launch takes the launcher Activity through its
 * lifecycle to resumed. await polls a condition while idling that looper. logged searches the log
 * lines ShadowLog captured. banners and pick build module objects through Gson, as the app itself
 * does.
 */
package com.evrinor.shoppingguide;

import android.os.Looper;

import com.evrinor.shoppingguide.page.index.home.obj.HomePickData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: start the app as its launcher does, run the main looper until the network work has
 * come back, read the event log, and make module data as the home page's JSON gives it.
 */
public final class Rig {

    public static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    public static void await(BooleanSupplier done) {
        // Allows ten seconds of wall time; a condition still false after that fails the test with
        // "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs what background work has posted to the main thread, and the short sleep
            // gives that work time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static boolean logged(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Uses a prefix match, since avx appends the path, type and properties after the
            // action.
            if (item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    /** Banner JSON of count items; item i links to img i and jumps to goods g i (jump type 1) or page p i. */
    public static String banners(int count, int jumpType) {
        StringBuilder json = new StringBuilder("{\"bannerItemList\":[");
        for (int i = 0; i < count; i++) {
            // banners(2, 1) gives two items with images b0.png and b1.png and jump values g0 and
            // g1. Any other jumpType gives page links ending in p0 and p1 instead.
            json.append(i == 0 ? "" : ",").append("{\"bannerImgUrl\":\"http://img.guide.example/b").append(i)
                    .append(".png\",\"jumpBean\":{\"jump_type\":").append(jumpType).append(",\"jump_value\":\"")
                    .append(jumpType == 1 ? "g" : "http://page.guide.example/p").append(i).append("\"}}");
        }
        return json.append("]}").toString();
    }

    public static HomePickData pick(int moduleType, String moduleId, String json) {
        JsonObject data = new JsonObject();
        data.addProperty("moduleType", moduleType);
        data.addProperty("moduleId", moduleId);
        data.addProperty("moduleDataJsonStr", json);
        // HomePickData has no setters, so Gson fills its private fields by name; moduleTitle stays
        // null.
        return new Gson().fromJson(data, HomePickData.class);
    }
}
