package tables;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.sym.ByteQuadsCanonicalizer;

import java.util.function.Supplier;

/**
 * jackson-core's ByteQuadsCanonicalizer (final): the field-name table of a byte parser. A child
 * table is made from its parent; supplier gives the parent's table state, seed its hash seed.
 */
public final class ByteDecoderTable {
    public final ByteQuadsCanonicalizer table;
    public final Supplier<ByteDecoderTableState> supplier = ByteDecoderTableState::new;
    public final int seed;

    public ByteDecoderTable(ByteQuadsCanonicalizer table) {
        this.table = table;
        this.seed = table.hashSeed();
    }

    public ByteDecoderTable(ByteDecoderTable parent, boolean intern, int seed, boolean failOnOverflow, ByteDecoderTableState state) {
        this(parent.table.makeChild(JsonFactory.Feature.collectDefaults()));
    }
}
