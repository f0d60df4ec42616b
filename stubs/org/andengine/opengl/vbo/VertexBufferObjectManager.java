// Plain stand-in for AndEngine, which no registry serves; no rendering.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
