// Stand-in for LWJGL 2 GL11 (native code and a display, not served here): every call does nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_TRIANGLES = 4;
    public static final int GL_QUADS = 7;

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glRotated(double angle, double x, double y, double z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glColor4d(double red, double green, double blue, double alpha) {
    }
}
