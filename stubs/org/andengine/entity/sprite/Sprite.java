// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A textured rectangle, scaled about its centre. */
public class Sprite extends Entity {
    private final float width;
    private final float height;

    public Sprite(float x, float y, ITextureRegion region, VertexBufferObjectManager manager) {
        this(x, y, region.getWidth(), region.getHeight(), region, manager);
    }

    public Sprite(float x, float y, float width, float height, ITextureRegion region,
                  VertexBufferObjectManager manager) {
        setPosition(x, y);
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** Whether a point in scene units lies on the scaled sprite. */
    public boolean contains(float x, float y) {
        float halfWidth = width * getScaleX() / 2;
        float halfHeight = height * getScaleX() / 2;
        float centreX = getX() + width / 2;
        float centreY = getY() + height / 2;
        return Math.abs(x - centreX) <= halfWidth && Math.abs(y - centreY) <= halfHeight;
    }
}
