/*
 * Converts java.time values to and from ISO-8601 text using the standard DateTimeFormatter
 * constants, and each format method is the inverse of its parse method.
 */
package app.fileimport;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/** The ISO formats of BrAPI dates, as brapi-java-client's LocalDate and OffsetDateTime adapters use them. */
public final class DateFormats {
    public static String formatLocalDate(LocalDate date) {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(date);
    }

    public static LocalDate parseLocalDate(String text) {
        // Text that is not a plain ISO date, such as one with a time part, makes the parse throw
        // DateTimeParseException.
        return LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static String formatOffsetDateTime(OffsetDateTime dateTime) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime);
    }

    public static OffsetDateTime parseOffsetDateTime(String text) {
        return OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
