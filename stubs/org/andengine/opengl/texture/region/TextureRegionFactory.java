// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** Makes regions of whole textures. */
public final class TextureRegionFactory {
    private TextureRegionFactory() {
    }

    public static TextureRegion extractFromTexture(ITexture texture) {
        return new TextureRegion(texture, 1, 1);
    }
}
