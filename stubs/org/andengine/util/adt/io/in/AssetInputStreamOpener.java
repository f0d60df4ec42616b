// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.util.adt.io.in;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetInputStreamOpener implements IInputStreamOpener {
    private final AssetManager assetManager;
    private final String path;

    public AssetInputStreamOpener(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    @Override
    public InputStream open() throws IOException {
        return assetManager.open(path);
    }
}
