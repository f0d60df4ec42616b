// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    float getPercentage(float secondsElapsed, float duration);
}
