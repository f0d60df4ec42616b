// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity.scene.background;

public class Background {
    public Background(float red, float green, float blue) {
        // Nothing is drawn, so the colour is not kept.
    }
}
