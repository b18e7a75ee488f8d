package app.common;

import kotlin.jvm.internal.Lambda;

/**
 * Turns one byte of a control notification into its character.
 */
public final class ByteToTextFunction extends kotlin.jvm.internal.Lambda<CharSequence> implements kotlin.jvm.functions.Function1<Byte, CharSequence> {

    public static final ByteToTextFunction INSTANCE = new ByteToTextFunction();

    private ByteToTextFunction() {
        super(1);
    }

    @Override
    public CharSequence invoke(Byte value) {
        return String.valueOf((char) (value & 0xFF));
    }
}
