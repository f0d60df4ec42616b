package com.privanex.scorpion;

/** Registers the scene names that show the banner, the accelerometer, and the banner itself. */
class PostLoadThread extends Thread {

    private final MainActivity activity;

    PostLoadThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The names are registered before showBannerAd, whose visibility check reads them.
        activity.registerSceneNames();
        activity.registerAccelerometer();
        activity.showBannerAd();
    }
}
