/*
 * Checks the date arithmetic with fixed cases and a sweep: conversions among Gregorian, lunar
 * Hijri and solar dates, round trips, leap and month-length rules, parsing, display order and
 * input clamping. The converters work on a shared day number and produce text in dd/mm/yyyy form.
 * parseDate leaves its result in the static CalendarConverter.date, so each assertion reads the
 * fields that the call just before it wrote.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.CalendarUtilsKt;

/** The conversion rules that every screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class CalendarConverterTest {

    @Test
    public void knownDatesConvertAmongTheThreeCalendars() {
        // The app's day numbers count from 2415018 on 1899-12-30, the Julian day of its midnight.
        long jd = CalendarConverter.gregorianToJulianDay(2026, 12, 15);
        assertEquals(2461389, jd);
        assertEquals("15/12/2026", CalendarConverter.julianDayToGregorian(jd));
        assertEquals("05/07/1448", CalendarConverter.islamicDateFromJulian(jd));
        assertEquals("23/03/1405", CalendarUtilsKt.julianDayToSolar(jd));
        // With true, Sunday counts as 1: 2026-12-15 is a Tuesday and gives 3, and 2000-01-01 below
        // is a Saturday and gives 7.
        assertEquals(3, CalendarConverter.dayOfWeekFromJulian(jd, true));
        long y2k = CalendarConverter.gregorianToJulianDay(2000, 1, 1);
        assertEquals(2451544, y2k);
        assertEquals(7, CalendarConverter.dayOfWeekFromJulian(y2k, true));
        // Worked offset: 2415018 + 36526 = 2451544, the Julian day asserted for the same date
        // above.
        assertEquals(36526, CalendarConverter.gregorianToDayNumber(2000, 1, 1));
    }

    @Test
    public void everyDayRoundTripsThroughEachCalendar() {
        // Steps 997 days at a time from solar 1000/01/01 to Gregorian 9999/12/31, so the samples
        // shift across days of the month and week without checking every day.
        for (long jd = CalendarUtilsKt.solarToJulianDay(1000, 1, 1); jd <= CalendarConverter.gregorianToJulianDay(9999, 12, 31); jd += 997) {
            // Each form is dd/mm/yyyy, so after the split index 2 is the year, 1 the month and 0
            // the day, the argument order the ToJulianDay functions take.
            String[] g = CalendarConverter.julianDayToGregorian(jd).split("/");
            assertEquals(jd, CalendarConverter.gregorianToJulianDay(Integer.parseInt(g[2]), Integer.parseInt(g[1]), Integer.parseInt(g[0])));
            String[] h = CalendarConverter.islamicDateFromJulian(jd).split("/");
            assertEquals(jd, CalendarConverter.islamicToJulianDay(Integer.parseInt(h[2]), Integer.parseInt(h[1]), Integer.parseInt(h[0])));
            String[] s = CalendarUtilsKt.julianDayToSolar(jd).split("/");
            assertEquals(jd, CalendarUtilsKt.solarToJulianDay(Integer.parseInt(s[2]), Integer.parseInt(s[1]), Integer.parseInt(s[0])));
        }
    }

    @Test
    public void leapYearsAndMonthLengths() {
        // 1900 is divisible by 100 but not by 400, so it is not leap; 2000 is divisible by 400, so
        // it is. Results are 1 or 0, not booleans.
        assertEquals(0, CalendarConverter.isLeapYear(1900));
        assertEquals(1, CalendarConverter.isLeapYear(2000));
        assertEquals(1, CalendarConverter.isLeapYear(2024));
        assertEquals(29, CalendarUtilsKt.daysInGregorianMonth(2024, 2));
        // The solar rule is not every fourth year: 132 is leap, but 128, also divisible by 4, is
        // not.
        assertEquals(1, CalendarUtilsKt.isLeapYear(132));
        assertEquals(0, CalendarUtilsKt.isLeapYear(128));
        assertEquals(30, CalendarUtilsKt.daysInPersianMonth(1404, 6));
        assertEquals(29, CalendarUtilsKt.daysInPersianMonth(1405, 6));
        int leapLunarYears = 0;
        // Summing the 0 or 1 results over the 30 years from 1441 to 1470 counts 11 leap years.
        for (int year = 1441; year <= 1470; year++) {
            leapLunarYears += CalendarConverter.islamicLeapYear(year);
        }
        assertEquals(11, leapLunarYears);
        assertEquals(30, CalendarUtilsKt.daysInHijriMonth(1448, 7));
        assertEquals(29, CalendarUtilsKt.daysInHijriMonth(1448, 8));
        assertEquals(29 + CalendarConverter.islamicLeapYear(1448), CalendarUtilsKt.daysInHijriMonth(1448, 12));
    }

    @Test
    public void parseDateReadsEachForm() {
        // With true the text is read year first, with the time after a space.
        CalendarConverter.parseDate("2024/05/09 13:45:30", true);
        assertEquals(2024, CalendarConverter.date.yy);
        assertEquals(9, CalendarConverter.date.dd);
        assertEquals(13.0, CalendarConverter.date.hh, 0);
        assertEquals(30.0, CalendarConverter.date.ss, 0);
        CalendarConverter.parseDate("-44/03/15", true);
        assertEquals(-44, CalendarConverter.date.yy);
        assertEquals(3, CalendarConverter.date.mm);
        // With false the same slash form is read day first, so 09/05/2024 is 9 May.
        CalendarConverter.parseDate("09/05/2024", false);
        assertEquals(2024, CalendarConverter.date.yy);
        assertEquals(5, CalendarConverter.date.mm);
        assertEquals(9, CalendarConverter.date.dd);
        // A bare number is a day count from 1899-12-30: 45000 days later is 2023-03-15, Julian day
        // 2415018 + 45000 = 2460018.
        CalendarConverter.parseDate("45000", true);
        assertEquals(2023, CalendarConverter.date.yy);
        assertEquals(3, CalendarConverter.date.mm);
        assertEquals(15, CalendarConverter.date.dd);
    }

    @Test
    public void datesAreShownInEachLanguagesOrder() {
        assertEquals("2024/05/09", CalendarConverter.reorderDate("09/05/2024"));
        assertEquals("2024/05/09", CalendarConverter.reorderDate("2024/05/09"));
        // Arabic shows the year first and English the day first, whatever order the input had.
        assertEquals("2024/05/09", CalendarConverter.normalizeDateString("09/05/2024", "ar"));
        assertEquals("09/05/2024", CalendarConverter.normalizeDateString("2024/05/09", "en"));
        assertEquals("09/05/2024", CalendarConverter.normalizeDateString("09/05/2024", "en"));
        assertEquals("Tuesday", CalendarConverter.weekdayName(3, "en"));
        assertEquals("Sag", CalendarConverter.zodiacName(9, "en", true));
        assertEquals("القوس", CalendarConverter.zodiacName(9, "ar", true));
    }

    @Test
    public void clampedInputTakesItsBoundsAndForm() {
        // Null, blank and 0 all become the minimum, and 45 becomes the maximum, 31. With false the
        // result is padded to two digits.
        assertEquals("01", CalendarConverter.clampNumericInput(null, 1, 31, false));
        assertEquals("01", CalendarConverter.clampNumericInput(new SpannableStringBuilder(" "), 1, 31, false));
        assertEquals("31", CalendarConverter.clampNumericInput(new SpannableStringBuilder("45"), 1, 31, false));
        assertEquals("01", CalendarConverter.clampNumericInput(new SpannableStringBuilder("0"), 1, 31, false));
        // With true the padding is four digits, so 987 becomes 0987, and a value below the lower
        // bound takes that bound.
        assertEquals("0987", CalendarConverter.clampNumericInput(new SpannableStringBuilder("987"), -5878861, 5879492, true));
        assertEquals("-5878861", CalendarConverter.clampNumericInput(new SpannableStringBuilder("-9999999"), -5878861, 5879492, true));
    }
}
