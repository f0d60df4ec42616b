// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/** An image read from a stream; only its size is decoded. */
public class BitmapTexture implements IBitmapTextureAtlasSource {
    /**
     * AndEngine's BitmapTexture uploads the image on load, through the TextureManager; this stub
     * ignores that manager and only reads the size.
     */
    private final int width;
    private final int height;

    public BitmapTexture(TextureManager textureManager, IInputStreamOpener opener) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = opener.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        width = options.outWidth;
        height = options.outHeight;
    }

    @Override
    public void load() {
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
