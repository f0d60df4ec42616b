/*
 * Drives the options screen through Robolectric touches on a started MainActivity. openOptions
 * taps the start button and checks that the engine now shows the game scene under the name
 * optionsScene. The first test changes settings, goes back, and starts a new activity to check
 * that the settings return. The second test follows back presses from options through the game to
 * the start scene.
 */
package com.privanex.scorpion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Options: reached from the start button, changed by touch, kept across starts; back navigation. */
public class OptionsTest extends GameTest {

    /** Taps the start button soon after a scene change, so no ad comes first. */
    static MainActivity openOptions(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.get();
        activity.lastSceneTime = System.currentTimeMillis();
        tap(activity, 240, 400);
        // Options run on the game scene object, so only currentSceneName tells the two apart.
        assertSame(activity.gameScene, activity.getEngine().getScene());
        assertEquals("optionsScene", activity.currentSceneName);
        return activity;
    }

    @Test
    public void touchesChangeSettingsThatTheNextStartLoads() {
        ActivityController<MainActivity> controller = startToStartScene();
        MainActivity activity = openOptions(controller);
        // A drag here is a down followed by a move with no up, so each setting must already be
        // applied on the move.
        touch(activity, MotionEvent.ACTION_DOWN, 240, 192);
        touch(activity, MotionEvent.ACTION_MOVE, 150, 192);
        assertEquals(50f, activity.baseSpeed, 0.01f);
        assertEquals(200, activity.randomRange);
        touch(activity, MotionEvent.ACTION_DOWN, 204, 312);
        touch(activity, MotionEvent.ACTION_MOVE, 500, 312);
        assertEquals(1.2f, activity.animatedRoachSprite.getScaleX(), 0.01f);
        tap(activity, 130, 480);
        tap(activity, 350, 480);
        assertFalse(activity.sleepOn);
        assertEquals(0f, activity.backgroundMusic.getVolume(), 0f);

        activity.onBackPressed();
        assertSame(activity.previousScene, activity.getEngine().getScene());
        assertEquals("startScene", activity.currentSceneName);
        // The whole activity is destroyed, so the next one keeps nothing in memory and must read
        // the settings back.
        controller.pause().stop().destroy();

        MainActivity next = startToStartScene().get();
        // The next activity had no touches, so the knob's x comes from the kept speed setting: 60
        // + 90 - 24 puts it at 126.
        assertEquals(60 + 90 - 24, next.speedKnobSprite.getX(), 0.01f);
        assertEquals(1.2f, next.animatedRoachSprite.getScaleX(), 0.01f);
        assertFalse(next.sleepOn);
        assertEquals(0f, next.backgroundMusic.getVolume(), 0f);
    }

    @Test
    public void backIsSwallowedInTheGameAndFinishesOnTheStartScene() {
        // The game is reached by tapping at y 700 on the options screen, and the same tap is
        // repeated inside the game before the next back press.
        MainActivity activity = openOptions(startToStartScene());
        tap(activity, 240, 700);
        activity.onBackPressed();
        assertEquals("gameScene", activity.currentSceneName);
        tap(activity, 240, 700);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
