/*
 * Reacts to a choice in the Hijri adjustment spinner of SettingsActivity. It saves the spinner
 * position as the code of the first defaults entry in the defaults database, then rereads the list
 * into the box it shares with that activity. It turns the position into a signed day shift in
 * AppState.hijriAdjustment. Finally, it previews today's Hijri date moved by that shift.
 */
package com.renbelix.solarcal;

import android.text.format.Time;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;


import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import app.calendar.AppState;
import app.calendar.CalendarConverter;
import app.calendar.LocaleValue;
import app.calendar.SelectedDateHolder;

public final class HijriAdjListener implements AdapterView.OnItemSelectedListener {
    /**
     * Box shared with SettingsActivity, so a list placed in it here is also seen there.
     */
    public final Ref.ObjectRef<ArrayList<LocaleValue>> defaults;
    public final SettingsActivity activity;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        ArrayList<LocaleValue> defaultsList = defaults.element;
        SelectedDateHolder.setSelectedDate(defaultsList.get(0));
        // The spinner position itself becomes the stored code, and the first entry's language is
        // kept.
        SelectedDateHolder.selectedDate.code = activity.getBinding().cmbHijriAdj.getSelectedItemPosition();
        LocaleValue selected = SelectedDateHolder.selectedDate;
        AppState.getDefaultsDb().updateDefaults(new LocaleValue(selected.code, selected.language));
        // Rereading after the write keeps the box in step with the database for the next
        // selection.
        defaults.element = AppState.getDefaultsDb().readDefaults();
        int selectedCode = SelectedDateHolder.selectedDate.code;
        AppState.hijriAdjustment = selectedCode;
        // Positions above 2 stand for negative adjustments
        if (selectedCode > 2) {
            AppState.hijriAdjustment = (selectedCode - 2) * -1;
        }

        // Preview today's Hijri date with the chosen adjustment
        Time now = new Time();
        now.setToNow();
        // Time.month counts from 0, so 1 is added to get the calendar month.
        double dayNumber = CalendarConverter.gregorianToDayNumber(now.year, now.month + 1, now.monthDay);
        long julianDay = (long) (dayNumber + 2.415018E6D);
        int adjustment = SelectedDateHolder.selectedDate.code;
        // This repeats the mapping above. For example, position 4 gives 4-2=2, negated to -2,
        // while position 1 stays +1.
        if (adjustment > 2) {
            adjustment -= 2;
            adjustment *= -1;
        }
        int adjustedJd = (int) (julianDay + adjustment);
        String suffix;
        if (adjustment != 0) {
            // For example, a shift of -2 gives the suffix "  (-2)"; a shift of zero adds no
            // suffix.
            suffix = new StringBuilder("  (").append(adjustment < 0 ? "-" : "+").append(Math.abs(adjustment)).append(')').toString();
        } else {
            suffix = "";
        }

        TextView preview = activity.getBinding().txtHijriPreview;
        long minJd = AppState.minJd;
        long maxJd = AppState.maxJd;
        long previewJd = adjustedJd;
        // Outside AppState.minJd..maxJd, only the suffix is shown, with no date.
        preview.setText(minJd <= previewJd && previewJd <= maxJd
                ? CalendarConverter.normalizeDateString(CalendarConverter.islamicDateFromJulian(previewJd), AppState.language) + suffix
                : suffix);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public HijriAdjListener(Ref.ObjectRef<ArrayList<LocaleValue>> defaults, SettingsActivity activity) {
        this.defaults = defaults;
        this.activity = activity;
    }
}
