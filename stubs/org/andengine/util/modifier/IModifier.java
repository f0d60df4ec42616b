// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.util.modifier;

public interface IModifier<T> {
    void reset();

    void onUpdate(float secondsElapsed, T item);

    interface IModifierListener<T> {
        void onModifierStarted(IModifier<T> modifier, T item);

        void onModifierFinished(IModifier<T> modifier, T item);
    }
}
