package parsers;

import com.fasterxml.jackson.core.json.UTF8StreamJsonParser;

import decoding.DecoderResult;

import factory.DecoderFactory;

import input.DecodeInput;

import java.io.IOException;

import tables.ByteDecoderTable;

/** jackson-core's UTF8StreamJsonParser over a byte range. */
public final class StreamDecoderTask extends UTF8StreamJsonParser implements DecoderResult {
    public StreamDecoderTask(DecodeInput context, int features, DecoderFactory codec, ByteDecoderTable symbols,
            byte[] content, int start, int end, int preProcessed, boolean recyclable) {
        super(context, features, null, codec, symbols.table, content, start, end, preProcessed, recyclable);
    }

    @Override
    public Object next() throws IOException {
        return nextToken();
    }
}
