package com.privanex.scorpion;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.AnimatedSprite;

/** Drives the creature through running, standing and sleeping while the game scene is shown. */
class GameHelper implements IUpdateHandler {

    private final MainActivity activity;

    GameHelper(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        // The creature's state only changes while the game scene is shown.
        if (!"gameScene".equals(activity.currentSceneName)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (activity.isRunning) {
            turnAtEdges();
            // Running lasts idleDuration ms from runStartTime before the creature stands.
            if (now - activity.runStartTime >= activity.idleDuration) {
                activity.enterIdleState();
            }
        } else if (!activity.isSleeping) {
            if (now - activity.sleepStartTime >= activity.idleDuration) {
                if (activity.sleepOn) {
                    activity.enterSleepState();
                } else {
                    activity.startRunning();
                }
            }
        } else if (now - activity.sleepStartTime >= activity.idleDuration + activity.sleepDuration) {
            activity.startRunning();
        }
    }

    /** Turns the velocity round on an axis where the creature is heading past a camera edge. */
    private void turnAtEdges() {
        AnimatedSprite sprite = activity.animatedRoachSprite;
        // The sprite is scaled about its centre, so its edges lie half a scaled size from there.
        float centreX = sprite.getX() + sprite.getWidth() / 2;
        float centreY = sprite.getY() + sprite.getHeight() / 2;
        // The scaled width gives the half size on both axes.
        float halfSize = sprite.getWidth() * sprite.getScaleX() / 2;
        // Turns only while heading further out, so a creature already coming back is not flipped
        // again on the next frame.
        if (centreX < halfSize && activity.velocityX < 0
                || centreX > MainActivity.cameraWidth - halfSize && activity.velocityX > 0) {
            activity.velocityX = -activity.velocityX;
        } else if (centreY < halfSize && activity.velocityY < 0
                || centreY > MainActivity.cameraHeight - halfSize && activity.velocityY > 0) {
            activity.velocityY = -activity.velocityY;
        } else {
            return;
        }
        activity.physicsHandler.setVelocity(activity.velocityX, activity.velocityY);
        // Heading in degrees from atan2; the added 90 aligns the sprite's drawn orientation with
        // it.
        activity.angle = (float) (Math.atan2(activity.velocityY, activity.velocityX) * 180 / Math.PI);
        sprite.setRotation(activity.angle + 90);
    }

    @Override
    public void reset() {
    }
}
