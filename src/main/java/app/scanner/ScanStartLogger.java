package app.scanner;

import android.util.Log;

import kotlin.Unit;

import r6.a_2;

import s6.j_2;

public final class ScanStartLogger extends j_2 implements a_2 {
    public static final ScanStartLogger INSTANCE = new ScanStartLogger(0);

    public ScanStartLogger(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // The only effect is a debug log line tagged "Indigo".
        Log.d("Indigo", "Scan event started...");
        return Unit.INSTANCE;
    }
}
