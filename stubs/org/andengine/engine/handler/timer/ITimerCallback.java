// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler timerHandler);
}
