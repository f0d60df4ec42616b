/*
 * Drives the creature from the options. The lock starts it running, and pause and resume stop and
 * restart the music and the accelerometer listener. Edges turn it, and shifted timers make it
 * stand, sleep and run again. Shakes wake it only while it stands, and unlocking ends the run.
 * Timers are moved back by hand so that one engine tick crosses each threshold.
 */
package com.privanex.scorpion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The game: the lock in and out, running, turning, standing, sleeping, shakes, pause and resume. */
public class CreatureTest extends GameTest {

    private final ActivityController<MainActivity> controller = startToStartScene();
    private final MainActivity activity = OptionsTest.openOptions(controller);
    private final ShadowSensorManager sensors =
            shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));

    private void lock() {
        // Taps the lock, which is drawn at y 650.
        tap(activity, 240, 700);
        // A long idle time set after the lock keeps the creature running until a test shifts the
        // timer.
        activity.idleDuration = 60000;
    }

    /**
     * Sends one accelerometer reading with the given x and zero on the other axes.
     */
    private void shake(float x) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setValues(new float[] {x, 0, 0})
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).build());
    }

    private void standUp() {
        // Moving the run's start back past idleDuration makes the next tick stand the creature
        // still.
        activity.runStartTime -= activity.idleDuration + 1;
        idle(20);
        assertFalse(activity.isRunning);
    }

    @Test
    public void lockRunsTheCreatureUntilPausedOrLockedAgain() {
        lock();
        assertEquals("gameScene", activity.currentSceneName);
        float x = activity.animatedRoachSprite.getX();
        idle(100);
        // The one-unit tolerance makes the check require real movement.
        assertNotEquals(x, activity.animatedRoachSprite.getX(), 1f);
        controller.pause();
        assertFalse(activity.backgroundMusic.isPlaying());
        assertFalse(sensors.hasListener(activity));
        controller.resume();
        assertTrue(activity.backgroundMusic.isPlaying());
        assertTrue(sensors.hasListener(activity));

        tap(activity, 240, 700);
        assertEquals("optionsScene", activity.currentSceneName);
        assertFalse(activity.isRunning || activity.backgroundMusic.isPlaying());
    }

    @Test
    public void turnsAtEdgesStandsSleepsRunsAgainAndWakesOnAShake() {
        lock();
        float velocityX = activity.velocityX;
        // The sprite is placed past the edge it is heading for, so the next tick must turn it.
        activity.animatedRoachSprite.setPosition(velocityX > 0 ? 450 : -60, 350);
        idle(20);
        assertEquals(-velocityX, activity.velocityX, 0f);
        assertEquals(Math.atan2(activity.velocityY, activity.velocityX) * 180 / Math.PI + 90,
                activity.animatedRoachSprite.getRotation(), 0.01);

        standUp();
        // Dividing and multiplying by 4 gives the first tile of a four-tile row. Standing uses the
        // row from 8.
        assertEquals(8, activity.animatedRoachSprite.getCurrentTileIndex() / 4 * 4);
        // With sleepOn, passing idleDuration since standing sends the creature to sleep.
        activity.sleepStartTime -= activity.idleDuration + 1;
        idle(20);
        assertTrue(activity.isSleeping && activity.animatedRoachSprite.getCurrentTileIndex() >= 12);
        // Going sleepDuration further back passes idle plus sleep, so it wakes and runs.
        activity.sleepStartTime -= activity.sleepDuration;
        idle(20);
        assertTrue(activity.isRunning);

        // With zero idle time, standUp's one-millisecond shift is enough.
        activity.idleDuration = 0;
        standUp();
        activity.sleepOn = false;
        // With sleep off, the same shift makes it run again instead of sleeping.
        activity.sleepStartTime -= activity.idleDuration + 1;
        idle(20);
        assertTrue(activity.isRunning && !activity.isSleeping);

        shake(0);
        velocityX = activity.velocityX;
        // While running, a change in the reading leaves the velocity alone.
        shake(5);
        assertEquals(velocityX, activity.velocityX, 0f);
        standUp();
        // While standing, a shake sets it running.
        shake(0);
        assertTrue(activity.isRunning);

        tap(activity, 240, 700);
        // Back in the options, a shake doesn't start the creature.
        shake(5);
        assertFalse(activity.isRunning);
    }
}
