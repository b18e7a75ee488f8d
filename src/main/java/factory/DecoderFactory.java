package factory;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import decoding.DecoderConfig;

import java.io.IOException;

/** jackson-databind's ObjectMapper: config is its JsonFactory, read(bytes) reads them as a JSON tree. */
public final class DecoderFactory extends ObjectMapper {
    public final DecoderConfig config;

    public DecoderFactory() {
        super(new DecoderConfig());
        config = (DecoderConfig) getFactory();
        config.listener = this;
    }

    public JsonNode read(byte[] content) throws IOException {
        return readTree(content);
    }
}
