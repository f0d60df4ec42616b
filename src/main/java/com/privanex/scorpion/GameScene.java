/*
 * Builds the creature with its physics handler and update helper, plus an options layer of two
 * sliders and two toggles, with a lock drawn above both. Touches go to the lock first. The rest
 * only count while the options are visible. A press on a slider or its knob starts a drag, which
 * moves that knob and feeds the activity's speed or scale until the lift. Flipping the lock hides
 * or shows the options and switches the activity's scene name between the game and the options.
 * The creature's state lives in activity fields that GameHelper reads.
 */
package com.privanex.scorpion;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The scene the creature runs in. It also carries the options view (speed and size sliders, sleep
 * and music toggles) and the lock, which switches between the options and the game.
 */
class GameScene extends Scene {

    /** The size slider runs from this scale to one more than it. */
    private static final float MIN_SCALE = 0.2f;

    private final MainActivity activity;
    private final Entity optionsView = new Entity();
    private final AnimatedSprite sleepToggle;
    private final AnimatedSprite soundToggle;
    private final AnimatedSprite lockSprite;
    private Sprite draggedSlider;

    GameScene(MainActivity activity) {
        this.activity = activity;
        VertexBufferObjectManager manager = activity.vertexBufferManager;
        // The creature is centred on the camera by the size of its tiled region.
        activity.animatedRoachSprite = new AnimatedSprite(
                (MainActivity.cameraWidth - activity.cockroachTiles.getWidth()) / 2,
                (MainActivity.cameraHeight - activity.cockroachTiles.getHeight()) / 2,
                activity.cockroachTiles, manager);
        activity.animatedRoachSprite.setScale(activity.roachScale);
        // The physics handler moves the sprite by its velocity on each update, because it is
        // registered on the sprite itself.
        activity.physicsHandler = new PhysicsHandler(activity.animatedRoachSprite);
        activity.animatedRoachSprite.registerUpdateHandler(activity.physicsHandler);
        attachChild(activity.animatedRoachSprite);
        // The helper ticks whenever this is the engine's scene, so it checks the scene name
        // itself.
        registerUpdateHandler(activity.gameHelper);

        activity.speedSliderSprite = new Sprite(60, 180, activity.sliderRegion, manager);
        activity.speedKnobSprite = new Sprite(0, 168, activity.knobRegion, manager);
        activity.scaleSliderSprite = new Sprite(60, 300, activity.sliderRegion, manager);
        activity.scaleKnobSprite = new Sprite(0, 288, activity.knobRegion, manager);
        // The speed knob starts at baseSpeed / maxSpeed of the slider's width. placeKnob turns
        // that x back into the same fraction.
        placeKnob(activity.speedSliderSprite, activity.speedKnobSprite,
                60 + activity.baseSpeed / activity.maxSpeed * activity.speedSliderSprite.getWidth());
        // A scale of MIN_SCALE puts the knob at the left end, and 1.2 puts it at the right.
        placeKnob(activity.scaleSliderSprite, activity.scaleKnobSprite,
                60 + (activity.roachScale - MIN_SCALE) * activity.scaleSliderSprite.getWidth());
        sleepToggle = new AnimatedSprite(80, 430, activity.sleepTiles, manager);
        // Tile 0 draws a toggle as on and tile 1 as off.
        sleepToggle.setCurrentTileIndex(activity.sleepOn ? 0 : 1);
        soundToggle = new AnimatedSprite(300, 430, activity.soundTiles, manager);
        soundToggle.setCurrentTileIndex(activity.musicOn ? 0 : 1);
        // Brings the music volume in line with the saved setting before any toggle is touched.
        applyMusicVolume();
        optionsView.attachChild(activity.speedSliderSprite);
        optionsView.attachChild(activity.speedKnobSprite);
        optionsView.attachChild(activity.scaleSliderSprite);
        optionsView.attachChild(activity.scaleKnobSprite);
        optionsView.attachChild(sleepToggle);
        optionsView.attachChild(soundToggle);
        attachChild(optionsView);
        lockSprite = new AnimatedSprite((MainActivity.cameraWidth - activity.lockTiles.getWidth()) / 2, 650,
                activity.lockTiles, manager);
        attachChild(lockSprite);
    }

    @Override
    public boolean onSceneTouchEvent(TouchEvent touchEvent) {
        float x = touchEvent.getX();
        float y = touchEvent.getY();
        if (touchEvent.isActionDown()) {
            // Every new press forgets the last drag, so a press off the sliders moves no knob.
            draggedSlider = null;
            if (lockSprite.contains(x, y)) {
                toggleLock();
            } else if (!optionsView.isVisible()) {
                // While the game runs, only the lock reacts. Any other press is swallowed.
                return true;
            } else if (sleepToggle.contains(x, y)) {
                activity.sleepOn = !activity.sleepOn;
                sleepToggle.setCurrentTileIndex(activity.sleepOn ? 0 : 1);
            } else if (soundToggle.contains(x, y)) {
                activity.musicOn = !activity.musicOn;
                soundToggle.setCurrentTileIndex(activity.musicOn ? 0 : 1);
                applyMusicVolume();
            } else if (activity.speedSliderSprite.contains(x, y) || activity.speedKnobSprite.contains(x, y)) {
                draggedSlider = activity.speedSliderSprite;
            } else if (activity.scaleSliderSprite.contains(x, y) || activity.scaleKnobSprite.contains(x, y)) {
                draggedSlider = activity.scaleSliderSprite;
            }
        }
        // This also runs on the press that picked the slider, so the knob jumps under the finger.
        // The lift is left out so it leaves the knob where it is.
        if (draggedSlider == activity.speedSliderSprite && !touchEvent.isActionUp()) {
            float fraction = placeKnob(draggedSlider, activity.speedKnobSprite, x);
            // The floor of 1 keeps the speed above zero at the left end. A fraction of 0 gives
            // baseSpeed 1 and randomRange 4.
            activity.baseSpeed = Math.max(1f, fraction * activity.maxSpeed);
            activity.randomRange = (int) (activity.baseSpeed * 4);
        } else if (draggedSlider == activity.scaleSliderSprite && !touchEvent.isActionUp()) {
            // A fraction of 0 gives scale 0.2, and 1 gives 1.2.
            activity.roachScale = MIN_SCALE + placeKnob(draggedSlider, activity.scaleKnobSprite, x);
            activity.animatedRoachSprite.setScale(activity.roachScale);
        }
        if (touchEvent.isActionUp()) {
            draggedSlider = null;
        }
        return true;
    }

    /** From the options the lock starts the game; in the game it goes back to the options. */
    private void toggleLock() {
        if (optionsView.isVisible()) {
            if (activity.keySound != null) {
                activity.keySound.play();
            }
            lockSprite.setCurrentTileIndex(1);
            optionsView.setVisible(false);
            // show sets the name gameScene, which GameHelper needs before it will move the
            // creature started next.
            activity.sceneHelper.show(this, "gameScene");
            activity.startRunning();
        } else {
            if (activity.unlockSound != null) {
                activity.unlockSound.play();
            }
            lockSprite.setCurrentTileIndex(0);
            optionsView.setVisible(true);
            activity.enterIdleState();
            // The creature is stood still before the scene turns back to the options.
            activity.openOptionsScene();
        }
    }

    /** Centres the knob over x, kept on the slider, and returns its place there from 0 to 1. */
    private float placeKnob(Sprite slider, Sprite knob, float x) {
        // The fraction is clamped, so a finger left of the slider gives 0 and one past its right
        // end gives 1. A finger at the slider's middle gives 0.5.
        float fraction = Math.max(0, Math.min(1, (x - slider.getX()) / slider.getWidth()));
        // The knob is shifted by half its width so that its centre, not its left edge, marks the
        // value.
        knob.setX(slider.getX() + fraction * slider.getWidth() - knob.getWidth() / 2);
        return fraction;
    }

    private void applyMusicVolume() {
        if (activity.backgroundMusic != null) {
            // Mutes by volume instead of stopping playback.
            activity.backgroundMusic.setVolume(activity.musicOn ? 1 : 0);
        }
    }
}
