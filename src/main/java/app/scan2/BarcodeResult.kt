package app.scan2

import android.graphics.Bitmap
import com.google.zxing.Result

/** journeyapps' BarcodeResult (held, as its frame is not public): result the decoded code, getBitmap the frame. */
class BarcodeResult(private val from: com.journeyapps.barcodescanner.BarcodeResult) {
    val result = Decoded(from.result)

    fun getBitmap(): Bitmap = from.bitmap

    /** zxing's Result: text, format, rawBytes and metadata. */
    class Decoded(code: Result) {
        val text: String? = code.text
        val format = code.barcodeFormat
        val rawBytes: ByteArray? = code.rawBytes
        val metadata = code.resultMetadata
    }
}
