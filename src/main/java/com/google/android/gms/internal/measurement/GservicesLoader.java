package com.google.android.gms.internal.measurement;

import app.image.ImageBinarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

/**
 * zxing's BinaryBitmap (a final class, so held in bitmap); i() = getBlackMatrix. The same short
 * name is also the measurement library's Gservices holder, whose context is s.
 */
public final class Q1_2 {
    public Object s;
    public final BinaryBitmap bitmap;

    public Q1_2(ImageBinarizer binarizer) {
        bitmap = new BinaryBitmap(binarizer.binarizer);
    }

    public BitMatrix i() throws NotFoundException {
        return bitmap.getBlackMatrix();
    }
}
