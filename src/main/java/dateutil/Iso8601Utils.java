package dateutil;

import java.util.TimeZone;

/** The two members of Gson's ISO8601Utils that Gson keeps private: UTC and zero padding. */
public final class Iso8601Utils {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");

    public static void padInt(StringBuilder builder, int value, int length) {
        String digits = Integer.toString(value);
        for (int i = length - digits.length(); i > 0; i--) {
            builder.append('0');
        }
        builder.append(digits);
    }
}
