// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/** Each tick updates its handlers, then its modifiers, then its children. */
public class Entity implements IEntity {
    private final List<IEntity> children = new CopyOnWriteArrayList<>();
    private final List<IUpdateHandler> updateHandlers = new CopyOnWriteArrayList<>();
    private final List<IEntityModifier> entityModifiers = new CopyOnWriteArrayList<>();
    private float x;
    private float y;
    private float alpha = 1;
    private float rotation;
    private float scale = 1;
    private boolean visible = true;

    @Override
    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScaleX() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * No parent is set and nothing is checked; AndEngine throws when the child already has a
     * parent.
     */
    public void attachChild(IEntity child) {
        children.add(child);
    }

    public void registerUpdateHandler(IUpdateHandler handler) {
        updateHandlers.add(handler);
    }

    public void registerEntityModifier(IEntityModifier modifier) {
        entityModifiers.add(modifier);
    }

    public boolean unregisterEntityModifier(IEntityModifier modifier) {
        return entityModifiers.remove(modifier);
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        for (IUpdateHandler handler : updateHandlers) {
            handler.onUpdate(secondsElapsed);
        }
        // Finished modifiers stay registered here; AndEngine by default unregisters a modifier
        // once it finishes.
        for (IEntityModifier modifier : entityModifiers) {
            modifier.onUpdate(secondsElapsed, this);
        }
        for (IEntity child : children) {
            child.onUpdate(secondsElapsed);
        }
    }
}
