// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.audio.sound;

/** Would own the engine's sounds. */
public class SoundManager {
}
