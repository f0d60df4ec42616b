// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.texture.atlas.bitmap.source;

import org.andengine.opengl.texture.ITexture;

public interface IBitmapTextureAtlasSource extends ITexture {
}
