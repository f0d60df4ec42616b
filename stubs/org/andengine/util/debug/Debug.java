// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
    public static void e(Throwable throwable) {
        Log.e("AndEngine", throwable.getMessage(), throwable);
    }
}
