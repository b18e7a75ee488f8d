package tables;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.sym.CharsToNameCanonicalizer;

import java.util.function.Supplier;

/**
 * jackson-core's CharsToNameCanonicalizer (final): the field-name table of a char parser. A child
 * table is made from its parent; supplier gives the parent's table state, seed its hash seed.
 */
public final class CharDecoderTable {
    public final CharsToNameCanonicalizer table;
    public final Supplier<CharDecoderTableState> supplier = CharDecoderTableState::new;
    public final int seed;

    public CharDecoderTable(CharsToNameCanonicalizer table) {
        this.table = table;
        this.seed = table.hashSeed();
    }

    public CharDecoderTable(CharDecoderTable parent, int features, int seed, CharDecoderTableState state) {
        this(parent.table.makeChild(JsonFactory.Feature.collectDefaults()));
    }
}
