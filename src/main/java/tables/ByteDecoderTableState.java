package tables;

/** The shared state of a byte field-name table (TableInfo, private in jackson-core). */
public final class ByteDecoderTableState {
}
