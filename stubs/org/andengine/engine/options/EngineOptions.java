// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
    private final Camera camera;
    private final AudioOptions audioOptions = new AudioOptions();

    /**
     * Fullscreen, orientation and resolution policy are dropped; AndEngine's EngineOptions keeps
     * them.
     */
    public EngineOptions(boolean fullscreen, ScreenOrientation orientation,
                         IResolutionPolicy resolutionPolicy, Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }

    public AudioOptions getAudioOptions() {
        return audioOptions;
    }
}
