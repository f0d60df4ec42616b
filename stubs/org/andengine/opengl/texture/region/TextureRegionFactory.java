// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public final class TextureRegionFactory {
    public static TextureRegion extractFromTexture(ITexture texture) {
        return new TextureRegion(texture, 1, 1);
    }
}
