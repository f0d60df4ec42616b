package com.privanex.scorpion;

/**
 * Loads the textures and sounds, then builds the helpers and scenes; previousScene comes last, as
 * the startup timer waits for it.
 */
class ResourceLoadThread extends Thread {

    private final MainActivity activity;

    ResourceLoadThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadTextures();
        // Fetched after loadTextures and before any scene, since every sprite is built with it.
        activity.vertexBufferManager = activity.getVertexBufferObjectManager();
        activity.sceneHelper = new SceneHelper(activity);
        // Both helpers come before GameScene, whose constructor registers gameHelper.
        activity.gameHelper = new GameHelper(activity);
        activity.gameScene = new GameScene(activity);
        activity.adOverlay = new AdOverlay(activity);
        activity.previousScene = new PreviousScene(activity);
    }
}
