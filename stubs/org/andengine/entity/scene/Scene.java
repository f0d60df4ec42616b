// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/** The root the engine updates and hands touches to. */
public class Scene extends Entity {
    private Background background;

    public void setBackground(Background background) {
        this.background = background;
    }

    /** Returns whether the touch was used; a plain scene uses none. */
    public boolean onSceneTouchEvent(TouchEvent touchEvent) {
        return false;
    }
}
