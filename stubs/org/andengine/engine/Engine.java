// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Ticks about 60 times a second on the main looper; touches reach the scene in camera units. */
public class Engine implements Runnable, View.OnTouchListener {
    private static final long TICK_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IUpdateHandler> updateHandlers = new CopyOnWriteArrayList<>();
    private final Camera camera;
    /**
     * Both audio managers always exist here, while AndEngine's getters throw unless music or sound
     * was enabled in the audio options.
     */
    private final MusicManager musicManager = new MusicManager();
    private final SoundManager soundManager = new SoundManager();
    private final TextureManager textureManager = new TextureManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private volatile Scene scene;
    private boolean running;
    private long lastTickMillis;

    public Engine(EngineOptions options) {
        camera = options.getCamera();
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.remove(updateHandler);
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    /**
     * Updates are posted on the main looper every 16 ms here; AndEngine runs them on its own
     * update thread.
     */
    public void start() {
        if (!running) {
            running = true;
            lastTickMillis = SystemClock.uptimeMillis();
            handler.postDelayed(this, TICK_MILLIS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        float secondsElapsed = (now - lastTickMillis) / 1000f;
        lastTickMillis = now;
        for (IUpdateHandler updateHandler : updateHandlers) {
            updateHandler.onUpdate(secondsElapsed);
        }
        Scene current = scene;
        if (current != null) {
            current.onUpdate(secondsElapsed);
        }
        handler.postDelayed(this, TICK_MILLIS);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Scene current = scene;
        return current != null && current.onSceneTouchEvent(new TouchEvent(event.getX() * camera.getWidth() / view.getWidth(),
                event.getY() * camera.getHeight() / view.getHeight(), event.getActionMasked()));
    }
}
