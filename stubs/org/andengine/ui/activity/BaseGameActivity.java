// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.util.debug.Debug;

/** The first resume makes resources and scene; a resume starts the engine, a pause stops it. */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
    protected Engine mEngine;
    protected RenderSurfaceView mRenderSurfaceView;
    private boolean gameCreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        // Unlike AndEngine, this view is never made the activity's content view.
        mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setOnTouchListener(mEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AndEngine builds the game once its surface exists and waits for each callback, but here
        // the first resume builds it, with no-op resource and populate callbacks.
        if (!gameCreated) {
            gameCreated = true;
            try {
                onCreateResources(() -> { });
                onCreateScene(mEngine::setScene);
                onPopulateScene(mEngine.getScene(), () -> { });
            } catch (Exception e) {
                Debug.e(e);
            }
        }
        onResumeGame();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseGame();
    }

    @Override
    public void onResumeGame() {
        mEngine.start();
    }

    @Override
    public void onPauseGame() {
        mEngine.stop();
    }

    public Engine getEngine() {
        return mEngine;
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public SoundManager getSoundManager() {
        return mEngine.getSoundManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    protected static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
