package com.renbelix.solarcal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import collect.DateFieldBox;
import collect.ParsedDateBox;

/**
 * Reacts to year changes in the spinner. The boxes here are the same instances onCreate shares
 * with the day listeners: selected* are the committed date, display* the shown month, requestedDay
 * the day box.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final DateFieldBox selectedYear;
    public final Spinner yearSpinner;
    public final DateFieldBox displayYear;
    public final DateFieldBox displayMonth;
    public final DateFieldBox selectedMonth;
    public final DateFieldBox displayDay;
    public final DateFieldBox selectedDay;
    public final DateFieldBox weekdayIndex;
    public final DatePickerActivity activity;
    public final DateFieldBox requestedDay;
    public final ParsedDateBox<TextView> selectedCell;
    public final DateFieldBox spinnerIndex;
    public final DateFieldBox yearStart;
    public final View root;
    public final long minJd;
    public final long maxJd;
    public final DateFieldBox savedTextColor;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Reads the year from the item text, which onCreate fills with plain year numbers.
        // setSelection calls made by the helpers can also trigger this.
        selectedYear.value = Integer.parseInt(yearSpinner.getSelectedItem().toString());
        displayYear.value = selectedYear.value;
        // A year change keeps the committed month and day.
        displayMonth.value = selectedMonth.value;
        displayDay.value = selectedDay.value;

        weekdayIndex.value = DatePickerActivity.getWeekdayIndex(activity, selectedYear.value, selectedMonth.value, selectedDay.value);
        activity.getBinding().dateText.setText(DatePickerActivity.formatDateLabel(activity, weekdayIndex.value, selectedMonth.value, selectedDay.value));
        // Flag 0x20000 forces a commit, so the grid clamps the day to the new month and re-syncs
        // the spinner and label.
        DatePickerActivity.updateGridWithDefault(
                displayYear, displayMonth, displayDay, requestedDay,
                selectedCell, spinnerIndex, selectedYear, yearStart,
                yearSpinner, activity, root,
                minJd, maxJd, savedTextColor,
                selectedMonth, selectedDay, weekdayIndex, false, 131072
        );
    }

    public SpinnerItemSelectedListener(DateFieldBox selectedYear, Spinner yearSpinner, DateFieldBox displayYear, DateFieldBox displayMonth, DateFieldBox selectedMonth, DateFieldBox displayDay, DateFieldBox selectedDay, DateFieldBox weekdayIndex, DatePickerActivity activity, DateFieldBox requestedDay, ParsedDateBox<TextView> selectedCell, DateFieldBox spinnerIndex, DateFieldBox yearStart, View root, long minJd, long maxJd, DateFieldBox savedTextColor) {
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

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
