// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
    private final float fromAlpha;
    private final float toAlpha;

    public AlphaModifier(float duration, float fromAlpha, float toAlpha) {
        super(duration, null, null);
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    protected void onSetValue(IEntity item, float percentage) {
        item.setAlpha(fromAlpha + (toAlpha - fromAlpha) * percentage);
    }
}
