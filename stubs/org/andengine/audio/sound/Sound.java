// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.audio.sound;

/** A short sound; playing it makes no noise here. */
public class Sound {
    public void play() {
    }
}
