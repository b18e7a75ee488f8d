/*
 * A shared no-argument function that writes a debug log line announcing a scan start and returns
 * Unit. INSTANCE is the ready-made copy.
 */
package app.scanner;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScanStartLogger extends Lambda<Object> implements Function0<Object> {
    public static final ScanStartLogger INSTANCE = new ScanStartLogger(0);

    public ScanStartLogger(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Log.d("Indigo", "Scan event started...");
        return Unit.INSTANCE;
    }
}
