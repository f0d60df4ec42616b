// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.audio.music;

/** Would own the engine's music. */
public class MusicManager {
}
