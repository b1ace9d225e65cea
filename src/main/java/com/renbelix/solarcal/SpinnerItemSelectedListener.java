/*
 * Reacts to a year chosen in the spinner by making it both the committed and the shown year, while
 * keeping the committed month and day. It then refreshes the date label and redraws the grid
 * through updateGridWithDefault. It holds the Ref boxes that DatePickerActivity.onCreate creates,
 * under role names: selected* are the committed i* boxes, display* the shown g* boxes, and
 * requestedDay is the day box.
 */
package com.renbelix.solarcal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef selectedYear;
    public final Spinner yearSpinner;
    public final Ref.IntRef displayYear;
    public final Ref.IntRef displayMonth;
    public final Ref.IntRef selectedMonth;
    public final Ref.IntRef displayDay;
    public final Ref.IntRef selectedDay;
    public final Ref.IntRef weekdayIndex;
    public final DatePickerActivity activity;
    public final Ref.IntRef requestedDay;
    public final Ref.ObjectRef<TextView> selectedCell;
    public final Ref.IntRef spinnerIndex;
    public final Ref.IntRef yearStart;
    public final View root;
    public final long minJd;
    public final long maxJd;
    /**
     * The shared saved cell color that updateDayCell swaps on each highlight.
     */
    public final Ref.IntRef savedTextColor;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // The year comes from the selected item's text rather than from position, so each item
        // must parse as a plain integer.
        selectedYear.element = Integer.parseInt(yearSpinner.getSelectedItem().toString());
        displayYear.element = selectedYear.element;
        displayMonth.element = selectedMonth.element;
        displayDay.element = selectedDay.element;

        weekdayIndex.element = DatePickerActivity.getWeekdayIndex(activity, selectedYear.element, selectedMonth.element, selectedDay.element);
        activity.getBinding().dateText.setText(DatePickerActivity.formatDateLabel(activity, weekdayIndex.element, selectedMonth.element, selectedDay.element));
        // Flag 131072 is 0x20000, so the redraw commits the day it highlights. updateGrid resets
        // displayDay from requestedDay and clamps it to the new month, and it sets the spinner
        // back to the year just picked.
        DatePickerActivity.updateGridWithDefault(
                displayYear, displayMonth, displayDay, requestedDay,
                selectedCell, spinnerIndex, selectedYear, yearStart,
                yearSpinner, activity, root,
                minJd, maxJd, savedTextColor,
                selectedMonth, selectedDay, weekdayIndex, false, 131072
        );
    }

    public SpinnerItemSelectedListener(Ref.IntRef selectedYear, Spinner yearSpinner, Ref.IntRef displayYear, Ref.IntRef displayMonth, Ref.IntRef selectedMonth, Ref.IntRef displayDay, Ref.IntRef selectedDay, Ref.IntRef weekdayIndex, DatePickerActivity activity, Ref.IntRef requestedDay, Ref.ObjectRef<TextView> selectedCell, Ref.IntRef spinnerIndex, Ref.IntRef yearStart, View root, long minJd, long maxJd, Ref.IntRef savedTextColor) {
        this.selectedYear = selectedYear;
        this.yearSpinner = yearSpinner;
        this.displayYear = displayYear;
        this.displayMonth = displayMonth;
        this.selectedMonth = selectedMonth;
        this.displayDay = displayDay;
        this.selectedDay = selectedDay;
        this.weekdayIndex = weekdayIndex;
        this.activity = activity;
        this.requestedDay = requestedDay;
        this.selectedCell = selectedCell;
        this.spinnerIndex = spinnerIndex;
        this.yearStart = yearStart;
        this.root = root;
        this.minJd = minJd;
        this.maxJd = maxJd;
        this.savedTextColor = savedTextColor;
    }

    /**
     * Leaves every box unchanged when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
