/*
 * Static helpers that work independently of each other. They cover cookie-style HTTP date parsing
 * built on token skipping, nanosecond duration formatting, and wrapping socket streams with one
 * shared timeout. Others do reflective clearing of a platform theme cache, navigation type merging
 * and JSON decoding of device replies. The reflective helper keeps its Class and Field lookups in
 * static fields, so after the first attempt later calls reuse the cached result, even a failed
 * one. parseHttpDate calls skipToken alternately to find where each token starts and where it
 * ends.
 */
package camera;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavType;

import device.DeviceResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import com.fasterxml.jackson.databind.ObjectMapper;

import kotlin.text.StringsKt;
import okhttp3.internal.Util;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import org.xmlpull.v1.XmlPullParserException;
import flow.SourceFlow;
import kotlin.jvm.functions.Function1;
import reflect.ClassReference;

/**
 * Subclasses supply getValue and setValue for a PropertyTarget. Every other member is static and
 * uses no instance state.
 */
public abstract class AppUtils {

    public abstract float getValue(PropertyTarget target);

    public abstract void setValue(PropertyTarget target, float value);

    public AppUtils() {
    }

    public AppUtils(int mode) {
    }

    /**
     * Produces lines made of the queue name, a space, the padded message, ": " and the task name.
     * They are logged at FINE level, so the logger's level decides whether they appear.
     */
    public static final void logFine(Task task, TaskQueue queue, String message) {
        // message is padded on the right to 22 characters, so the text that follows lines up
        // across log lines.
        TaskRunner.Companion.getLogger().fine(queue.getName$okhttp() + " " + String.format("%-22s", new Object[]{message}) + ": " + task.getName());
    }

    /**
     * A non-null formatter wins and its result is appended as a CharSequence. Otherwise null and
     * CharSequence elements are appended directly, with null adding the text "null". A Character
     * goes in as one char, and anything else goes through toString.
     */
    public static void appendChecked(StringBuilder builder, Object element, Function1 formatter) throws IOException {
        if (formatter != null) {
            builder.append((CharSequence) formatter.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(element.toString());
        }
    }

    /**
     * Merges the type found so far with the one implied by the current value. A null resourceType
     * adopts newType, the same type is kept, and a different one throws with both given type names
     * and the raw value.data.
     */
    public static NavType<?> checkResourceType(TypedValue value, NavType<?> resourceType, NavType<?> newType, String expectedType, String actualType) throws XmlPullParserException {
        if (!(resourceType == null || resourceType == newType)) {
            throw new XmlPullParserException("Type is " + expectedType + " but found " + actualType + ": " + value.data);
        } else if (resourceType == null) {
            return newType;
        } else {
            return resourceType;
        }
    }

    public static void requireNotNull(Object instance, String message) {
        if (instance == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Only a non-null empty string fails; null passes here, so pair it with requireNotNull when
     * null must also be rejected.
     */
    public static void requireNotEmpty(String instance, String message) {
        if (instance != null && TextUtils.isEmpty(instance)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Builds an entry that uses the given title text and drawable rather than resource ids, with
     * both resource fields left at 0 and no subtitle. It always shows its icon and carries a
     * SourceFlow built from the uri and the activity as its action.
     */
    public static MenuEntry createMenuEntry(FragmentActivity activity, Drawable icon, String title, Uri id) {
        SourceFlow action = new SourceFlow(id, 16, activity);
        MenuEntry menuEntry = new MenuEntry();
        menuEntry.title = title;
        menuEntry.titleRes = 0;
        menuEntry.subtitle = null;
        menuEntry.icon = icon;
        menuEntry.iconRes = 0;
        menuEntry.showIcon = true;
        menuEntry.iconGravity = 1;
        menuEntry.action = action;
        return menuEntry;
    }

    /**
     * Filled by the first flushThemedCache call; stays null when the class could not be found,
     * which makes every later call return without doing anything.
     */
    public static Class themedCacheClass = null;
    /**
     * Looked up and made accessible once, guarded by fieldResolved; stays null when the field does
     * not exist.
     */
    public static Field unthemedEntriesField = null;
    public static Field themedValuesField = null;
    /**
     * Set after the first class lookup whether or not it succeeded, so a failed lookup is neither
     * retried nor logged again.
     */
    public static boolean classLoaded = false;
    public static boolean valuesResolved = false;
    public static boolean fieldResolved = false;
    public static Field resourcesField = null;
    public static boolean resourcesFieldResolved = false;

    // Returns the first offset in [pos, limit) whose date-character status is the opposite of invert.
    public static int skipToken(int pos, int limit, String input, boolean invert) {
        while (pos < limit) {
            char delimiter = input.charAt(pos);
            // Date characters are controls other than tab, 0x7F and above, ASCII digits and
            // letters, and ':'. Anything else, such as space, comma, '-', '/' or tab, separates
            // tokens. E.g. in "ab, 12" a search from offset 2 with invert false skips ',' and ' '
            // and returns 4.
            boolean dateCharacter = (delimiter < ' ' && delimiter != '\t') || delimiter >= '\u007f'
                    || (delimiter <= '9' && '0' <= delimiter)
                    || (delimiter <= 'z' && 'a' <= delimiter)
                    || (delimiter <= 'Z' && 'A' <= delimiter)
                    || delimiter == ':';
            if (dateCharacter == !invert) {
                return pos;
            }
            pos++;
        }
        return limit;
    }

    /**
     * Clears the mUnthemedEntries sparse array held by the given cache object, reached through
     * reflection. A missing class, a missing field or refused access is logged and ends the work
     * without clearing. A null array is simply skipped.
     */
    public static void flushThemedCache(Object source) {
        if (!classLoaded) {
            try {
                themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            classLoaded = true;
        }
        Class cacheClass = themedCacheClass;
        if (cacheClass != null) {
            if (!fieldResolved) {
                try {
                    Field declaredField = cacheClass.getDeclaredField("mUnthemedEntries");
                    unthemedEntriesField = declaredField;
                    // Lets field.get read the field regardless of its declared access.
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e2) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e2);
                }
                fieldResolved = true;
            }
            Field field = unthemedEntriesField;
            LongSparseArray longSparseArray = null;
            if (field != null) {
                try {
                    longSparseArray = (LongSparseArray) field.get(source);
                } catch (IllegalAccessException e3) {
                    Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e3);
                }
                if (longSparseArray != null) {
                    longSparseArray.clear();
                }
            }
        }
    }

    /**
     * Takes nanoseconds and rounds half away from zero into µs, ms or s, right-aligned to width 6.
     * Limits sit at 999.5 of the smaller unit, so 1000 of a unit never appears. 999_499 gives "999
     * µs", 999_500 gives "  1 ms" and 1_500_000 gives "  2 ms". Seconds use "s " with a trailing
     * space so every unit is two characters wide.
     */
    public static final String formatDuration(long value) {
        if (value <= -999500000) {
            value = (value - 500000000) / 1000000000;
            return String.format("%6s", new Object[]{value + " s "});
        } else if (value <= -999500) {
            value = (value - 500000) / 1000000;
            return String.format("%6s", new Object[]{value + " ms"});
        } else if (value <= 0) {
            value = (value - 500) / 1000;
            return String.format("%6s", new Object[]{value + " \u00b5s"});
        } else if (value < 999500) {
            value = (value + 500) / 1000;
            return String.format("%6s", new Object[]{value + " \u00b5s"});
        } else if (value < 999500000) {
            value = (value + 500000) / 1000000;
            return String.format("%6s", new Object[]{value + " ms"});
        } else {
            value = (value + 500000000) / 1000000000;
            return String.format("%6s", new Object[]{value + " s "});
        }
    }

    /**
     * Anonymous and local classes yield null. Names found in ClassReference.classFqNames win;
     * anything else falls back to the canonical Java name.
     */
    public static final String getKotlinClassName(ClassReference reference) {
        Class jClass = reference.jClass;
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            // A primitive array gets the mapped name of its component plus "Array", so a mapped
            // name X gives XArray. Object arrays, and primitive ones without a mapping, report
            // kotlin.Array.
            if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();
                String arrayName = null;
                if (componentType.isPrimitive()) {
                    String primitiveName = ClassReference.classFqNames.get(componentType.getName());
                    if (primitiveName != null) {
                        arrayName = primitiveName.concat("Array");
                    }
                }
                if (arrayName == null) {
                    return "kotlin.Array";
                }
                return arrayName;
            }
            String mappedName = ClassReference.classFqNames.get(jClass.getName());
            return mappedName == null ? jClass.getCanonicalName() : mappedName;
        }
        return null;
    }

    /**
     * True only for an error that has a cause and whose message contains "getsockname failed",
     * matched case-sensitively. An error without a cause is rejected before its message is read.
     */
    public static final boolean isSocketClosedError(AssertionError error) {
        if (error.getCause() != null) {
            String message = error.getMessage();
            return message != null && StringsKt.contains(message, "getsockname failed", false);
        }
        return false;
    }

    /**
     * Linear interpolation: x = 0 gives a, x = 1 gives b, and x outside [0, 1] extrapolates; e.g.
     * lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
     */
    public static float lerp(float a, float b, float x) {
        return x * b + (1.0F - x) * a;
    }

    /**
     * Only input[0, limit) is read. Each field is filled by the first token that matches its
     * pattern, and later matches for that field are ignored.
     */
    public static long parseHttpDate(int limit, String input) {
        // Leading separators are skipped, so pos starts on the first date character.
        int pos = skipToken(0, limit, input, false);
        Matcher matcher = CookieDatePatterns.TIME_PATTERN.matcher(input);
        int second = -1;
        int year = -1;
        int month = -1;
        int dayOfMonth = -1;
        int hour = -1;
        int minute = -1;
        while (pos < limit) {
            // The token ends at the first separator after pos. The matcher region is set to
            // exactly this token, so matches() must match the whole token.
            int end = skipToken(pos + 1, limit, input, true);
            matcher.region(pos, end);
            // Patterns are tried in a fixed order: time, day of month, month, year. A token is
            // taken by the first pattern whose field is still unset, so a token that fits both the
            // day and year patterns fills the day first.
            if (hour == -1 && matcher.usePattern(CookieDatePatterns.TIME_PATTERN).matches()) {
                String hourText = matcher.group(1);
                hour = Integer.parseInt(hourText);
                String minuteText = matcher.group(2);
                minute = Integer.parseInt(minuteText);
                String secondText = matcher.group(3);
                second = Integer.parseInt(secondText);
            } else if (dayOfMonth == -1 && matcher.usePattern(CookieDatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                String dayText = matcher.group(1);
                dayOfMonth = Integer.parseInt(dayText);
            } else if (month == -1 && matcher.usePattern(CookieDatePatterns.MONTH_PATTERN).matches()) {
                String monthText = matcher.group(1);
                Locale locale = Locale.US;
                String lowerCase = monthText.toLowerCase(locale);
                String pattern = CookieDatePatterns.MONTH_PATTERN.pattern();
                // The token's offset within the text of MONTH_PATTERN is divided by 4, which gives a
                // 1-based month; offset 4 gives month 1.
                month = StringsKt.indexOf(pattern, lowerCase, 0, false) / 4;
            } else if (year == -1 && matcher.usePattern(CookieDatePatterns.YEAR_PATTERN).matches()) {
                String yearText = matcher.group(1);
                year = Integer.parseInt(yearText);
            }
            // The next token starts at the first date character after the separator at end.
            pos = skipToken(end + 1, limit, input, false);
        }
        // Two-digit years are widened: 70-99 become 1970-1999 and 0-69 become 2000-2069, e.g. 94
        // gives 1994 and 5 gives 2005.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // A field still at -1 or out of range drops to the throw below. Day 31 is allowed for
        // every month here, so dates such as 31 June are left to the non-lenient calendar, which
        // rejects them when the time is computed.
        if (year < 1601) {
        } else if (month == -1) {
        } else if (1 > dayOfMonth || dayOfMonth >= 32) {
        } else if (hour < 0 || hour >= 24) {
        } else if (minute < 0 || minute >= 60) {
        } else if (second >= 0 && second < 60) {
            Calendar calendar = new GregorianCalendar(Util.UTC);
            calendar.setLenient(false);
            calendar.set(Calendar.YEAR, year);
            // Calendar months are 0-based, so month 1 becomes 0.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }
        // Reached whenever any check above fails, including a year below 1601 or one never found.
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Decodes the bytes as UTF-8 and has Jackson read them into a Map. Any failure, including
     * malformed JSON, becomes a DeviceResponseException whose message embeds the raw reply decoded
     * with the platform default charset.
     */
    public static Map parseDeviceResponse(byte[] bytes) throws DeviceResponseException {
        try {
            return new ObjectMapper().readValue(new String(bytes, "utf-8"), Map.class);
        } catch (Exception parentException) {
            throw new DeviceResponseException("Error processing response from device: [" + new String(bytes) + "]");
        }
    }

    public static final TimeoutSink openBufferedSink(Socket socket) throws IOException {
        // The same SocketAsyncTimeout instance is handed to both the inner and the outer wrapper.
        SocketAsyncTimeout timeout = new SocketAsyncTimeout(2, socket);
        OutputStream outputStream = socket.getOutputStream();
        // The inner TimeoutSink writes to the socket's output stream, and the outer one wraps it,
        // so callers write through both layers.
        TimeoutSink sink = new TimeoutSink(outputStream, 1, timeout);
        return new TimeoutSink(timeout, 0, sink);
    }

    /**
     * Read-side mirror of openBufferedSink. One SocketAsyncTimeout for the socket goes to both the
     * stream-backed inner TimeoutSource and the outer wrapper around it.
     */
    public static final TimeoutSource openBufferedSource(Socket socket) throws IOException {
        SocketAsyncTimeout timeout = new SocketAsyncTimeout(2, socket);
        InputStream inputStream = socket.getInputStream();
        TimeoutSource source = new TimeoutSource(inputStream, 1, timeout);
        return new TimeoutSource(timeout, 0, source);
    }

    /**
     * Uses the runtime class's simple name, which is empty for anonymous classes.
     */
    public static ToStringHelper typeLabelOf(Object any) {
        String simpleName = any.getClass().getSimpleName();
        return new ToStringHelper(simpleName);
    }
}
