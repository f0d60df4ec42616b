// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;

/** Checks that each source fits on the atlas; nothing is packed, as nothing is drawn. */
public class BlackPawnTextureAtlasBuilder<S extends ITexture, T extends ITexture>
        implements ITextureAtlasBuilder<S, T> {
    /**
     * Ignores its arguments and packs nothing, unlike AndEngine's packing builder.
     */
    public BlackPawnTextureAtlasBuilder(int borderSpacing, int sourceSpacing, int sourcePadding) {
    }

    @Override
    public void build(T atlas, List<S> sources) throws TextureAtlasBuilderException {
        for (S source : sources) {
            if (source.getWidth() > atlas.getWidth() || source.getHeight() > atlas.getHeight()) {
                throw new TextureAtlasBuilderException("a source does not fit on the atlas");
            }
        }
    }
}
