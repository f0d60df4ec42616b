// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.audio.sound;

public class SoundManager {
}
