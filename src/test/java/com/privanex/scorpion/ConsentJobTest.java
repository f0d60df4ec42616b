package com.privanex.scorpion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Consent on the first start: the dialog, the kept choice, and no dialog next time. */
@RunWith(RobolectricTestRunner.class)
public class ConsentJobTest {

    private MainActivity firstStartChoosing(int button) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        GameTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        GameTestSupport.idle(50);
        controller.pause().stop().destroy();
        return controller.get();
    }

    @Test
    public void acceptIsKeptAndNotAskedAgain() {
        MainActivity first = firstStartChoosing(DialogInterface.BUTTON_POSITIVE);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(shown).getMessage().toString();
        assertTrue(message.startsWith(first.getString(R.string.consent_text)));
        assertTrue(message.endsWith(first.getString(R.string.you_will_still)));
        assertEquals("startScene", first.currentSceneName);
        assertEquals(0, GameTestSupport.preferences().getInt("consentMode", 3));
        assertTrue(GameTestSupport.preferences().getString("consentResult", "")
                .contains("Chosen_option: I accept Date_of_choice"));

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameTestSupport.waitUntil(() -> "startScene".equals(second.currentSceneName));
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, second.consentMode);
    }

    @Test
    public void declineKeepsItsMode() {
        MainActivity activity = firstStartChoosing(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, GameTestSupport.preferences().getInt("consentMode", 3));
        assertTrue(GameTestSupport.preferences().getString("consentResult", "")
                .contains("Chosen_option: " + activity.getString(R.string.if_you_dont_want)));
    }
}
