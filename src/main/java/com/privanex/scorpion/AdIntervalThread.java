package com.privanex.scorpion;

/**
 * Marks the time of this scene change, then shows the ad overlay when there is a network, or the
 * options otherwise.
 */
class AdIntervalThread extends Thread {

    private final MainActivity activity;
    private final long time;

    AdIntervalThread(MainActivity activity, long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public void run() {
        // Set before the branch, so the next interval check counts from this change whether or not
        // the overlay is shown.
        activity.lastSceneTime = time;
        if (activity.isNetworkAvailable()) {
            activity.showAdPopup();
        } else {
            activity.openOptionsScene();
        }
    }
}
