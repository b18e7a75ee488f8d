package org.garvobex.intercross.activities;

import android.os.Bundle;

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
        controller = new ScanController(this, barcodeView);
        barcodeView.decodeSingle(controller.executor);
    }
}
