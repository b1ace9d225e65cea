/*
 * Drives the date picker through Robolectric: each test launches the main screen, moves it to a
 * known day, taps one calendar button and follows the picker activity that this starts. Assertions
 * read the picker's binding for header, grid and selected-date text. They click cells and
 * navigation buttons, then check what the main screen shows once OK or close has finished the
 * picker. The field main holds the controller from the latest open call, so back must follow the
 * open that made its picker, and opening again replaces it.
 */
package com.renbelix.solarcal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Locale;

import app.calendar.CalendarConverter;
import app.util.CalendarUtilsKt;
import databinding.ActivityDatePickerBinding;

public class DatePickerTest extends AppTest {

    /**
     * Controller of the main screen launched by the most recent open; back pauses and resumes it
     * so that its resume step runs after the picker has finished.
     */
    private ActivityController<Main2Activity> main;

    /** The main screen on the given date, with its picker opened from the given calendar button. */
    private DatePickerActivity open(LocalDate date, int button) {
        main = launch();
        // The first launch also starts SplashActivity (see MainScreenTest), so that start is taken
        // off the queue here and follow then finds the picker instead of the splash.
        shadowOf(main.get()).getNextStartedActivity();
        show(main.get(), date);
        main.get().findViewById(button).performClick();
        DatePickerActivity picker = follow(main.get(), DatePickerActivity.class).get();
        // In the spinner test, a selection change only shows after idle, so the freshly built
        // picker is idled before any view is read.
        idle();
        return picker;
    }

    /**
     * Looks the cell up by resource name at run time so a test can pick one by number: i = 10
     * gives the id day10. For an unknown name getIdentifier returns 0, and findViewById then finds
     * nothing.
     */
    private static TextView cell(DatePickerActivity picker, int i) {
        return picker.findViewById(picker.getResources().getIdentifier("day" + i, "id", picker.getPackageName()));
    }

    /** Returns to the main screen once the picker has closed. */
    private Main2Activity back(DatePickerActivity picker) {
        // OK and close must both finish the picker; the main controller is then cycled without
        // being recreated.
        assertTrue(picker.isFinishing());
        main.pause().resume();
        return main.get();
    }

    @Test
    public void gregorianPickerOpensOnTheShownDateAndOkCarriesTheChoiceBack() {
        DatePickerActivity picker = open(LocalDate.of(2026, 12, 15), R.id.btnCal3);
        ActivityDatePickerBinding b = picker.getBinding();
        // calType 2 goes with the Gregorian label, as the next assertion shows; the solar and
        // lunar pickers use 5 and 6.
        assertEquals(2, picker.calType);
        assertEquals("Gregorian", text(b.calendarTypeText));
        assertEquals("Sun", text(picker.findViewById(R.id.week1)));
        assertEquals("December", text(b.monthText));
        assertEquals("2026", text(b.yearText));
        assertEquals("2026", b.yearSpinner.getSelectedItem().toString());
        // The date label puts two spaces between the month name and the unpadded day.
        assertEquals("Tue, December  15", text(b.dateText));
        // December 2026 starts on a Tuesday, the third column.
        assertEquals("", text(b.day2));
        assertEquals("1", text(b.day3));
        assertEquals("31", text(b.day33));
        assertEquals("", text(b.day34));
        // -1 is opaque white as an ARGB int. The 15th sits in cell 17: two leading blanks plus 15.
        assertEquals(-1, b.day17.getCurrentTextColor());

        // Cell 20 holds the 18th (20 minus the two blanks), and tapping it moves only the
        // selection until OK is pressed.
        b.day20.performClick();
        assertEquals("Fri, December  18", text(b.dateText));
        assertEquals(-1, b.day20.getCurrentTextColor());
        b.okButton.performClick();

        Main2Activity shown = back(picker);
        assertEquals("18/12/2026", text(shown.binding.txtCal3Date));
        // The other rows are checked against the converters on the same Julian day rather than
        // against literals.
        long jd = CalendarConverter.gregorianToJulianDay(2026, 12, 18);
        assertEquals(CalendarUtilsKt.julianDayToSolar(jd), text(shown.binding.txtCal1Date));
        assertEquals(CalendarConverter.islamicDateFromJulian(jd), text(shown.binding.txtCal2Date));
        assertEquals("Friday", text(shown.binding.txtDayName));
    }

    @Test
    public void solarAndLunarPickersOpenInTheirCalendars() {
        LocalDate date = LocalDate.of(2026, 12, 15);
        DatePickerActivity solar = open(date, R.id.btnCal1);
        // The solar row reads dd/MM/yyyy, so substring(6) is the year and the first two characters
        // are the day. parseInt drops a leading zero because the picker label shows the day
        // unpadded.
        String shown = text(main.get().binding.txtCal1Date);
        assertEquals(5, solar.calType);
        assertEquals("Hijri Solar", text(solar.getBinding().calendarTypeText));
        assertEquals(shown.substring(6), text(solar.getBinding().yearText));
        assertTrue(text(solar.getBinding().dateText).endsWith("  " + Integer.parseInt(shown.substring(0, 2))));

        DatePickerActivity lunar = open(date, R.id.btnCal2);
        assertEquals(6, lunar.calType);
        assertEquals("Hijri Lunar", text(lunar.getBinding().calendarTypeText));
        assertEquals("Ra-jab", text(lunar.getBinding().monthText));
        assertEquals("1448", text(lunar.getBinding().yearText));
        assertEquals("Tue, Ra-jab  5", text(lunar.getBinding().dateText));
        // The lunar year list has 311 entries centred on the shown year.
        assertEquals(311, lunar.getBinding().yearSpinner.getCount());
        // With 311 entries and 1448 in the middle, 155 years lie on each side, so the first entry
        // is 1448 - 155 = 1293.
        assertEquals("1293", lunar.getBinding().yearSpinner.getItemAtPosition(0).toString());

        // The day is read before the click, because cell 10's number depends on where the lunar
        // month starts. OK then writes it as dd/07/1448; Locale.ROOT keeps the digits ASCII.
        String picked = text(cell(lunar, 10));
        cell(lunar, 10).performClick();
        lunar.getBinding().okButton.performClick();
        Main2Activity back = back(lunar);
        assertEquals(String.format(Locale.ROOT, "%02d/07/1448", Integer.parseInt(picked)), text(back.binding.txtCal2Date));
    }

    @Test
    public void monthAndYearButtonsWrapAndHoldAtTheBounds() {
        DatePickerActivity picker = open(LocalDate.of(2026, 1, 31), R.id.btnCal3);
        ActivityDatePickerBinding b = picker.getBinding();
        // Going back from January wraps to December of the previous year.
        b.prevMonthButton.performClick();
        assertEquals("December", text(b.monthText));
        assertEquals("2025", text(b.yearText));
        // Two steps forward from December 2025 pass January and land on February 2026.
        b.nextMonthButton.performClick();
        b.nextMonthButton.performClick();
        assertEquals("February", text(b.monthText));
        assertEquals("2026", text(b.yearText));
        // February 2026 starts on a Sunday; the remembered 31st is shown as the 28th.
        assertEquals("1", text(b.day1));
        assertEquals("28", text(b.day28));
        assertEquals("", text(b.day29));
        // February 2026 has no leading blank, so cell 28 is the 28th and is highlighted as the
        // clamped selection.
        assertEquals(-1, b.day28.getCurrentTextColor());
        // One step up then two down: 2026, 2027, 2025.
        b.nextYearButton.performClick();
        assertEquals("2027", text(b.yearText));
        b.prevYearButton.performClick();
        b.prevYearButton.performClick();
        assertEquals("2025", text(b.yearText));
        // Browsing leaves the selected date alone.
        assertEquals("Sat, January  31", text(b.dateText));

        // In December 9999 neither next button wraps or moves on; the year stays 9999.
        DatePickerActivity last = open(LocalDate.of(9999, 12, 1), R.id.btnCal3);
        last.getBinding().nextMonthButton.performClick();
        assertEquals("December", text(last.getBinding().monthText));
        assertEquals("9999", text(last.getBinding().yearText));
        last.getBinding().nextYearButton.performClick();
        assertEquals("9999", text(last.getBinding().yearText));

        // In January 1622 the previous buttons are refused in the same way.
        DatePickerActivity first = open(LocalDate.of(1622, 1, 10), R.id.btnCal3);
        first.getBinding().prevMonthButton.performClick();
        assertEquals("January", text(first.getBinding().monthText));
        assertEquals("1622", text(first.getBinding().yearText));
        first.getBinding().prevYearButton.performClick();
        assertEquals("1622", text(first.getBinding().yearText));
    }

    @Test
    public void spinnerTodayCellDateLabelAndMonthLabel() {
        DatePickerActivity picker = open(LocalDate.of(2026, 12, 15), R.id.btnCal3);
        ActivityDatePickerBinding b = picker.getBinding();
        int position = b.yearSpinner.getSelectedItemPosition();
        // The spinner lists years one per position in ascending order, so two positions later is
        // 2028. Unlike the year buttons, the spinner also moves the selected date, which becomes
        // the 15th of December 2028 (a Friday).
        b.yearSpinner.setSelection(position + 2);
        idle();
        assertEquals("2028", text(b.yearText));
        assertEquals("Fri, December  15", text(b.dateText));

        b.nextMonthButton.performClick();
        // After browsing to January 2029, tapping the date label brings the view back to the
        // selected month and toasts its month number, 12.
        b.dateText.performClick();
        assertEquals("December", text(b.monthText));
        assertEquals("2028", text(b.yearText));
        assertEquals("12", ShadowToast.getTextOfLatestToast());

        b.monthText.performClick();
        assertEquals("12", ShadowToast.getTextOfLatestToast());

        // Cell 42, the last one, jumps to today as given by LocalDate.now().
        b.day42.performClick();
        LocalDate today = LocalDate.now();
        assertEquals(String.valueOf(today.getYear()), text(b.yearText));
        assertTrue(text(b.dateText).endsWith("  " + today.getDayOfMonth()));
    }

    @Test
    public void arabicPickerMirrorsWithItsArrowsPointingOutwards() {
        // Language is switched through the menu: the splash start is drained, menuLang finishes
        // this activity, and follow picks up the new main screen, which then becomes main.
        Main2Activity english = launch().get();
        shadowOf(english).getNextStartedActivity();
        shadowOf(english).clickMenuItem(R.id.menuLang);
        main = follow(english, Main2Activity.class);
        main.get().binding.btnCal3.performClick();
        DatePickerActivity picker = follow(main.get(), DatePickerActivity.class).get();
        idle();
        ActivityDatePickerBinding b = picker.getBinding();
        assertEquals(View.LAYOUT_DIRECTION_RTL, b.getRoot().getLayoutDirection());
        // Sunday at the right; the next arrows, drawn pointing left, at the left.
        assertTrue(picker.findViewById(R.id.week1).getLeft() > picker.findViewById(R.id.week7).getLeft());
        assertTrue(b.nextMonthButton.getLeft() < b.prevMonthButton.getLeft());
        // getCreatedFromResId names the drawable the background was built from: the "before"
        // arrow, so under RTL the next button points outwards.
        assertEquals(R.drawable.ic_navigate_before_black_24dp,
                shadowOf(b.nextMonthButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void closeReturnsWithNothingChanged() {
        DatePickerActivity picker = open(LocalDate.of(2026, 12, 15), R.id.btnCal3);
        // The 18th is tapped but close is pressed, not OK.
        picker.getBinding().day20.performClick();
        picker.getBinding().closeButton.performClick();
        // After close the shared txtDate is empty, and the main row below still shows the 15th.
        assertEquals("", CalendarConverter.date.txtDate);
        Main2Activity shown = back(picker);
        assertEquals("15/12/2026", text(shown.binding.txtCal3Date));
        // Nothing else has been started.
        assertNull(shadowOf(shown).getNextStartedActivity());
    }
}
