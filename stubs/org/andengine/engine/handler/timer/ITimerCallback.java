// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.handler.timer;

/** Told when its timer's time has passed. */
public interface ITimerCallback {
    void onTimePassed(TimerHandler timerHandler);
}
