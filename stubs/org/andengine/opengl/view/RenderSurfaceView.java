// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

/** The view the game would be drawn in; the engine listens to its touches. */
public class RenderSurfaceView extends View {
    /**
     * A plain View here; AndEngine's is a GLSurfaceView.
     */
    public RenderSurfaceView(Context context) {
        super(context);
    }
}
