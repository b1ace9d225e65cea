/*
 * Confirms the date picked in the date picker. On click it reads year, month and day from three
 * Ref.IntRef boxes shared with DatePickerActivity and writes them into the shared
 * CalendarConverter.date object. A day outside the fast-path range is first carried into
 * neighbouring months. The fields are then turned into text and handed to
 * CalendarConverter.parseDate. Finally the date is tagged with its source and the activity's
 * calendar type, and the activity is closed.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.view.View;

import com.renbelix.solarcal.DatePickerActivity;
import app.util.CalendarUtilsKt;

public final class DateConfirmListener implements View.OnClickListener {
    /**
     * yy2, mm2 and dd2 are the year, month and day boxes read at click time. They are never
     * written here, so the picker's own state stays as it was.
     */
    public final Ref.IntRef yy2;
    public final Ref.IntRef mm2;
    public final Ref.IntRef dd2;
    public final DatePickerActivity activity;

    public DateConfirmListener(Ref.IntRef yy2, Ref.IntRef mm2, Ref.IntRef dd2, DatePickerActivity activity) {
        this.yy2 = yy2;
        this.mm2 = mm2;
        this.dd2 = dd2;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields into locals and null-checks each under its given name, so a null box
        // throws before CalendarConverter.date is touched.
        Ref.IntRef yy2 = this.yy2;
        Ref.IntRef mm2 = this.mm2;
        Ref.IntRef dd2 = this.dd2;
        DatePickerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(yy2, "$yy2");
        Intrinsics.checkNotNullParameter(mm2, "$mm2");
        Intrinsics.checkNotNullParameter(dd2, "$dd2");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int year = yy2.element;
        int month = mm2.element;
        int day = dd2.element;
        Text2DateType dateResult = CalendarConverter.date;
        double minutes = 0;
        // The labelled block ends either by the break in the fast path or by falling through the
        // normalisation. Either way the result is in CalendarConverter.date for the formatting
        // below.
        convert: {
            // Fast path: the picked date is already valid and is stored as it is.
            if (CalendarUtilsKt.inRange(CalendarUtilsKt.roundWithDefaults(0.0, 0, 2), 0.0, 59.0, false, 8)) {
                // Of these checks, only the day and month ones take picked values: day is tested
                // against 1 and 28, month against 1 and 12. A valid day from 29 to 31 therefore
                // goes through the normalisation below.
                if (CalendarUtilsKt.inRange(minutes + 0.0, 0.0, 59.0, false, 8) && CalendarUtilsKt.inRange(0.0, 0.0, 23.0, false, 8)) {
                    double dayValue = day;
                    if (CalendarUtilsKt.inRange(dayValue + 0.0, 1.0, 28.0, false, 8)) {
                        double monthValue = month;
                        if (CalendarUtilsKt.inRange(monthValue + 0.0, 1.0, 12.0, false, 8) && CalendarUtilsKt.fractionalPart(0.0) == 0.0) {
                            Text2DateType result = CalendarConverter.date;
                            result.yy = year;
                            result.mm = month;
                            result.dd = day;
                            result.hh = 0.0;
                            result.nn = 0;
                            result.ss = 0.0;
                            break convert;
                        }
                    }
                }
            }
            // Move day overflow or underflow into the neighbouring months
            // (Julian leap years before 1601, Gregorian from then on).
            double dayValue = day;
            // dayCount is the day as a double plus a time fraction: minutes/60 plus a small
            // constant, both in hours, divided by 24. Day 5 gives just above 5.0.
            double dayCount = (minutes / 60.0 + 0.0 + 2.777777777777778e-05) / 24.0 + dayValue;
            int monthIndex;
            // Brings monthIndex into 1..12 by whole years. Month 0 becomes 12 of the year before,
            // and month 13 becomes 1 of the year after.
            for (monthIndex = month + 0; monthIndex < 1; monthIndex += 12) {
                year--;
            }
            for (; monthIndex > 12; monthIndex -= 12) {
                year++;
            }
            // Set the first time the year reaches 0 or below, so the extra decrement happens at
            // most once.
            boolean skippedYearZero = false;
            // Backward pass: while the day is under 1, step to the previous month and add its
            // length. For 2024/03/00 the index goes to 2. 2024 is divisible by 4 but not by 100,
            // so 29 days are added and the result is 2024/02/29.
            while (dayCount < 1.0) {
                int monthLength;
                if (--monthIndex != 2) {
                    monthLength = monthIndex != 4 && monthIndex != 6 && monthIndex != 9 && monthIndex != 11 ? 31 : 30;
                } else {
                    double yearValue = year;
                    if (year < 1601) {
                        if (CalendarUtilsKt.remainderWithDefaults(yearValue + 0.0, 4.0, false, 4) != 0.0) {
                            monthLength = 28;
                        } else {
                            monthLength = 29;
                        }
                    } else {
                        double yearPlain = yearValue + 0.0;
                        if (CalendarUtilsKt.remainderWithDefaults(yearPlain, 4.0, false, 4) != 0.0
                                || CalendarUtilsKt.remainderWithDefaults(yearPlain, 400.0, false, 4) != 0.0
                                && CalendarUtilsKt.remainderWithDefaults(yearPlain, 100.0, false, 4) == 0.0) {
                            monthLength = 28;
                        } else {
                            monthLength = 29;
                        }
                    }
                }
                dayCount += monthLength;
                if (monthIndex < 1) {
                    monthIndex += 12;
                    year--;
                }
                if (year <= 0 && !skippedYearZero) {
                    year--;
                    skippedYearZero = true;
                }
            }
            double monthLength;
            // Forward pass: while the day passes the end of the current month, subtract that
            // month's length and move on. 2023/01/32 moves to month 2 with 31 subtracted, giving
            // 2023/02/01. 2023/01/31 stops at once.
            for (; dayCount >= 29.0; dayCount -= monthLength) {
                if (monthIndex == 2) {
                    double yearValue = year;
                    if (year < 1601) {
                        boolean leap = CalendarUtilsKt.remainderWithDefaults(yearValue + 0.0, 4.0, false, 4) == 0.0;
                        // Julian rule: 1500 is divisible by 4, so February needs 30 to move on and
                        // 1500/02/29 stays as it is.
                        double rest = dayCount - minutes;
                        if (!leap) {
                            if (!(rest >= 29.0)) {
                                break;
                            }
                            monthIndex++;
                            monthLength = 28;
                        } else {
                            if (!(rest >= 30.0)) {
                                break;
                            }
                            monthIndex++;
                            monthLength = 29;
                        }
                    } else {
                        // Gregorian rule: 1700 is divisible by 100 but not 400, so February has 28
                        // days. For 1700/02/29 the month moves to 3 and 28 is subtracted, giving
                        // 1700/03/01.
                        double yearPlain = yearValue + 0.0;
                        if (CalendarUtilsKt.remainderWithDefaults(yearPlain, 4.0, false, 4) != 0.0
                                || CalendarUtilsKt.remainderWithDefaults(yearPlain, 400.0, false, 4) != 0.0
                                && CalendarUtilsKt.remainderWithDefaults(yearPlain, 100.0, false, 4) == 0.0) {
                            if (!(dayCount - minutes >= 29.0)) {
                                break;
                            }
                            monthIndex++;
                            monthLength = 28;
                        } else {
                            if (!(dayCount - minutes >= 30.0)) {
                                break;
                            }
                            monthIndex++;
                            monthLength = 29;
                        }
                    }
                } else if (monthIndex != 4 && monthIndex != 6 && monthIndex != 9 && monthIndex != 11) {
                    if (!(dayCount - minutes >= 32.0)) {
                        break;
                    }
                    monthIndex++;
                    monthLength = 31;
                } else {
                    if (!(dayCount - minutes >= 31.0)) {
                        break;
                    }
                    monthIndex++;
                    monthLength = 30;
                }
            }
            // The forward pass can push monthIndex past 12, so it is wrapped again.
            for (; monthIndex < 1; monthIndex += 12) {
                year--;
            }
            for (; monthIndex > 12; monthIndex -= 12) {
                year++;
            }
            Text2DateType result = CalendarConverter.date;
            double yearValue = year;
            // skippedYearZero makes pickDouble choose between year + 1 and year.
            result.yy = (int) CalendarUtilsKt.pickDouble(skippedYearZero, yearValue + 1.0, yearValue + 0.0);
            Text2DateType target = CalendarConverter.date;
            target.mm = monthIndex;
            // The whole part of dayCount becomes the day. The fractional part, including the small
            // constant added above, is split into hours, minutes and seconds.
            target.dd = CalendarUtilsKt.toInt(dayCount);
            double hours = CalendarUtilsKt.fractionalPart(dayCount) * 24.0;
            CalendarConverter.date.hh = CalendarUtilsKt.toInt(hours);
            double minutesPart = CalendarUtilsKt.fractionalPart(hours) * 60.0;
            CalendarConverter.date.nn = CalendarUtilsKt.toInt(minutesPart);
            double secondsPart = CalendarUtilsKt.fractionalPart(minutesPart) * 60.0;
            CalendarConverter.date.ss = secondsPart;
        }
        // Built from CalendarConverter.date, whichever path filled it. The text is the year from
        // formatYear, then two-digit month, day, hour, minute and second after '/', '/', ' ', ':'
        // and ':'. Seconds are cast to int first.
        StringBuilder sb = new StringBuilder();
        sb.append(CalendarUtilsKt.formatYear(CalendarConverter.date.yy));
        sb.append('/');
        DateTextAppender.appendPadded(CalendarConverter.date.mm, sb, '/');
        DateTextAppender.appendPadded(CalendarConverter.date.dd, sb, ' ');
        DateTextAppender.appendPadded((int) CalendarConverter.date.hh, sb, ':');
        DateTextAppender.appendPadded(CalendarConverter.date.nn, sb, ':');
        CalendarConverter.parseDate(sb.append(CalendarUtilsKt.twoDigits((int) CalendarConverter.date.ss)).toString(), true);
        // The source tag and calType are set only after parseDate has run on the built text.
        CalendarConverter.date.setDataSource("DatePicker");
        CalendarConverter.date.calType = activity.calType;
        activity.finish();
    }
}
