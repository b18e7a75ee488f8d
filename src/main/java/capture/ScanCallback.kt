package capture

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

/** journeyapps' BarcodeCallback: onResult = barcodeResult, onPossiblePoints = possibleResultPoints. */
interface ScanCallback : BarcodeCallback {
    fun onResult(result: ScanResult)
    fun onPossiblePoints(resultPoints: List<ResultPoint>)

    override fun barcodeResult(result: BarcodeResult) = onResult(ScanResult(result))
    override fun possibleResultPoints(resultPoints: List<ResultPoint>) = onPossiblePoints(resultPoints)
}
