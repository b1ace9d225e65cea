/*
 * Base of the screen tests. A @Before method resets the static state the app shares between
 * screens, and static helpers launch Main2Activity, follow a started intent to the next activity,
 * drain the main looper and turn dates into the app's forms. Static fields persist across tests in
 * one run, so the reset must run before each test.
 */
package com.renbelix.solarcal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Locale;

import app.calendar.AppState;
import app.calendar.CalendarConverter;
import app.calendar.Text2DateType;

/**
 * Starts each test as a fresh start of the app: AppState and the shared date hold what a new
 * process holds, and the database is new.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void newProcess() {
        // The app opens a new database helper on every main screen; its leak reports are noise here.
        dalvik.system.CloseGuard.setEnabled(false);
        // Robolectric's clock starts in 1970; the screens that read the time through
        // android.text.format.Time should see today, as on a phone.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Each static is set back by hand, or one test's changes would reach the next; a new
        // Text2DateType clears the last parsed date.
        AppState.createCount = 0;
        AppState.hijriAdjustment = 0;
        AppState.calType = 5;
        AppState.currentJd = 0;
        AppState.currentDay = 0;
        AppState.language = "";
        CalendarConverter.date = new Text2DateType();
    }

    /** Main2Activity started as the launcher starts it. */
    static ActivityController<Main2Activity> launch() {
        // setup runs the activity through create, start and resume, so the screen is showing on
        // return.
        return Robolectric.buildActivity(Main2Activity.class).setup();
    }

    /** Starts the activity that the given one asked for last, after checking its class. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        // Takes the started intent off the shadow's record. A wrong class name fails the test
        // before any activity is built.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** A Gregorian date as the English rows show it. */
    static String english(LocalDate date) {
        // Locale.ROOT keeps the digits ASCII whatever the default locale is; 2025-02-28 gives
        // 28/02/2025.
        return String.format(Locale.ROOT, "%02d/%02d/%04d", date.getDayOfMonth(), date.getMonthValue(), date.getYear());
    }

    /** The app's day number of a Gregorian date. */
    static long julianDay(LocalDate date) {
        return CalendarConverter.gregorianToJulianDay(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /** Shows the given Gregorian date on the main screen, as a return from the date picker does. */
    static void show(Main2Activity activity, LocalDate date) {
        // The shared day number is set first, then updateDisplay is called to redraw the screen.
        AppState.currentJd = julianDay(date);
        activity.updateDisplay();
    }
}
