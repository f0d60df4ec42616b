/*
 * Shows a dialog that can't be dismissed, with the consent text and three buttons. The pressed
 * button sets consentMode to 0, 1 or 2 and its label is saved as the record. The preferences are
 * then written and the start scene is shown.
 */
package com.privanex.scorpion;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** Asks for ad consent on the first start; the choice (consentMode 0, 1 or 2) is kept. */
class UiTaskRunnable implements Runnable, DialogInterface.OnClickListener {

    private final MainActivity activity;

    UiTaskRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog can't be cancelled, so back or an outside touch can't close it without a
        // choice.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.consent_text) + " "
                        + activity.getString(R.string.if_you_are_under) + " "
                        + activity.getString(R.string.if_you_dont_want) + " "
                        + activity.getString(R.string.you_will_still))
                .setPositiveButton("I accept", this)
                .setNeutralButton(R.string.if_you_are_under, this)
                .setNegativeButton(R.string.if_you_dont_want, this)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.consentMode = 0;
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
            activity.consentMode = 1;
        } else {
            activity.consentMode = 2;
        }
        // The record keeps the label as shown on the pressed button, read from the dialog itself.
        activity.saveConsentRecord(((AlertDialog) dialog).getButton(which).getText().toString());
        // Writing the preferences keeps the new mode. StartupTimerCallback asks again only when
        // the mode is 3.
        activity.savePreferences();
        activity.sceneHelper.show(activity.previousScene, "startScene");
    }
}
