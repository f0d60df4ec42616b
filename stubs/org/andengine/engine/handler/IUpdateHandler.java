// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);

    void reset();
}
