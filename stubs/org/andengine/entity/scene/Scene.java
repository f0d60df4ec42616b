// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private Background background;

    public void setBackground(Background background) {
        this.background = background;
    }

    public boolean onSceneTouchEvent(TouchEvent touchEvent) {
        return false;
    }
}
