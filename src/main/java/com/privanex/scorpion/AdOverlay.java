/*
 * Shows a full-camera sprite that starts just past the right edge of the camera and slides to x 0.
 * When the slide modifier reports its start, the overlay registers a fade from alpha 0 to 1 on the
 * same sprite, so the two run side by side over the same half second. Lifting any touch sends the
 * player on to the options.
 */
package com.privanex.scorpion;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

/**
 * The home-ads scene: an in-house ad that slides in from the right while it fades in; a tap goes
 * on to the options.
 */
class AdOverlay extends Scene implements IEntityModifier.IEntityModifierListener {

    final MainActivity activity;
    final Sprite content;
    final float moveDuration = 0.5f;
    final MoveModifier moveModifier;
    final AlphaModifier fadeModifier;
    boolean ready = false;

    AdOverlay(MainActivity activity) {
        this.activity = activity;
        // The left edge sits at cameraWidth, so the whole sprite starts off screen to the right.
        content = new Sprite(MainActivity.cameraWidth, 0, MainActivity.cameraWidth, MainActivity.cameraHeight,
                activity.overlayRegion, activity.vertexBufferManager);
        moveModifier = new MoveModifier(moveDuration, MainActivity.cameraWidth, 0, 0, 0, this,
                activity.easeFunction);
        // This uses the slide's duration, so the fade ends just as the slide does.
        fadeModifier = new AlphaModifier(moveDuration, 0, 1);
        attachChild(content);
        ready = true;
    }

    /**
     * Rewinds the fade, so registering it again replays it from alpha 0.
     */
    void resetState() {
        fadeModifier.reset();
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
        // The check keeps any other modifier that reports here from registering the fade.
        if (modifier == moveModifier) {
            content.registerEntityModifier(fadeModifier);
        }
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
        // Nothing follows the slide: the overlay waits for a tap.
    }

    @Override
    public boolean onSceneTouchEvent(TouchEvent touchEvent) {
        // Only the lift acts. Down and move events fall through, but they are still consumed by
        // the true below.
        if (touchEvent.isActionUp()) {
            activity.openOptionsScene();
        }
        return true;
    }
}
