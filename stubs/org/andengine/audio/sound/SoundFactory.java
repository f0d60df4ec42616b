// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Creates a sound from an asset, which must exist; nothing is decoded. */
public final class SoundFactory {
    private SoundFactory() {
    }

    public static Sound createSoundFromAsset(SoundManager manager, Context context, String path)
            throws IOException {
        context.getAssets().open(path).close();
        return new Sound();
    }
}
