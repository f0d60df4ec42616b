// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/** Creates music from an asset, which must exist; nothing is decoded. */
public final class MusicFactory {
    private MusicFactory() {
    }

    public static Music createMusicFromAsset(MusicManager manager, Context context, String path)
            throws IOException {
        context.getAssets().open(path).close();
        return new Music();
    }
}
