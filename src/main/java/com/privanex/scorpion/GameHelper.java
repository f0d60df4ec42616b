package com.privanex.scorpion;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Drives the creature while the game scene is shown: running, it turns at the camera edges and
 * stands after idleDuration; standing, it sleeps (or runs on when sleep is off) after idleDuration;
 * sleeping, it runs again after a further sleepDuration.
 */
class GameHelper implements IUpdateHandler {

    private final MainActivity activity;

    GameHelper(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        if (!"gameScene".equals(activity.currentSceneName)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (activity.isIdle) {
            turnAtEdges();
            if (now - activity.idleStartTime >= activity.idleDuration) {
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
        float halfWidth = sprite.getWidth() * sprite.getScaleX() / 2;
        float halfHeight = sprite.getHeight() * sprite.getScaleX() / 2;
        float centreX = sprite.getX() + sprite.getWidth() / 2;
        float centreY = sprite.getY() + sprite.getHeight() / 2;
        boolean turnX = centreX - halfWidth < 0 && activity.velocityX < 0
                || centreX + halfWidth > MainActivity.cameraWidth && activity.velocityX > 0;
        boolean turnY = centreY - halfHeight < 0 && activity.velocityY < 0
                || centreY + halfHeight > MainActivity.cameraHeight && activity.velocityY > 0;
        if (!turnX && !turnY) {
            return;
        }
        if (turnX) {
            activity.velocityX = -activity.velocityX;
        }
        if (turnY) {
            activity.velocityY = -activity.velocityY;
        }
        activity.physicsHandler.setVelocity(activity.velocityX, activity.velocityY);
        activity.angle = (float) (Math.atan2(activity.velocityY, activity.velocityX) * 180 / Math.PI);
        sprite.setRotation(activity.angle + 90);
    }

    @Override
    public void reset() {
    }
}
