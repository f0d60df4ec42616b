// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {
    public static Music createMusicFromAsset(MusicManager manager, Context context, String path)
            throws IOException {
        context.getAssets().open(path).close();
        return new Music();
    }
}
