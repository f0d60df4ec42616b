// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.util.modifier.ease;

/** Maps elapsed time to a progress from 0 to 1. */
public interface IEaseFunction {
    float getPercentage(float secondsElapsed, float duration);
}
