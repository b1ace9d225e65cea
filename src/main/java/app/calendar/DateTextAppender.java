/*
 * Appends value as two digits via twoDigits, followed by the separator.
 */
package app.calendar;

import app.util.CalendarUtilsKt;

public final class DateTextAppender {
    public static void appendPadded(int value, StringBuilder builder, char separator) {
        builder.append(CalendarUtilsKt.twoDigits(value));
        builder.append(separator);
    }
}
