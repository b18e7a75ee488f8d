package app.decode;

import com.google.zxing.LuminanceSource;

/** A zxing LuminanceSource handing on to source. */
public class LuminanceData extends LuminanceSource {
    private final LuminanceSource source;

    public LuminanceData(LuminanceSource source) {
        super(source.getWidth(), source.getHeight());
        this.source = source;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
