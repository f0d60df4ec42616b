// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
    int getTileCount();
}
