// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.io.in.AssetInputStreamOpener;

/** Adds asset images to atlases; a tile is the image's size over its columns and rows. */
public final class BitmapTextureAtlasTextureRegionFactory {
    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, AssetManager assets, String path) {
        return createTiledFromAsset(atlas, assets, path, 1, 1);
    }

    public static TextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas atlas, AssetManager assets,
                                                     String path, int columns, int rows) {
        try {
            BitmapTexture source = new BitmapTexture(atlas.getTextureManager(), new AssetInputStreamOpener(assets, path));
            atlas.addSource(source);
            return new TextureRegion(source, columns, rows);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read asset " + path, e);
        }
    }
}
