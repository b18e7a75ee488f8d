package N6;

import java.util.regex.Pattern;

/**
 * okhttp3.Cookie's date patterns (private there): {@code j} year, {@code k} month, {@code l} day
 * of month, {@code m} time.
 */
public final class j_2 {

    public static final Pattern j = Pattern.compile("(\\d{2,4})[^\\d]*");
    public static final Pattern k = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern l = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern m = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    private j_2() {
    }
}
