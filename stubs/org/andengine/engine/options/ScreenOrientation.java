// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.options;

/** The screen orientation; the manifest fixes it. */
public enum ScreenOrientation {
    PORTRAIT_FIXED
}
