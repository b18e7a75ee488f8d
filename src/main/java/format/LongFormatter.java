package format;

/** One of the three formatters CallbackDispatcher kind 17 keeps in a set; they have no methods. */
public final class LongFormatter {
}
