// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture;

/** An image of a known size. */
public interface ITexture {
    /** Would upload the image to the GPU; there is none here. */
    void load();

    int getWidth();

    int getHeight();
}
