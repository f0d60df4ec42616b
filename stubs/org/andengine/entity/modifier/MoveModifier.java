// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends EntityModifier {
    private float fromX;
    private float toX;
    private float fromY;
    private float toY;

    public MoveModifier(float duration, float fromX, float toX, float fromY, float toY,
                        IEntityModifierListener listener, IEaseFunction easeFunction) {
        super(duration, listener, easeFunction);
        reset(duration, fromX, toX, fromY, toY);
    }

    public void reset(float duration, float fromX, float toX, float fromY, float toY) {
        this.duration = duration;
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        reset();
    }

    @Override
    protected void onSetValue(IEntity item, float percentage) {
        item.setPosition(fromX + (toX - fromX) * percentage, fromY + (toY - fromY) * percentage);
    }
}
