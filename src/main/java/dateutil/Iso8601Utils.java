package dateutil;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.TimeZone;

/** Gson's ISO8601Utils, with the two members Gson keeps private: UTC and zero padding. */
public final class Iso8601Utils {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");

    public static void padInt(StringBuilder builder, int value, int length) {
        String digits = Integer.toString(value);
        for (int i = length - digits.length(); i > 0; i--) {
            builder.append('0');
        }
        builder.append(digits);
    }

    public static Date parse(String date, ParsePosition position) throws ParseException {
        return ISO8601Utils.parse(date, position);
    }
}
