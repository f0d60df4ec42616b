// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.util.modifier;

/** Changes an item over time; its listener hears when it starts and finishes. */
public interface IModifier<T> {
    void reset();

    boolean isFinished();

    void onUpdate(float secondsElapsed, T item);

    interface IModifierListener<T> {
        void onModifierStarted(IModifier<T> modifier, T item);

        void onModifierFinished(IModifier<T> modifier, T item);
    }
}
