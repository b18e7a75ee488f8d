package tables;

/** The shared state of a char field-name table (TableInfo, private in jackson-core). */
public final class CharDecoderTableState {
}
