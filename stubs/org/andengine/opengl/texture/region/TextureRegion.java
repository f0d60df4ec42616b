// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** A whole texture cut into columns and rows of tiles (one tile when not tiled). */
public class TextureRegion implements ITiledTextureRegion {
    private final ITexture texture;
    private final int columns;
    private final int rows;

    public TextureRegion(ITexture texture, int columns, int rows) {
        this.texture = texture;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public float getWidth() {
        return (float) texture.getWidth() / columns;
    }

    @Override
    public float getHeight() {
        return (float) texture.getHeight() / rows;
    }

    @Override
    public int getTileCount() {
        return columns * rows;
    }
}
