// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * AndEngine's interface also declares further lifecycle methods, such as onGameCreated and
 * onDestroyResources.
 */
public interface IGameInterface {
    EngineOptions onCreateEngineOptions();

    void onCreateResources(OnCreateResourcesCallback callback) throws Exception;

    void onCreateScene(OnCreateSceneCallback callback) throws Exception;

    void onPopulateScene(Scene scene, OnPopulateSceneCallback callback) throws Exception;

    void onResumeGame();

    void onPauseGame();

    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene scene);
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}
