package format;

/** One of the three formatters CallbackDispatcher kind 17 keeps in a set; R8 removed their methods. */
public final class ShortFormatter {
}
