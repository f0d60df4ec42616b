package com.privanex.scorpion;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/** The loading scene shown while the game starts. */
class MenuScene extends Scene {

    private final MainActivity activity;
    private boolean loadingShown = false;

    MenuScene(MainActivity activity) {
        this.activity = activity;
    }

    /** Attaches the loading image once, if it loaded; called from two threads. */
    synchronized void showLoading() {
        // The flag, read under the lock, keeps the two callers from attaching the image twice; a
        // missing region is skipped and can be tried again.
        if (loadingShown || activity.loadingScreenRegion == null) {
            return;
        }
        attachChild(new Sprite(0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight,
                activity.loadingScreenRegion, activity.getVertexBufferObjectManager()));
        loadingShown = true;
    }
}
