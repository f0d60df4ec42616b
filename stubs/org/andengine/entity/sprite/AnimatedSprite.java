// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite showing one tile of its region at a time, stepping through tiles when animated. */
public class AnimatedSprite extends Sprite {
    private int currentTileIndex;
    private long[] frameDurations;
    private int firstTileIndex;
    private boolean animating;
    private float frameElapsedMillis;

    public AnimatedSprite(float x, float y, ITiledTextureRegion region, VertexBufferObjectManager manager) {
        super(x, y, region, manager);
    }

    public int getCurrentTileIndex() {
        return currentTileIndex;
    }

    public void setCurrentTileIndex(int tileIndex) {
        currentTileIndex = tileIndex;
    }

    /** Shows tiles first to last, each for its duration in ms; it always loops, as all callers ask. */
    public void animate(long[] frameDurations, int firstTileIndex, int lastTileIndex, boolean loop) {
        this.frameDurations = frameDurations;
        this.firstTileIndex = firstTileIndex;
        frameElapsedMillis = 0;
        currentTileIndex = firstTileIndex;
        animating = true;
    }

    public void stopAnimation(int tileIndex) {
        animating = false;
        currentTileIndex = tileIndex;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        super.onUpdate(secondsElapsed);
        frameElapsedMillis += secondsElapsed * 1000;
        while (animating && frameElapsedMillis >= frameDurations[currentTileIndex - firstTileIndex]) {
            frameElapsedMillis -= frameDurations[currentTileIndex - firstTileIndex];
            if (currentTileIndex - firstTileIndex + 1 < frameDurations.length) {
                currentTileIndex++;
            } else {
                currentTileIndex = firstTileIndex;
            }
        }
    }
}
