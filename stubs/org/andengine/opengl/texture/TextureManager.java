// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture;

public class TextureManager {
}
