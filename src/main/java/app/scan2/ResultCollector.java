package app.scan2;

import app.decode.CodeReader;
import app.decode.FoundPoint;
import app.decode.LuminanceData;
import app.decode.PointCallback;
import app.image.ImageBinarizer;

import com.google.android.gms.internal.measurement.Q1_2;

import java.util.ArrayList;

/**
 * Keeps every point the decoder reports, in arrival order, including duplicates.
 */
public class ResultCollector implements PointCallback {
    public final CodeReader decoder;
    public final ArrayList results = new ArrayList();

    public ResultCollector(CodeReader codeReader) {
        this.decoder = codeReader;
    }

    @Override
    public final void onPointFound(FoundPoint point) {
        this.results.add(point);
    }

    /**
     * The base variant binarizes the luminance unchanged; subclasses may invert it.
     */
    public Q1_2 createReader(LuminanceData source) {
        return new Q1_2(new ImageBinarizer(source));
    }
}
