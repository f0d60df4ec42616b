// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity.scene.background;

/** A plain colour behind a scene, channels from 0 to 1. */
public class Background {
    private final float red;
    private final float green;
    private final float blue;

    public Background(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
