// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.options;

/** The engine makes both audio managers whatever is asked here. */
public class AudioOptions {
    public void setNeedsMusic(boolean needsMusic) {
    }

    public void setNeedsSound(boolean needsSound) {
    }
}
