// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.audio.music;

public class Music {
    private boolean playing;
    private float volume = 1;

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setLooping(boolean looping) {
        // Nothing plays, so nothing ends or repeats.
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
