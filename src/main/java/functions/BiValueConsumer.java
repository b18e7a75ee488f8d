package functions;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 under a second name.
 */
public interface BiValueConsumer extends Function2 {
}
