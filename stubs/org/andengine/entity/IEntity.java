// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity;

public interface IEntity {
    float getX();

    float getY();

    void setPosition(float x, float y);

    void setAlpha(float alpha);

    void onUpdate(float secondsElapsed);
}
