// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.vbo;

/** Would hold GPU buffers; there are none here. */
public class VertexBufferObjectManager {
}
