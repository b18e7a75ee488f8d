package B7;

import com.google.android.datatransport.Transformer;

/** datatransport Transformer: an event written as its JSON text's bytes. */
public final class a_2 implements Transformer<Object, byte[]> {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public byte[] apply(Object event) {
        return String.valueOf(event).getBytes();
    }
}
