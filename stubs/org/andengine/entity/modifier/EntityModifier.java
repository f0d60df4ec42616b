// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Runs once over its duration (linear without an ease), then is finished until reset. */
public abstract class EntityModifier implements IEntityModifier {
    protected float duration;
    private final IEntityModifierListener listener;
    private final IEaseFunction easeFunction;
    private float elapsed;
    private boolean started;
    private boolean finished;

    protected EntityModifier(float duration, IEntityModifierListener listener, IEaseFunction easeFunction) {
        this.duration = duration;
        this.listener = listener;
        this.easeFunction = easeFunction;
    }

    @Override
    public void reset() {
        elapsed = 0;
        started = false;
        finished = false;
    }

    @Override
    public void onUpdate(float secondsElapsed, IEntity item) {
        if (finished) {
            return;
        }
        if (!started) {
            started = true;
            if (listener != null) {
                listener.onModifierStarted(this, item);
            }
        }
        elapsed = Math.min(duration, elapsed + secondsElapsed);
        onSetValue(item, easeFunction == null ? elapsed / duration : easeFunction.getPercentage(elapsed, duration));
        if (elapsed >= duration) {
            finished = true;
            if (listener != null) {
                listener.onModifierFinished(this, item);
            }
        }
    }

    /** Sets the item's value for a progress from 0 to 1. */
    protected abstract void onSetValue(IEntity item, float percentage);
}
