package app.scan2;

import app.decode.CodeReader;
import app.decode.InvertedLuminanceData;
import app.decode.LuminanceData;
import app.image.ImageBinarizer;

import com.google.android.gms.internal.measurement.Q1_2;

/**
 * toggle starts false, so the first frame is decoded as-is, the second inverted, and so on.
 */
public final class AlternatingResultCollector extends ResultCollector {
    public boolean toggle;

    public AlternatingResultCollector(CodeReader codeReader) {
        super(codeReader);
    }

    @Override
    public final Q1_2 createReader(LuminanceData source) {
        // Every other frame is decoded with inverted luminance.
        boolean inverted = this.toggle;
        // Flip before returning so the next call takes the other branch.
        this.toggle = !inverted;
        return new Q1_2(new ImageBinarizer(inverted ? new InvertedLuminanceData(source) : source));
    }
}
