// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.region;

/** A region cut into equal tiles; its width and height are a tile's. */
public interface ITiledTextureRegion extends ITextureRegion {
    int getTileCount();
}
