/*
 * Launches MainActivity with Robolectric and follows it from the loading scene to the start scene,
 * polling with waitUntil because the change comes after setup returns. The consent tests make a
 * first start and answer the dialog through a helper that then destroys the activity. They then
 * check the stored consentMode and consentResult. A second start must reuse the stored answer and
 * open no new dialog.
 */
package com.privanex.scorpion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start as the launcher makes it: the loading scene, then consent on the first start, then the start scene. */
public class StartTest extends GameTest {

    @Test
    public void launchShowsLoadingSceneThenStartSceneWithResourcesLoaded() {
        // With consentMode 0 already stored, no dialog is shown, as the second start after
        // accepting also shows.
        preferences().edit().putInt("consentMode", 0).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getEngine().getScene() instanceof MenuScene);
        assertEquals("loadingScene", activity.currentSceneName);

        waitUntil(() -> "startScene".equals(activity.currentSceneName));
        // previousScene holds the start scene, which back navigation from options later returns
        // to.
        assertSame(activity.previousScene, activity.getEngine().getScene());
        assertEquals(16, activity.cockroachTiles.getTileCount());
        assertEquals(100f, activity.cockroachTiles.getWidth(), 0f);
    }

    private MainActivity firstStartChoosing(int button) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Polls because the dialog may come later than setup returns.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A non-cancelable dialog cannot be dismissed by back or an outside touch, so one of its
        // buttons must answer it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        // Lets the work the click posted run before the activity is torn down.
        idle(50);
        controller.pause().stop().destroy();
        // The destroyed activity is returned only to read its fields and strings.
        return controller.get();
    }

    @Test
    public void consentIsAskedOnceAndKept() {
        MainActivity first = firstStartChoosing(DialogInterface.BUTTON_POSITIVE);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(first.getString(R.string.consent_text)));
        assertEquals("startScene", first.currentSceneName);
        assertTrue(preferences().getString("consentResult", "").contains("Chosen_option: I accept "));

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> "startScene".equals(second.currentSceneName));
        // The latest dialog is still the one from the first start, so the second start opened
        // none.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, second.consentMode);
    }

    @Test
    public void declinedConsentKeepsItsMode() {
        MainActivity activity = firstStartChoosing(DialogInterface.BUTTON_NEGATIVE);
        // The default 3 makes a missing key fail the check, so 2 must have been written.
        assertEquals(2, preferences().getInt("consentMode", 3));
        assertTrue(preferences().getString("consentResult", "")
                .contains("Chosen_option: " + activity.getString(R.string.if_you_dont_want)));
    }
}
