// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.options.resolutionpolicy;

/** How the camera is fitted to the screen. */
public interface IResolutionPolicy {
}
