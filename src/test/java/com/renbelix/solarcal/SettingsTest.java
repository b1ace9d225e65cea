/*
 * Robolectric tests of the settings screen, reached from the main screen's menu. The first test
 * picks the -2 Hijri adjustment in the spinner and checks four places: the stored defaults row,
 * AppState, the settings preview, and the main screen after it resumes and after a new process.
 * The second test picks +2 and then switches the language from the main screen's menu. It checks
 * that the same defaults row keeps the adjustment beside the new language. It also checks that the
 * Arabic screens still show the adjustment.
 */
package com.renbelix.solarcal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import app.calendar.AppState;
import app.calendar.CalendarConverter;
import app.calendar.LocaleValue;
import databinding.ActivitySettingsBinding;

public class SettingsTest extends AppTest {

    /**
     * Clicks the settings menu item, takes the activity that click started and idles before
     * returning, so callers read a settings screen that has already filled its views.
     */
    private static SettingsActivity openSettings(Main2Activity main) {
        shadowOf(main).clickMenuItem(R.id.menuSettings);
        SettingsActivity settings = follow(main, SettingsActivity.class).get();
        idle();
        return settings;
    }

    @Test
    public void theAdjustmentIsStoredPreviewedAndFollowedByTheMainScreen() {
        ActivityController<Main2Activity> main = launch();
        // Pops the activity the launch itself started, so the next started activity read in
        // openSettings is the one the menu click opens.
        shadowOf(main.get()).getNextStartedActivity();
        ActivitySettingsBinding b = openSettings(main.get()).getBinding();
        assertEquals("Settings", text(b.lblSettings));
        // The spinner holds five entries; position 4 reads "-2 days" and position 0 is the
        // default, whose preview is today's date without a suffix.
        assertEquals(5, b.cmbHijriAdj.getCount());
        assertEquals("-2 days", b.cmbHijriAdj.getItemAtPosition(4).toString());
        assertEquals(0, b.cmbHijriAdj.getSelectedItemPosition());
        assertEquals(CalendarConverter.islamicDateFromJulian(julianDay(LocalDate.now())), text(b.txtHijriPreview));

        b.cmbHijriAdj.setSelection(4);
        idle();
        LocaleValue stored = AppState.getDefaultsDb().readDefaults().get(0);
        // The row stores the spinner position, 4, not the day count; AppState turns it into -2, as
        // position 2 turns into +2 in the other test.
        assertEquals(4, stored.code);
        assertEquals("en", stored.language);
        assertEquals(-2, AppState.hijriAdjustment);
        String adjusted = CalendarConverter.islamicDateFromJulian(julianDay(LocalDate.now()) - 2);
        // The preview is the date two days back, then two spaces and the signed adjustment in
        // parentheses.
        assertEquals(adjusted + "  (-2)", text(b.txtHijriPreview));

        // The main screen is checked only after pause and resume, so it must take the new
        // adjustment on resume.
        main.pause().resume();
        assertEquals(adjusted, text(main.get().binding.txtCal2Date));
        assertEquals("Lunar Hijri setting (-2)", text(main.get().binding.txtHijriAdjust));
        assertEquals(4, openSettings(main.get()).getBinding().cmbHijriAdj.getSelectedItemPosition());

        // A new start of the app reads the adjustment from the database.
        newProcess();
        Main2Activity restarted = launch().get();
        assertEquals(-2, AppState.hijriAdjustment);
        assertEquals(adjusted, text(restarted.binding.txtCal2Date));
    }

    @Test
    public void positiveAdjustmentsAndTheLanguageShareTheRow() {
        Main2Activity main = launch().get();
        shadowOf(main).getNextStartedActivity();
        ActivitySettingsBinding b = openSettings(main).getBinding();
        b.cmbHijriAdj.setSelection(2);
        idle();
        assertEquals(2, AppState.hijriAdjustment);
        assertEquals(CalendarConverter.islamicDateFromJulian(julianDay(LocalDate.now()) + 2) + "  (+2)", text(b.txtHijriPreview));

        // The language switch rewrites the single defaults row; code 2 must survive beside the new
        // language "ar".
        shadowOf(main).clickMenuItem(R.id.menuLang);
        LocaleValue stored = AppState.getDefaultsDb().readDefaults().get(0);
        assertEquals(2, stored.code);
        assertEquals("ar", stored.language);

        Main2Activity arabic = follow(main, Main2Activity.class).get();
        assertEquals("ضبط الهجري القمري (+2)", text(arabic.binding.txtHijriAdjust));
        ActivitySettingsBinding arabicSettings = openSettings(arabic).getBinding();
        assertEquals("ضبط الهجري القمري", text(arabicSettings.lblHijriAdj));
        assertEquals("+2 يوم", arabicSettings.cmbHijriAdj.getSelectedItem().toString());
        // In Arabic the preview date goes through reorderDate, while the "  (+2)" suffix is
        // unchanged.
        assertEquals(CalendarConverter.reorderDate(CalendarConverter.islamicDateFromJulian(julianDay(LocalDate.now()) + 2)) + "  (+2)",
                text(arabicSettings.txtHijriPreview));
    }
}
