package gl;

import android.opengl.GLES20;

/** A linked GL program made of one vertex and one fragment shader; programId is its id. */
public final class GlProgram {
    public final int programId;

    public GlProgram(String vertexSource, String fragmentSource) throws GlException {
        programId = GLES20.glCreateProgram();
        if (programId == 0) throw new GlException("Could not create the program");
        GLES20.glAttachShader(programId, shader(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(programId, shader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(programId);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /** The location of the named attribute. */
    public int getAttribLocation(String name) {
        return GLES20.glGetAttribLocation(programId, name);
    }
}
