// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.audio.music;

/** A music track; it keeps its state but plays nothing aloud. */
public class Music {
    private boolean playing;
    private boolean looping;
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
        this.looping = looping;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
