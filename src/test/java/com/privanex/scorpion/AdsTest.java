/*
 * Checks the ad paths from the start scene. The first start tap leads to the overlay, which slides
 * and fades in, then a tap goes on to the options, where the banner shows until the game starts. A
 * recent overlay or no network sends the tap straight to the options. The promo launches a store
 * intent, and a cancelled return stays on the start scene.
 */
package com.privanex.scorpion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Ads: the overlay at most every 30 s, only with a network; the banner; the promo link. */
public class AdsTest extends GameTest {

    /**
     * Each test gets a new activity that has already reached the start scene.
     */
    private final MainActivity activity = startToStartScene().get();

    @Test
    public void firstTapShowsOverlayThatSlidesFadesAndGoesOn() {
        tap(activity, 240, 400);
        waitUntil(() -> "homeAdsScene".equals(activity.currentSceneName));
        assertSame(activity.adOverlay, activity.getEngine().getScene());
        // Showing the overlay leaves sceneCounter at zero.
        assertEquals(0, activity.sceneCounter);
        assertTrue(activity.lastSceneTime > 0);
        // After 20 ms the half-second slide has begun but has not finished.
        idle(20);
        assertTrue(activity.adOverlay.content.getX() > 0);
        idle(600);
        assertEquals(0f, activity.adOverlay.content.getX(), 0f);
        assertEquals(1f, activity.adOverlay.content.getAlpha(), 0f);
        tap(activity, 240, 400);
        assertEquals("optionsScene", activity.currentSceneName);
        assertEquals(View.VISIBLE, activity.adManager.banner.getVisibility());
        // The tap on the lock starts the game, and the banner hides on that scene.
        tap(activity, 240, 700);
        assertEquals(View.GONE, activity.adManager.banner.getVisibility());
    }

    @Test
    public void noOverlayWithin30SecondsOrWithoutNetwork() {
        // 29 s ago falls inside the 30-second window, so the tap skips the overlay.
        activity.lastSceneTime = System.currentTimeMillis() - 29000;
        tap(activity, 240, 400);
        assertEquals("optionsScene", activity.currentSceneName);
        activity.onBackPressed();
        // Zero puts the last overlay long past, so only the missing network can stop it now.
        activity.lastSceneTime = 0;
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        tap(activity, 240, 400);
        // waitUntil is needed because the choice is made on AdIntervalThread.
        waitUntil(() -> "optionsScene".equals(activity.currentSceneName));
    }

    @Test
    public void promoOpensTheStorePageAndTheReturnLandsOnTheStartScene() {
        assertSame(activity.renderLayout, activity.adManager.banner.getParent());
        tap(activity, 240, 610);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals("market://details?id=com.privanex.illusion", started.intent.getDataString());
        assertEquals(672491, started.requestCode);
        // A cancelled return with the same intent is expected to land back on the start scene.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("startScene", activity.currentSceneName);
    }
}
