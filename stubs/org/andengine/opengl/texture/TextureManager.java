// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture;

/** Would track the textures on the GPU; there is none here. */
public class TextureManager {
}
