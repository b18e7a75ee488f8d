package app.decode;

/** zxing's Reader. */
public interface CodeReader extends com.google.zxing.Reader {
}
