package camera;

import N6.j_2;

import R6.h_2;

import a7.k_2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;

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
import java.util.logging.Logger;
import java.util.regex.Matcher;

import json.JsonMapParser;

import kotlin.jvm.functions.Function1;

import layout.IncludedLayouts;

import org.xmlpull.v1.XmlPullParserException;

import reflect.ClassReference;

/**
 * Subclasses supply getValue and setValue for a y3.f_2 target. Every other member is static and
 * uses no instance state.
 */
public abstract class AppUtils {

    public abstract float getValue(y3.f_2 target);

    public abstract void setValue(y3.f_2 target, float value);

    public AppUtils() {
    }

    /**
     * The mode argument is not stored, so this builds the same object as the no-argument
     * constructor.
     */
    public AppUtils(int mode) {
    }

    public static final void logFine(Q6.a_2 task, Q6.c_2 source, String str) {
        // str is padded on the right to 22 characters, so the text that follows lines up across
        // log lines.
        Q6.d_2.i_2.fine(source.b + " " + String.format("%-22s", new Object[]{str}) + ": " + task.a);
    }

    public static void appendChecked(StringBuilder builder, Object obj, Function1 formatter) throws IOException {
        if (formatter != null) {
            builder.append((CharSequence) formatter.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            builder.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            builder.append(((Character) obj).charValue());
        } else {
            builder.append((CharSequence) obj.toString());
        }
    }

    public static app.bundle.P_2 checkResourceType(TypedValue value, app.bundle.P_2 resourceType, app.bundle.P_2 newType, String expectedType, String actualType) throws XmlPullParserException {
        // A null resourceType accepts newType. A non-null one must equal newType, otherwise
        // parsing fails with both type names and the raw data.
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

    public static void requireNotEmpty(String instance, String message) {
        // Null passes this check; only a non-null empty string is rejected.
        if (instance != null && TextUtils.isEmpty(instance)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Z0.b_2 createMenuEntry(androidx.fragment.app.P_2 activity, Drawable icon, String title, Uri id) {
        Q7.a_2 action = new Q7.a_2(id, 16, activity);
        Z0.b_2 menuEntry = new Z0.b_2();
        menuEntry.b = title;
        menuEntry.c = 0;
        menuEntry.d = null;
        menuEntry.e = icon;
        menuEntry.f = 0;
        menuEntry.g = true;
        menuEntry.h = 1;
        menuEntry.i = action;
        return menuEntry;
    }

    public static Class themedCacheClass = null;
    public static Field unthemedEntriesField = null;
    public static Field themedValuesField = null;
    /**
     * These flags record that a lookup was tried, so a failed lookup is logged once and never
     * retried.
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
            // Date characters are digits, ASCII letters, ':', control characters other than tab,
            // and anything from DEL upward. Everything else separates tokens.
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
     * Clears mUnthemedEntries on source. If the class or field cannot be found, this does nothing.
     * source must be an instance of that class, or Field.get throws IllegalArgumentException.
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
        Class cls = themedCacheClass;
        if (cls != null) {
            if (!fieldResolved) {
                try {
                    Field declaredField = cls.getDeclaredField("mUnthemedEntries");
                    unthemedEntriesField = declaredField;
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
     * Formats nanoseconds in 6 columns, rounding half away from zero. Units are padded to three
     * characters (" s "), so the numbers stay aligned.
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
            // A primitive component type gets its mapped name plus "Array". Any other array
            // becomes "kotlin.Array".
            if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();
                String str = null;
                if (componentType.isPrimitive()) {
                    String str2 = (String) ClassReference.classFqNames.get(componentType.getName());
                    if (str2 != null) {
                        str = str2.concat("Array");
                    }
                }
                if (str == null) {
                    return "kotlin.Array";
                }
                return str;
            }
            String str3 = (String) ClassReference.classFqNames.get(jClass.getName());
            return str3 == null ? jClass.getCanonicalName() : str3;
        }
        return null;
    }

    public static final boolean isSocketClosedError(AssertionError error) {
        Logger logger = k_2.a;
        // An error without a cause always yields false, whatever its message says.
        if (error.getCause() != null) {
            String message = error.getMessage();
            return message != null && z6.d_2.B(message, "getsockname failed", false);
        }
        return false;
    }

    /**
     * x = 0 gives a and x = 1 gives b. For example, a=2, b=6, x=0.25 gives 3. x is not clamped, so
     * values outside 0..1 extrapolate.
     */
    public static float lerp(float a, float b, float x) {
        return x * b + (1.0F - x) * a;
    }

    /**
     * Only str[0, index) is read. Each field is filled by the first token that matches its
     * pattern, and later matches for that field are ignored.
     */
    public static long parseHttpDate(int index, String str) {
        int pos = skipToken(0, index, str, false);
        Matcher matcher = j_2.m.matcher(str);
        int second = -1;
        int year = -1;
        int month = -1;
        int day_of_month = -1;
        int hour = -1;
        int minute = -1;
        while (pos < index) {
            // The token starts with a date character, so the search for its end begins one past
            // it.
            int end = skipToken(pos + 1, index, str, true);
            matcher.region(pos, end);
            if (hour == -1 && matcher.usePattern(j_2.m).matches()) {
                String group = matcher.group(1);
                hour = Integer.parseInt(group);
                String group_2 = matcher.group(2);
                minute = Integer.parseInt(group_2);
                String group_3 = matcher.group(3);
                second = Integer.parseInt(group_3);
            } else if (day_of_month == -1 && matcher.usePattern(j_2.l).matches()) {
                String group_4 = matcher.group(1);
                day_of_month = Integer.parseInt(group_4);
            } else if (month == -1 && matcher.usePattern(j_2.k).matches()) {
                String group_5 = matcher.group(1);
                Locale US = Locale.US;
                String lowerCase = group_5.toLowerCase(US);
                String pattern = j_2.k.pattern();
                // The token's offset within the text of j_2.k is divided by 4, which gives a
                // 1-based month; offset 4 gives month 1.
                month = z6.d_2.G(pattern, lowerCase, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(j_2.j).matches()) {
                String group_6 = matcher.group(1);
                year = Integer.parseInt(group_6);
            }
            // end is a separator, so the next token search starts after it.
            pos = skipToken(end + 1, index, str, false);
        }
        // Two-digit years pivot at 70: 94 becomes 1994 and 5 becomes 2005.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Any field that was never found is still -1 and fails here with IllegalArgumentException.
        if (year < 1601) {
        } else if (month == -1) {
        } else if (1 > day_of_month || day_of_month >= 32) {
        } else if (hour < 0 || hour >= 24) {
        } else if (minute < 0 || minute >= 60) {
        } else if (second >= 0 && second < 60) {
            Calendar calendar = new GregorianCalendar(O6.b_2.e);
            // Non-lenient, so a day past the month's end (such as 31 in a 30-day month) makes
            // getTimeInMillis throw instead of rolling over.
            calendar.setLenient(false);
            calendar.set(1, year);
            calendar.set(2, month - 1);
            calendar.set(5, day_of_month);
            calendar.set(11, hour);
            calendar.set(12, minute);
            calendar.set(13, second);
            calendar.set(14, 0);
            return calendar.getTimeInMillis();
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static Map parseDeviceResponse(byte[] bytes) throws DeviceResponseException {
        try {
            return JsonMapParser.parse(new String(bytes, "utf-8"));
        } catch (Exception parentException) {
            throw new DeviceResponseException("Error processing response from device: [" + new String(bytes) + "]");
        }
    }

    public static final a7.a_2 openBufferedSink(Socket socket) throws IOException {
        Logger logger = k_2.a;
        // The same h_2 instance is handed to both the inner and the outer wrapper.
        h_2 timeout = new h_2(2, socket);
        OutputStream outputStream = socket.getOutputStream();
        a7.a_2 sink = new a7.a_2(outputStream, 1, timeout);
        return new a7.a_2(timeout, 0, sink);
    }

    public static final a7.b_2 openBufferedSource(Socket socket) throws IOException {
        Logger logger = k_2.a;
        h_2 timeout = new h_2(2, socket);
        InputStream inputStream = socket.getInputStream();
        a7.b_2 source = new a7.b_2(inputStream, 1, timeout);
        return new a7.b_2(timeout, 0, source);
    }

    public static IncludedLayouts typeLabelOf(Object any) {
        // An anonymous class has an empty simple name.
        String simpleName = any.getClass().getSimpleName();
        return new IncludedLayouts(simpleName);
    }
}
