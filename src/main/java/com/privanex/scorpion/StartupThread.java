package com.privanex.scorpion;

/** Reads the settings, then starts loading everything else. */
class StartupThread extends Thread {

    private final MainActivity activity;

    StartupThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Preferences load first, so the background work sees the saved settings.
        activity.loadPreferences();
        activity.startBackgroundWork();
    }
}
