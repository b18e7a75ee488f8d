package parsers;

import com.fasterxml.jackson.core.json.ReaderBasedJsonParser;

import decoding.DecoderResult;

import factory.DecoderFactory;

import input.DecodeInput;

import java.io.IOException;
import java.io.Reader;

import tables.CharDecoderTable;

/** jackson-core's ReaderBasedJsonParser; DEFAULT_BUFFER is the size of its read buffer. */
public final class CharsetDecoderReader extends ReaderBasedJsonParser implements DecoderResult {
    public static final int DEFAULT_BUFFER = 4000;

    public CharsetDecoderReader(DecodeInput context, int features, Reader reader, DecoderFactory codec, CharDecoderTable symbols) {
        super(context, features, reader, codec, symbols.table);
    }

    @Override
    public Object next() throws IOException {
        return nextToken();
    }
}
