package decoding;

import com.fasterxml.jackson.core.JsonFactory;

import tables.ByteDecoderTable;
import tables.CharDecoderTable;

/**
 * jackson-core's JsonFactory with its root symbol tables in reach (protected there): the
 * field-name tables that the byte and the char parsers it sets up make their child tables from.
 */
public final class DecoderConfig extends JsonFactory {
    public final ByteDecoderTable byteTable = new ByteDecoderTable(_byteSymbolCanonicalizer);
    public final CharDecoderTable charTable = new CharDecoderTable(_rootCharSymbols);
}
