// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

/** An atlas whose images are placed by a builder. */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    private final List<IBitmapTextureAtlasSource> sources = new ArrayList<>();

    public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
        super(textureManager, width, height, options);
    }

    void addSource(IBitmapTextureAtlasSource source) {
        sources.add(source);
    }

    /**
     * Returns nothing and keeps its sources; AndEngine's build returns the atlas and clears the
     * sources it placed.
     */
    public void build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> builder)
            throws TextureAtlasBuilderException {
        builder.build(this, sources);
    }
}
