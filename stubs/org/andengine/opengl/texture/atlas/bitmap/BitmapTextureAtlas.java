// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
    private final TextureManager textureManager;
    private final int width;
    private final int height;

    public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
        this.textureManager = textureManager;
        this.width = width;
        this.height = height;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    /**
     * Does nothing; AndEngine's load has the texture manager load the atlas.
     */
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
