// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.handler;

/** Called on every engine tick with the seconds since the last one. */
public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);

    void reset();
}
