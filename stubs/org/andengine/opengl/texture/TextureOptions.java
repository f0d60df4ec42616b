// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture;

public final class TextureOptions {
    public static final TextureOptions DEFAULT = new TextureOptions();
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
