package com.privanex.scorpion;

/** Creates the banner once, on the UI thread, and shows it as the current scene wants. */
class BannerAdRunnable implements Runnable {

    private final MainActivity activity;

    BannerAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Built only once; later runs only set the banner's visibility for the current scene.
        if (activity.adManager == null) {
            activity.adManager = new AdManager(activity);
        }
        new LoadingOverlayRunnable(activity).run();
    }
}
