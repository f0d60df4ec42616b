// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.options;

public enum ScreenOrientation {
    PORTRAIT_FIXED
}
