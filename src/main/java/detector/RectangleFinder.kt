package detector

/** zxing's WhiteRectangleDetector. */
typealias RectangleFinder = com.google.zxing.common.detector.WhiteRectangleDetector
