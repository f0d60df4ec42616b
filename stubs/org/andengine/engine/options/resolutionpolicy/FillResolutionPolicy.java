// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
