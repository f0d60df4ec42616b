// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;

/** Checks that each source, with its border and spacing, fits on the atlas. */
public class BlackPawnTextureAtlasBuilder<S extends ITexture, T extends ITexture>
        implements ITextureAtlasBuilder<S, T> {
    private final int sourceSpacing;
    private final int borderSpacing;

    public BlackPawnTextureAtlasBuilder(int borderSpacing, int sourceSpacing, int sourcePadding) {
        this.borderSpacing = borderSpacing;
        this.sourceSpacing = sourceSpacing;
    }

    @Override
    public void build(T atlas, List<S> sources) throws TextureAtlasBuilderException {
        for (S source : sources) {
            int extra = 2 * borderSpacing + sourceSpacing;
            if (source.getWidth() + extra > atlas.getWidth() || source.getHeight() + extra > atlas.getHeight()) {
                throw new TextureAtlasBuilderException("a source does not fit on the atlas");
            }
        }
    }
}
