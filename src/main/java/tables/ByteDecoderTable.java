package tables;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.sym.ByteQuadsCanonicalizer;

import java.util.function.Supplier;

/**
 * jackson-core's ByteQuadsCanonicalizer (final): the field-name table of a byte parser. A child
 * table is made from its parent; supplier gives the parent's table state, size its hash size.
 */
public final class ByteDecoderTable {
    public final ByteQuadsCanonicalizer table;
    public final Supplier<ByteDecoderTableState> supplier = ByteDecoderTableState::new;
    public final int size;

    public ByteDecoderTable(ByteQuadsCanonicalizer table) {
        this.table = table;
        this.size = table.size();
    }

    public ByteDecoderTable(ByteDecoderTable parent, boolean intern, int size, boolean failOnOverflow, ByteDecoderTableState state) {
        this(parent.table.makeChild(JsonFactory.Feature.collectDefaults()));
    }
}
