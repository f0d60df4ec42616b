package com.privanex.scorpion;

import org.andengine.entity.scene.Scene;

/** Switches the engine's scene together with the activity's scene name. */
class SceneHelper {

    private final MainActivity activity;

    SceneHelper(MainActivity activity) {
        this.activity = activity;
    }

    void show(Scene scene, String sceneName) {
        activity.getEngine().setScene(scene);
        // Set after the engine switch and before the banner update, which reads it.
        activity.currentSceneName = sceneName;
        activity.showLoadingOverlay();
    }
}
