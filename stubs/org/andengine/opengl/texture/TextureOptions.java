// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture;

/** How a texture is filtered and blended. */
public final class TextureOptions {
    public static final TextureOptions DEFAULT = new TextureOptions();
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

    private TextureOptions() {
    }
}
