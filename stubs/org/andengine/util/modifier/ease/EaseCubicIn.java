// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.util.modifier.ease;

/** Starts slowly and speeds up: the cube of the linear progress. */
public final class EaseCubicIn implements IEaseFunction {
    private static final EaseCubicIn INSTANCE = new EaseCubicIn();

    private EaseCubicIn() {
    }

    public static EaseCubicIn getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float secondsElapsed, float duration) {
        float progress = secondsElapsed / duration;
        return progress * progress * progress;
    }
}
