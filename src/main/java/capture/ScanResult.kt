package capture

import com.journeyapps.barcodescanner.BarcodeResult

/** journeyapps' BarcodeResult (held, as its image data is not public): raw = getResult, markedBitmap = getBitmapWithResultPoints. */
class ScanResult(val barcode: BarcodeResult) {
    val raw get() = barcode.result
    fun markedBitmap(color: Int) = barcode.getBitmapWithResultPoints(color)
}
