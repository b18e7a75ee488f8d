package app.scan2;

/** journeyapps' BarcodeCallback; onRequestComplete = barcodeResult. */
public interface BarcodeCallback extends com.journeyapps.barcodescanner.BarcodeCallback {
    void onRequestComplete(BarcodeResult result);

    @Override
    default void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
        onRequestComplete(new BarcodeResult(result));
    }
}
