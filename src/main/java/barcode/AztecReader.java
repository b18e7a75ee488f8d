/*
 * Finds and decodes an Aztec symbol in a binary image. It runs the detector with its flag false
 * and feeds the detection to a fresh decoder; only if that yields no decoder result does it try
 * again with the flag true. When both attempts fail, the first attempt's exception is reported
 * rather than the second's. The corner points of the successful detection go to an optional
 * callback hint and into the Result, alongside text, raw bytes, a timestamp and any byte-segment
 * and error-correction metadata.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.DecoderResult;
import decoder.AztecDecoder;
import detector.AztecDetector;

import com.google.zxing.BinaryBitmap;

import java.util.ArrayList;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements Reader {


  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return the result decoded from the Aztec code
   * @throws NotFoundException if a Aztec code cannot be found
   * @throws FormatException if a Aztec code cannot be decoded
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    // Delegates with null hints, so no result-point callback is invoked.
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image,
                       Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {

    NotFoundException notFoundException = null;
    FormatException formatException = null;
    AztecDetector detector = new AztecDetector(image.getBlackMatrix());
    DecoderResult decoderResult = null;
    ResultPoint[] points = null;
    try {
      DetectorResult detectorResult = detector.detect(false);
      points = detectorResult.points;
      decoderResult = new AztecDecoder().decode(detectorResult);
    } catch (NotFoundException e) {
      notFoundException = e;
    } catch (FormatException e) {
      formatException = e;
    }
    // The retry runs only when the first attempt threw; points is overwritten by the second
    // detection so it matches the decoded result.
    if (decoderResult == null) {
      try {
        DetectorResult detectorResult = detector.detect(true);
        points = detectorResult.points;
        decoderResult = new AztecDecoder().decode(detectorResult);
      } catch (NotFoundException | FormatException e) {
        // Reporting order: a first-pass NotFoundException wins, then a first-pass FormatException,
        // and only otherwise the second-pass error.
        if (notFoundException != null) {
          throw notFoundException;
        }
        if (formatException != null) {
          throw formatException;
        }
        throw e;
      }
    }

    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // points is set here because a decoder result only exists after a detection assigned it.
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    byte[] rawBytes = decoderResult.getRawBytes();
    BarcodeFormat barcodeFormat = BarcodeFormat.AZTEC;
    long timestamp = System.currentTimeMillis();
    Result result = new Result(decoderResult.getText(),
                                         rawBytes,
                                         points,
                                         barcodeFormat,
                                         timestamp);

    ArrayList byteSegments = (ArrayList) decoderResult.getByteSegments();
    // Metadata entries are added only when the decoder supplied them.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }

    return  result;
  }

  @Override
  public void reset() {
    // do nothing
  }

}
