/*
 * Shared Robolectric base for the game tests. It seeds consent, builds the activity through setup
 * and waits until the start scene shows. It advances the main looper in small steps while pausing
 * real time for the loader threads, and it sends touches in camera coordinates scaled to the
 * render view's pixels.
 */
package com.privanex.scorpion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the activity as the launcher does, waits on its threads, and touches its render view. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    /**
     * The preferences file that the tests seed before the activity starts.
     */
    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    static ActivityController<MainActivity> startToStartScene() {
        // Mode 0 skips the consent dialog, which is only shown for mode 3. commit writes it before
        // setup runs.
        preferences().edit().putInt("consentMode", 0).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> "startScene".equals(controller.get().currentSceneName));
        return controller;
    }

    /** Lets the engine tick and the threads run, in short steps, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        // At most 400 steps of 50 ms, about 20 s of looper time, before the assertion reports a
        // timeout.
        for (int step = 0; step < 400 && !condition.getAsBoolean(); step++) {
            idle(50);
            // The real pause gives the background threads time, as the looper idle advances only
            // the main thread.
            LockSupport.parkNanos(5_000_000);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void touch(MainActivity activity, int action, float cameraX, float cameraY) {
        // The render view is the layout's first child, and the banner is added after it.
        View view = activity.renderLayout.getChildAt(0);
        // Camera coordinates are scaled to view pixels, so a camera x of half cameraWidth lands at
        // half the view's width.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cameraX * view.getWidth() / MainActivity.cameraWidth,
                cameraY * view.getHeight() / MainActivity.cameraHeight, 0));
        // The short idle lets the engine take the touch before the next event or assertion.
        idle(20);
    }

    static void tap(MainActivity activity, float cameraX, float cameraY) {
        // A tap is a press and a lift at the same point, each followed by its own idle.
        touch(activity, MotionEvent.ACTION_DOWN, cameraX, cameraY);
        touch(activity, MotionEvent.ACTION_UP, cameraX, cameraY);
    }
}
