/*
 * Exercises the other-form screen, Main1Activity, which shows one day as solar, lunar Hijri and
 * Gregorian rows. Each test opens it from the main screen's menu, edits fields by typing and
 * moving focus or by tapping, and compares every row with the converters for the same day number.
 * The screen and the converters must therefore agree. AppTest's reset leaves the language empty,
 * which gives English texts.
 */
package com.renbelix.solarcal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Locale;

import app.calendar.AppState;
import app.calendar.CalendarConverter;
import app.util.CalendarUtilsKt;
import databinding.ActivityMain1Binding;

public class ConverterTest extends AppTest {

    /** "Other form" opened from the main screen's menu. */
    private static Main1Activity open() {
        Main2Activity main = launch().get();
        // Drops any intent the launch itself started, so follow checks the one that the menu click
        // starts.
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).clickMenuItem(R.id.menuOtherForm);
        return follow(main, Main1Activity.class).get();
    }

    private static String row(EditText day, EditText month, EditText year) {
        return text(day) + "/" + text(month) + "/" + text(year);
    }

    /** Types into a field and leaves it, as moving to the next field does. */
    private static void type(EditText field, String value, EditText next) {
        // Leaving the field, not the setText call, is the step these tests rely on to trigger
        // clamping and conversion.
        field.requestFocus();
        field.setText(value);
        next.requestFocus();
    }

    @Test
    public void otherFormOpensOnTodayInItsThreeRows() {
        ActivityMain1Binding b = open().getBinding();
        LocalDate today = LocalDate.now();
        long jd = julianDay(today);
        // Today comes from the host clock, which AppTest copied into the emulated clock.
        assertEquals(english(today), row(b.editGregorianDay, b.editGregorianMonth, b.editGregorianYear));
        assertEquals(CalendarUtilsKt.julianDayToSolar(jd), row(b.editSolarDay, b.editSolarMonth, b.editSolarYear));
        assertEquals(CalendarConverter.islamicDateFromJulian(jd), row(b.editHijriDay, b.editHijriMonth, b.editHijriYear));
        assertEquals(today.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH), text(b.txtWeekday));
        // Info lines are matched by pattern because month and year lengths change with the day;
        // the solar years are 365 or 366 days and the lunar years 354 or 355.
        assertTrue(text(b.txtSolarInfo).matches("\\S+ \\((Aries|Taurus|Gemini|Cancer|Leo|Virgo|Libra|Scorpio|Sagittarius|Capricorn|Aquarius|Pisces)\\) (29|30|31) days, (simple year 365|leap year 366) days"));
        assertTrue(text(b.txtHijriInfo).matches(".+ (29|30) days, (simple year 354|leap year 355) days"));
        assertTrue(text(b.txtGregorianInfo).startsWith(today.getMonth().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH) + " "));
        assertEquals("Hijri Solar", text(b.lblSolar));
        assertEquals("dd", b.editHijriDay.getHint().toString());
        assertEquals("yyyy", b.editGregorianYear.getHint().toString());
    }

    @Test
    public void leavingAFieldClampsAndConvertsItsRow() {
        ActivityMain1Binding b = open().getBinding();
        // Day 31 with month 2 and year 2025 ends as 28, February's length that year, so the day is
        // clamped again when the month or year changes.
        type(b.editGregorianDay, "31", b.editGregorianMonth);
        type(b.editGregorianMonth, "2", b.editGregorianYear);
        type(b.editGregorianYear, "2025", b.editGregorianDay);
        assertEquals("28/02/2025", row(b.editGregorianDay, b.editGregorianMonth, b.editGregorianYear));
        long jd = CalendarConverter.gregorianToJulianDay(2025, 2, 28);
        assertEquals(CalendarUtilsKt.julianDayToSolar(jd), row(b.editSolarDay, b.editSolarMonth, b.editSolarYear));
        assertEquals(CalendarConverter.islamicDateFromJulian(jd), row(b.editHijriDay, b.editHijriMonth, b.editHijriYear));
        assertEquals("Friday", text(b.txtWeekday));
        assertEquals("February 28 days, simple year 365 days", text(b.txtGregorianInfo));

        // The lunar row: the day is kept to 1..30 and the month's length, the month to 1..12.
        type(b.editHijriMonth, "13", b.editHijriYear);
        // 35 is cut to the month's length, 30 or 29 depending on the year, and 13 is cut to 12.
        type(b.editHijriDay, "35", b.editHijriMonth);
        String lunar = row(b.editHijriDay, b.editHijriMonth, b.editHijriYear);
        assertTrue(lunar, lunar.startsWith("30/12/") || lunar.startsWith("29/12/"));
        String year = text(b.editHijriYear);
        // The Gregorian row is checked against the lunar date as actually shown, rebuilt from its
        // clamped fields.
        long lunarJd = CalendarConverter.islamicToJulianDay(Integer.parseInt(year), 12, Integer.parseInt(lunar.substring(0, 2)));
        assertEquals(CalendarConverter.julianDayToGregorian(lunarJd), row(b.editGregorianDay, b.editGregorianMonth, b.editGregorianYear));

        // An empty field takes its minimum.
        type(b.editSolarDay, "", b.editSolarMonth);
        assertEquals("01", text(b.editSolarDay));
        // Day 1 of the solar month and year still in their fields must convert to the Gregorian
        // row.
        long solarJd = CalendarUtilsKt.solarToJulianDay(Integer.parseInt(text(b.editSolarYear)), Integer.parseInt(text(b.editSolarMonth)), 1);
        assertEquals(CalendarConverter.julianDayToGregorian(solarJd), row(b.editGregorianDay, b.editGregorianMonth, b.editGregorianYear));

        // A number past an int's range takes the maximum, and a lone minus sign the minimum, as an
        // empty field does.
        type(b.editSolarMonth, "99999999999", b.editSolarYear);
        assertEquals("12", text(b.editSolarMonth));
        type(b.editGregorianYear, "-", b.editGregorianDay);
        assertEquals("-5878861", text(b.editGregorianYear));
    }

    @Test
    public void aTapClampsConvertsAndMovesFocusOn() {
        ActivityMain1Binding b = open().getBinding();
        // setText alone does not clamp; the tap does, then hands focus to the next field in the
        // row.
        b.editGregorianMonth.setText("15");
        b.editGregorianMonth.performClick();
        assertEquals("12", text(b.editGregorianMonth));
        assertTrue(b.editGregorianYear.hasFocus());
        b.editGregorianYear.setText("1999");
        b.editGregorianYear.performClick();
        // From the year field, focus wraps to the same row's day field.
        assertTrue(b.editGregorianDay.hasFocus());
        // The day is read back from its field instead of being assumed.
        long jd = CalendarConverter.gregorianToJulianDay(1999, 12, Integer.parseInt(text(b.editGregorianDay)));
        assertEquals(CalendarConverter.islamicDateFromJulian(jd), row(b.editHijriDay, b.editHijriMonth, b.editHijriYear));
        b.editSolarDay.performClick();
        assertTrue(b.editSolarMonth.hasFocus());
    }

    @Test
    public void todayPutsAllRowsBack() {
        Main1Activity activity = open();
        ActivityMain1Binding b = activity.getBinding();
        type(b.editGregorianYear, "1990", b.editGregorianDay);
        // menuToday resets every row to the current date, replacing the typed 1990.
        shadowOf(activity).clickMenuItem(R.id.menuToday);
        assertEquals(english(LocalDate.now()), row(b.editGregorianDay, b.editGregorianMonth, b.editGregorianYear));
    }

    @Test
    public void arabicLabelsAndInfo() {
        // Built directly, with the two statics set before the build, so they hold these values
        // from the first lifecycle call.
        AppState.createCount = 1;
        AppState.language = "ar";
        Main1Activity activity = org.robolectric.Robolectric.buildActivity(Main1Activity.class).setup().get();
        ActivityMain1Binding b = activity.getBinding();
        assertEquals("التقويم الشمسي", activity.getTitle().toString());
        assertEquals("هجري قمري", text(b.lblHijri));
        assertEquals("شهر", b.editSolarMonth.getHint().toString());
        // The Arabic info line keeps the English layout: month, sign in brackets, day count, then
        // a 365-day or a 366-day year.
        assertTrue(text(b.txtGregorianInfo).matches(".+ \\(.+\\) \\d+ يوم ، سنة (بسيطة 365|كبيسة 366) يوم"));
    }
}
