package org.garvobex.intercross.activities;

import android.os.Bundle;

import app.dispatch.LibraryFields;
import app.scan2.ScanController;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The capture screen another app starts with the zxing SCAN intent for a result: journeyapps'
 * CaptureActivity, its barcode handed to the app's ScanController, which beeps and returns it.
 */
public class BarcodeCaptureActivity extends CaptureActivity {
    public ScanController controller;
    private DecoratedBarcodeView barcodeView;

    @Override
    protected DecoratedBarcodeView initializeContent() {
        barcodeView = super.initializeContent();
        return barcodeView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // journeyapps' CaptureManager has a camera error dialog of its own: only the controller's shows.
        java.util.List<?> listeners = LibraryFields.get(barcodeView.getBarcodeView(), "stateListeners");
        listeners.remove(LibraryFields.get(LibraryFields.get(this, "capture"), "stateListener"));
        controller = new ScanController(this, barcodeView);
        controller.saveImage = getIntent().getBooleanExtra("BARCODE_IMAGE_ENABLED", false);
        barcodeView.decodeSingle(controller.callback);
    }
}
