package com.privanex.scorpion;

import android.view.View;

/** Shows the banner on the scenes named in sceneNames and hides it on the others. */
class LoadingOverlayRunnable implements Runnable {

    private final MainActivity activity;

    LoadingOverlayRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing to do until the banner exists.
        if (activity.adManager != null) {
            boolean shown = activity.sceneNames.contains(activity.currentSceneName);
            // GONE rather than INVISIBLE, so a hidden banner takes no layout space.
            activity.adManager.banner.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
