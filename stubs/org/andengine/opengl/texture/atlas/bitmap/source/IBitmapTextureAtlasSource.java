// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.atlas.bitmap.source;

import org.andengine.opengl.texture.ITexture;

/** An image placed on a bitmap atlas. */
public interface IBitmapTextureAtlasSource extends ITexture {
}
