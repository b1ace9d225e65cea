/*
 * Exercises the main screen, whose three rows show one day in the solar (txtCal1), lunar (txtCal2)
 * and Gregorian (txtCal3) calendars, with the current Julian day and active calendar held in
 * AppState. Tests press the step buttons, tap rows, and drive the menu, splash, about and share
 * screens. Expected text comes from LocalDate and the converters rather than fixed literals, so
 * most tests hold on whatever day they run. Language changes finish the activity and start a new
 * one, which follow picks up. The first launch also writes a defaults row and starts the splash
 * screen.
 */
package com.renbelix.solarcal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

import app.calendar.AppState;
import app.calendar.CalendarConverter;
import app.calendar.LocaleValue;
import app.databinding.ActivityMain2Binding;
import app.util.CalendarUtilsKt;

public class MainScreenTest extends AppTest {

    @Test
    public void launchWritesDefaultsStartsSplashAndShowsToday() {
        Main2Activity activity = launch().get();
        ActivityMain2Binding b = activity.binding;

        ArrayList<LocaleValue> defaults = AppState.getDefaultsDb().readDefaults();
        // The first launch writes one defaults row: code 0 and the device language, "en" under
        // Robolectric's default locale.
        assertEquals(1, defaults.size());
        assertEquals(0, defaults.get(0).code);
        assertEquals("en", defaults.get(0).language);
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        LocalDate today = LocalDate.now();
        // The solar and lunar rows are compared with the converters on the same Julian day as the
        // Gregorian row.
        long jd = julianDay(today);
        assertEquals(english(today), text(b.txtCal3Date));
        assertEquals(CalendarUtilsKt.julianDayToSolar(jd), text(b.txtCal1Date));
        assertEquals(CalendarConverter.islamicDateFromJulian(jd), text(b.txtCal2Date));
        assertEquals(today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), text(b.txtDayName));
        String month = today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        String year = today.isLeapYear() ? "leap year 366" : "simple year 365";
        // The expected line is built the way the screen phrases it. For example, a 30-day April in
        // a common year reads "April 30 days, simple year 365 days".
        assertEquals(month + " " + YearMonth.from(today).lengthOfMonth() + " days, " + year + " days", text(b.txtCal3Info));
        // The solar line carries a three-character part in brackets. Solar months run 29 to 31
        // days in years of 365 or 366; lunar months run 29 or 30 in years of 354 or 355.
        assertTrue(text(b.txtCal1Info).matches(".+ \\(...\\) (29|30|31) days, (simple year 365|leap year 366) days"));
        assertTrue(text(b.txtCal2Info).matches(".+ (29|30) days, (simple year 354|leap year 355) days"));
        // The adjustment label is empty when no Hijri adjustment is set.
        assertEquals("", text(b.txtHijriAdjust));
        assertEquals("Solar Calendar", activity.getTitle().toString());
        assertEquals("Now", text(b.txtNow));
        assertEquals("Gregorian", text(b.txtCal3Name));
        // The solar calendar, type 5, starts active, so its row is drawn bright and the others
        // dim.
        assertEquals(5, AppState.calType);
        int bright = activity.getResources().getColor(R.color.colorWhite);
        int dim = activity.getResources().getColor(R.color.colorWhiteLite);
        assertEquals(bright, b.txtCal1Date.getCurrentTextColor());
        assertEquals(dim, b.txtCal2Date.getCurrentTextColor());
        assertEquals(dim, b.txtCal3Info.getCurrentTextColor());
    }

    @Test
    public void splashIsStartedOnlyOnFirstCreate() {
        Main2Activity first = launch().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // A second launch in the same test starts no splash and adds no second defaults row.
        Main2Activity second = launch().get();
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals(1, AppState.getDefaultsDb().readDefaults().size());
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicDeviceStartsInArabic() {
        Main2Activity activity = launch().get();
        assertEquals("ar", AppState.getDefaultsDb().readDefaults().get(0).language);
        assertEquals("التقويم الشمسي", activity.getTitle().toString());
        assertEquals("الآن", text(activity.binding.txtNow));
        LocalDate today = LocalDate.now();
        // In Arabic the Gregorian row reads yyyy/MM/dd with ASCII digits instead of dd/MM/yyyy.
        assertEquals(String.format(Locale.ROOT, "%04d/%02d/%02d", today.getYear(), today.getMonthValue(), today.getDayOfMonth()),
                text(activity.binding.txtCal3Date));
        assertTrue(text(activity.binding.txtCal3Info).contains(" يوم ، سنة "));
    }

    @Test
    public void splashHidesTheActionBarAndClosesAfterTwoAndAHalfSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.getSupportActionBar().isShowing());
        assertEquals(splash.getString(R.string.app_name), text((TextView) splash.binding.getRoot()));
        // The splash is still open after 2400 ms of looper time and finishes within 200 ms more,
        // so its delay lies between 2400 and 2600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dayAndWeekStepsMoveTheDate() {
        Main2Activity activity = launch().get();
        LocalDate today = LocalDate.now();
        activity.binding.btnDayPlus.performClick();
        assertEquals(english(today.plusDays(1)), text(activity.binding.txtCal3Date));
        activity.binding.btnWeekMinus.performClick();
        // One day forward, then one week back, leaves today minus 6.
        assertEquals(english(today.minusDays(6)), text(activity.binding.txtCal3Date));
        activity.binding.btnWeekPlus.performClick();
        activity.binding.btnDayMinus.performClick();
        assertEquals(english(today), text(activity.binding.txtCal3Date));
    }

    @Test
    public void stepsPastABoundAreDropped() {
        Main2Activity activity = launch().get();
        // currentJd is set directly to the upper bound, and updateDisplay redraws the rows from
        // it.
        AppState.currentJd = AppState.maxJd;
        activity.updateDisplay();
        activity.binding.btnDayPlus.performClick();
        activity.binding.btnWeekPlus.performClick();
        // Both forward steps would pass the bound, so they are dropped whole rather than clamped.
        assertEquals("31/12/9999", text(activity.binding.txtCal3Date));
        AppState.currentJd = AppState.minJd + 3;
        activity.updateDisplay();
        String shown = text(activity.binding.txtCal1Date);
        // From minJd + 3 a week back would pass the bound and is refused, while three single days
        // reach minJd exactly.
        activity.binding.btnWeekMinus.performClick();
        assertEquals(shown, text(activity.binding.txtCal1Date));
        activity.binding.btnDayMinus.performClick();
        activity.binding.btnDayMinus.performClick();
        activity.binding.btnDayMinus.performClick();
        assertEquals("01/01/1000", text(activity.binding.txtCal1Date));
        activity.binding.btnDayMinus.performClick();
        assertEquals("01/01/1000", text(activity.binding.txtCal1Date));
    }

    @Test
    public void monthAndYearStepsKeepTheDayInTheActiveCalendar() {
        Main2Activity activity = launch().get();
        show(activity, LocalDate.of(2026, 12, 15));
        // Tapping the Gregorian name makes that row active, so month and year steps count
        // Gregorian months; the 15th of December plus one month crosses into the next year.
        activity.binding.txtCal3Name.performClick();
        activity.binding.btnMonthPlus.performClick();
        assertEquals("15/01/2027", text(activity.binding.txtCal3Date));
        activity.binding.btnYearMinus.performClick();
        assertEquals("15/01/2026", text(activity.binding.txtCal3Date));
        activity.binding.btnMonthMinus.performClick();
        assertEquals("15/12/2025", text(activity.binding.txtCal3Date));

        // In the lunar row, with a Hijri adjustment set, the steps keep the day that it shows.
        AppState.hijriAdjustment = 1;
        show(activity, LocalDate.of(2026, 12, 15));
        activity.binding.txtCal2Date.performClick();
        // With no adjustment this day is the 5th of month 07 (see the picker test); an adjustment
        // of 1 shows the 6th, and the steps keep that shown day.
        assertEquals("06/07/1448", text(activity.binding.txtCal2Date));
        activity.binding.btnMonthPlus.performClick();
        assertEquals("06/08/1448", text(activity.binding.txtCal2Date));
        activity.binding.btnYearMinus.performClick();
        assertEquals("06/08/1447", text(activity.binding.txtCal2Date));
    }

    @Test
    public void theRememberedDaySurvivesShortMonthsAndLeapDays() {
        Main2Activity activity = launch().get();
        show(activity, LocalDate.of(2026, 3, 31));
        // The 31st is remembered. April clamps it to 30, and May gets 31 back rather than keeping
        // the clamped 30.
        activity.binding.txtCal3Date.performClick();
        activity.binding.btnMonthPlus.performClick();
        assertEquals("30/04/2026", text(activity.binding.txtCal3Date));
        activity.binding.btnMonthPlus.performClick();
        assertEquals("31/05/2026", text(activity.binding.txtCal3Date));

        // A leap day clamps to the 28th in a common year and returns to the 29th when stepping
        // back to a leap year.
        show(activity, LocalDate.of(2024, 2, 29));
        activity.binding.txtCal3Info.performClick();
        activity.binding.btnYearPlus.performClick();
        assertEquals("28/02/2025", text(activity.binding.txtCal3Date));
        activity.binding.btnYearMinus.performClick();
        assertEquals("29/02/2024", text(activity.binding.txtCal3Date));

        // The solar calendar's sixth month has 29 days in a common year and 30 in a leap year.
        show(activity, LocalDate.of(2026, 12, 15));
        activity.binding.txtCal1Date.performClick();
        String solar = text(activity.binding.txtCal1Date);
        activity.binding.btnMonthPlus.performClick();
        // The solar row's day and year stay, so characters 0-2 ("dd/") and 5 onwards ("/yyyy") are
        // kept, and only the month changes to 04.
        assertEquals(solar.substring(0, 3) + "04" + solar.substring(5), text(activity.binding.txtCal1Date));
    }

    @Test
    public void monthAndYearStepsAreRefusedPastTheBounds() {
        Main2Activity activity = launch().get();
        show(activity, LocalDate.of(1622, 1, 15));
        activity.binding.txtCal3Date.performClick();
        // In the first Gregorian year a year back is refused; in 9999 a year forward is refused,
        // and so is a month forward from December.
        activity.binding.btnYearMinus.performClick();
        assertEquals("15/01/1622", text(activity.binding.txtCal3Date));
        show(activity, LocalDate.of(9999, 6, 15));
        activity.binding.btnYearPlus.performClick();
        assertEquals("15/06/9999", text(activity.binding.txtCal3Date));
        show(activity, LocalDate.of(9999, 12, 15));
        activity.binding.btnMonthPlus.performClick();
        assertEquals("15/12/9999", text(activity.binding.txtCal3Date));
        // A month back inside the bounds still works.
        activity.binding.btnMonthMinus.performClick();
        assertEquals("15/11/9999", text(activity.binding.txtCal3Date));
    }

    @Test
    public void tappingARowMakesItsCalendarActive() {
        Main2Activity activity = launch().get();
        ActivityMain2Binding b = activity.binding;
        int bright = activity.getResources().getColor(R.color.colorWhite);
        int dim = activity.getResources().getColor(R.color.colorWhiteLite);
        // Tapping any view of a row, here the lunar info, makes its calendar active (type 6) and
        // brightens only that row.
        b.txtCal2Info.performClick();
        assertEquals(6, AppState.calType);
        assertEquals(bright, b.txtCal2Name.getCurrentTextColor());
        assertEquals(dim, b.txtCal1Name.getCurrentTextColor());
        assertEquals(dim, b.txtCal3Name.getCurrentTextColor());

        String lunar = text(b.txtCal2Date);
        int month = Integer.parseInt(lunar.substring(3, 5));
        b.btnMonthPlus.performClick();
        // A lunar month step wraps with month % 12 + 1, so month 12 goes to 01, and the two-digit
        // day stays the same.
        assertEquals(String.format(Locale.ROOT, "%02d", month % 12 + 1), text(b.txtCal2Date).substring(3, 5));
        assertEquals(lunar.substring(0, 2), text(b.txtCal2Date).substring(0, 2));

        b.txtCal1Name.performClick();
        assertEquals(5, AppState.calType);
        assertEquals(bright, b.txtCal1Info.getCurrentTextColor());
        assertEquals(dim, b.txtCal2Date.getCurrentTextColor());
    }

    @Test
    public void nowAndTheButtonsBesideItBringBackToday() {
        Main2Activity activity = launch().get();
        String today = english(LocalDate.now());
        activity.binding.btnWeekPlus.performClick();
        // Now returns to today from any offset.
        activity.binding.txtNow.performClick();
        assertEquals(today, text(activity.binding.txtCal3Date));
        activity.binding.btnDayMinus.performClick();
        // After a one-day step, each adjust button also leaves today shown.
        activity.binding.btnAdjustMinus.performClick();
        assertEquals(today, text(activity.binding.txtCal3Date));
        activity.binding.btnDayPlus.performClick();
        activity.binding.btnAdjustPlus.performClick();
        assertEquals(today, text(activity.binding.txtCal3Date));
    }

    @Test
    public void languageSwitchIsStoredAndReopensOnTheSameDate() {
        Main2Activity activity = launch().get();
        shadowOf(activity).getNextStartedActivity();
        Menu menu = new PopupMenu(activity, null).getMenu();
        // The options menu is inflated into a PopupMenu's menu so its titles can be read without
        // an action bar. The language item is labelled with the language it switches to.
        activity.onCreateOptionsMenu(menu);
        assertEquals("العربية", menu.findItem(R.id.menuLang).getTitle().toString());
        assertEquals("About app", menu.findItem(R.id.menuAbout).getTitle().toString());

        activity.binding.btnDayPlus.performClick();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Switching language finishes this activity, sets AppState.language, and stores the new
        // language in the defaults row, keeping code 0.
        shadowOf(activity).clickMenuItem(R.id.menuLang);
        assertTrue(activity.isFinishing());
        assertEquals("ar", AppState.language);
        LocaleValue stored = AppState.getDefaultsDb().readDefaults().get(0);
        assertEquals("ar", stored.language);
        assertEquals(0, stored.code);

        // The new activity reopens on the date that was shown, a day ahead of today, now written
        // yyyy/MM/dd.
        Main2Activity arabic = follow(activity, Main2Activity.class).get();
        assertEquals(String.format(Locale.ROOT, "%04d/%02d/%02d", tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth()),
                text(arabic.binding.txtCal3Date));
        assertEquals("التقويم الشمسي", arabic.getTitle().toString());
        assertEquals("هجري قمري", text(arabic.binding.txtCal2Name));
        Menu arabicMenu = new PopupMenu(arabic, null).getMenu();
        arabic.onCreateOptionsMenu(arabicMenu);
        assertEquals("English", arabicMenu.findItem(R.id.menuLang).getTitle().toString());

        // Switching back stores "en", and the English screen again shows the same date.
        shadowOf(arabic).clickMenuItem(R.id.menuLang);
        assertEquals("en", AppState.getDefaultsDb().readDefaults().get(0).language);
        Main2Activity english = follow(arabic, Main2Activity.class).get();
        assertEquals(english(tomorrow), text(english.binding.txtCal3Date));
    }

    @Test
    public void shareRateAndOtherAppsStartTheirIntents() {
        Main2Activity activity = launch().get();
        shadowOf(activity).getNextStartedActivity();
        String store = "https://play.google.com/store/apps/details?id=com.renbelix.solarcal&hl=en";

        // Share wraps a plain-text ACTION_SEND in a chooser. Its message starts with a line naming
        // the app and ends with the store page address used below.
        shadowOf(activity).clickMenuItem(R.id.menuAppShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message.startsWith("Solar calendar app for Android\n"));
        assertTrue(message.endsWith("\n" + store));

        // Rating and the developer's app list open their store pages through ACTION_VIEW.
        shadowOf(activity).clickMenuItem(R.id.menuAppRating);
        Intent rating = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rating.getAction());
        assertEquals(store, rating.getDataString());

        shadowOf(activity).clickMenuItem(R.id.menuMyApps);
        Intent apps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, apps.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=SamiNasser&hl=en", apps.getDataString());
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        Main2Activity activity = launch().get();
        shadowOf(activity).getNextStartedActivity();
        // The About item starts AboutActivity, whose text starts with the app name and a blank
        // line.
        shadowOf(activity).clickMenuItem(R.id.menuAbout);
        AboutActivity about = follow(activity, AboutActivity.class).get();
        assertEquals("Solar Calendar", about.getTitle().toString());
        assertTrue(text(about.findViewById(R.id.txtAbout)).startsWith("Solar Calendar\n\nConvertor among three calendars:"));
    }
}
