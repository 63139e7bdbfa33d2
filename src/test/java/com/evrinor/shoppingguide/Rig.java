package com.evrinor.shoppingguide;

import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: start the app as its launcher does, and run the main looper until the network work
 * has come back.
 */
public final class Rig {

    public static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
