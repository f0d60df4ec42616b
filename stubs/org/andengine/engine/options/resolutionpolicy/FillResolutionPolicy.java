// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole view. */
public class FillResolutionPolicy implements IResolutionPolicy {
}
