package g6;

import java.util.LinkedHashSet;

/**
 * kotlin.collections.builders.SetBuilder (internal and final in kotlin-stdlib, so a plain set
 * here): a set filled with {@code add} and then handed on as it is.
 */
public final class i extends LinkedHashSet<String> {
}
