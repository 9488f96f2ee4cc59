// Stand-in for the host class org.lwjgl.opengl.GL11 (Minecraft 1.6.2 / Forge): only what the mod calls.
package org.lwjgl.opengl;

/**
 * Every method here has an empty body and does nothing, unlike LWJGL, whose GL11 methods pass each
 * call on to the current OpenGL context.
 */
public class GL11 {
    public static final int GL_ONE = 1;
    public static final int GL_CULL_FACE = 2884;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_ALPHA_TEST = 3008;
    public static final int GL_BLEND = 3042;
    public static final int GL_MODELVIEW = 5888;
    public static final int GL_TEXTURE = 5890;

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glCallList(int list) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glDepthMask(boolean flag) {
    }

    public static void glDisable(int cap) {
    }

    public static void glEnable(int cap) {
    }

    public static void glEndList() {
    }

    public static void glLoadIdentity() {
    }

    public static void glMatrixMode(int mode) {
    }

    public static void glNewList(int list, int mode) {
    }

    public static void glPopMatrix() {
    }

    public static void glPushMatrix() {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }
}
