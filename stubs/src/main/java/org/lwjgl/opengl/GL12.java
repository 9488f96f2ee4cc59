// Stand-in for the host class org.lwjgl.opengl.GL12 (Minecraft 1.6.2 / Forge): only what the mod calls.
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_RESCALE_NORMAL = 32826;
}
