package app.scan2;

import app.decode.CodeReader;
import app.decode.InvertedLuminanceData;
import app.decode.LuminanceData;
import app.image.ImageBinarizer;

import com.google.android.gms.internal.measurement.Q1_2;

public final class ContinuousResultCollector extends ResultCollector {
    public ContinuousResultCollector(CodeReader codeReader) {
        super(codeReader);
    }

    /**
     * Every frame is inverted before binarizing, unlike the base class, which never inverts.
     */
    @Override
    public final Q1_2 createReader(LuminanceData source) {
        return new Q1_2(new ImageBinarizer(new InvertedLuminanceData(source)));
    }
}
