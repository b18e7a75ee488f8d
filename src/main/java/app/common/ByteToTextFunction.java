package app.common;

import kotlin.jvm.internal.Lambda;

/**
 * Turns one byte of a control notification into its character.
 */
public final class ByteToTextFunction extends Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public static final ByteToTextFunction INSTANCE = new ByteToTextFunction();

    private ByteToTextFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return String.valueOf((char) (((Byte) value) & 0xFF));
    }
}
