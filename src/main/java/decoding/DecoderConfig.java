package decoding;

import buffers.ByteSource;

import com.fasterxml.jackson.core.JsonFactory;

import factory.DecoderFactory;

import tables.ByteDecoderTable;
import tables.CharDecoderTable;

/**
 * jackson-core's JsonFactory under the short names the inlined parser setup reads: its parser
 * features (flags), its codec (listener), its factory features (mode) and its root symbol tables.
 */
public final class DecoderConfig extends JsonFactory {
    public final int flags = _parserFeatures;
    public DecoderFactory listener;
    public final int mode = _factoryFeatures;
    public final ByteDecoderTable byteTable = new ByteDecoderTable(_byteSymbolCanonicalizer);
    public final CharDecoderTable charTable = new CharDecoderTable(_rootCharSymbols);

    public ByteSource obtainByteSource() {
        return new ByteSource();
    }
}
