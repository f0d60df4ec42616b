package com.privanex.scorpion;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Waits until the start scene is built, then asks for consent when it was never asked, or shows
 * the start scene.
 */
class StartupTimerCallback implements ITimerCallback {

    private final MainActivity activity;

    StartupTimerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePassed(TimerHandler timerHandler) {
        if (activity.previousScene == null) {
            // Re-arms the timer to poll again until ResourceLoadThread has set previousScene.
            timerHandler.reset();
            return;
        }
        // Unregistered so the callback runs no more after this pass.
        activity.getEngine().unregisterUpdateHandler(timerHandler);
        // Mode 3 means no choice was saved; UiTaskRunnable replaces it with 0, 1 or 2.
        if (activity.consentMode == 3) {
            activity.postUiTask();
        } else {
            activity.sceneHelper.show(activity.previousScene, "startScene");
        }
    }
}
