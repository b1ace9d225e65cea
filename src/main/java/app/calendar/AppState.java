/*
 * Keeps the calendar screens' shared state in static fields that any screen or listener reads and
 * writes directly. There is no locking and no change notification.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AppState {
    public static long minJd;
    public static long maxJd;

    public static Locale locale;
    public static ArrayList<LocaleValue> storedDefaults;
    public static int createCount;
    public static int hijriAdjustment;
    public static DefaultsDbHelper defaultsDb;

    public static String language = "";
    public static int calType = 5;

    /**
     * The Julian day that every row displays. The day, week, month and year moves change only this
     * value and then ask the activity to redraw.
     */
    public static long currentJd;
    public static int currentDay; //the day selected, needed for changing month

    /**
     * Throws an uninitialized-property exception while defaultsDb is still null, so defaultsDb
     * must be assigned before this is first called.
     */
    public static final DefaultsDbHelper getDefaultsDb() {
        DefaultsDbHelper helper = defaultsDb;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultsDBHelper");
            throw null;
        }

        return helper;
    }

    public static final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        AppState.language = language;
    }
}
