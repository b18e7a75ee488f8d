package B0;

import android.opengl.GLES20;

/** A linked GL program made of one vertex and one fragment shader; b is its id. */
public final class k_2 {
    public final int b;

    public k_2(String vertexSource, String fragmentSource) throws y2.b_2 {
        b = GLES20.glCreateProgram();
        if (b == 0) throw new y2.b_2("Could not create the program");
        GLES20.glAttachShader(b, shader(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(b, shader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(b);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /** The location of the named attribute. */
    public int f(String name) {
        return GLES20.glGetAttribLocation(b, name);
    }
}
