// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.options;

/** Whether the game asks for music and sound. */
public class AudioOptions {
    private boolean needsMusic;
    private boolean needsSound;

    public AudioOptions setNeedsMusic(boolean needsMusic) {
        this.needsMusic = needsMusic;
        return this;
    }

    public AudioOptions setNeedsSound(boolean needsSound) {
        this.needsSound = needsSound;
        return this;
    }
}
