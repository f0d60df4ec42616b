package com.privanex.scorpion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the activity as the launcher does, waits on its threads, and touches its render view. */
final class GameTestSupport {

    private GameTestSupport() {
    }

    /** The settings MainActivity keeps with getPreferences. */
    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    /** Starts the activity and waits until it shows the start scene (consent already given). */
    static ActivityController<MainActivity> startToStartScene() {
        preferences().edit().putInt("consentMode", 0).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> "startScene".equals(controller.get().currentSceneName));
        return controller;
    }

    /** Lets the engine tick and the threads run, in short steps, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        for (int step = 0; step < 400 && !condition.getAsBoolean(); step++) {
            idle(50);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Touches the render view at a point given in camera units. */
    static void touch(MainActivity activity, int action, float cameraX, float cameraY) {
        View view = activity.renderLayout.getChildAt(0);
        float x = cameraX * view.getWidth() / MainActivity.cameraWidth;
        float y = cameraY * view.getHeight() / MainActivity.cameraHeight;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle(20);
    }

    static void tap(MainActivity activity, float cameraX, float cameraY) {
        touch(activity, MotionEvent.ACTION_DOWN, cameraX, cameraY);
        touch(activity, MotionEvent.ACTION_UP, cameraX, cameraY);
    }
}
