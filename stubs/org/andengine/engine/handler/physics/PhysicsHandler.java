// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

/** Moves its entity by its velocity, in units per second. */
public class PhysicsHandler implements IUpdateHandler {
    private final IEntity entity;
    private float velocityX;
    private float velocityY;

    public PhysicsHandler(IEntity entity) {
        this.entity = entity;
    }

    public void setVelocity(float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        entity.setPosition(entity.getX() + velocityX * secondsElapsed,
                entity.getY() + velocityY * secondsElapsed);
    }

    @Override
    public void reset() {
        setVelocity(0, 0);
    }
}
