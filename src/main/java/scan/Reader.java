package scan;

import com.google.android.gms.internal.measurement.Q1_2;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.EnumMap;

/** A zxing reader of one format: decodes a binary image with the given hints. */
public interface Reader {
    DecodeResult decode(Q1_2 image, EnumMap hints) throws NotFoundException, FormatException;

    void reset();
}
