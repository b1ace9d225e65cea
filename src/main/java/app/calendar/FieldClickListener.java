/*
 * Handles clicks on the nine day, month and year fields of the three date-entry rows, and on the
 * close control of the date picker. One mode value stands for each field. A field handler clamps
 * its text into range and reruns that row's conversion, which is applySolarInput, applyHijriInput
 * or refreshDateFields. It then refreshes the info labels and moves focus within the row. The
 * picker handler clears the shared date's text and finishes the picker.
 */
package app.calendar;

import android.app.Activity;
import android.view.View;

import com.renbelix.solarcal.DatePickerActivity;
import com.renbelix.solarcal.Main1Activity;

public final class FieldClickListener implements View.OnClickListener {
    /**
     * Modes 0 to 8 are the date fields, in day, month, year order for rows 1, 2 and 3. Every other
     * value closes the picker.
     */
    public final int mode;
    /**
     * Typed as Object because it holds either activity. onClick casts it to the type its mode
     * expects.
     */
    public final Object target;

    /**
     * Pair this constructor only with modes 0 to 8. Any other value reaches closePicker, which
     * casts the target to DatePickerActivity.
     */
    public FieldClickListener(Main1Activity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    /**
     * Mode 9 falls into the default branch, so a listener built this way always closes the picker.
     */
    public FieldClickListener(DatePickerActivity activity) {
        this.mode = 9;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                onCal1DayClick((Main1Activity) this.target, v);
                break;
            case 1:
                onCal1MonthClick((Main1Activity) this.target, v);
                break;
            case 2:
                onCal1YearClick((Main1Activity) this.target, v);
                break;
            case 3:
                onCal2DayClick((Main1Activity) this.target, v);
                break;
            case 4:
                onCal2MonthClick((Main1Activity) this.target, v);
                break;
            case 5:
                onCal2YearClick((Main1Activity) this.target, v);
                break;
            case 6:
                onCal3DayClick((Main1Activity) this.target, v);
                break;
            case 7:
                onCal3MonthClick((Main1Activity) this.target, v);
                break;
            case 8:
                onCal3YearClick((Main1Activity) this.target, v);
                break;
            default:
                closePicker((DatePickerActivity) this.target);
                break;
        }
    }

    /**
     * Acts only when the view reports a change since it was last drawn; otherwise the click does
     * nothing. The field is clamped before applySolarInput so the conversion reads the clamped text.
     * Focus then moves on: day to month, month to year, and year back to day, with the cursor
     * placed at the end.
     */
    public static final void onCal1DayClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().editSolarDay.setText(CalendarConverter.clampNumericInput(activity.getBinding().editSolarDay.getText(), 1, 31, false));
            activity.applySolarInput();
            activity.updateInfoLabels();
            activity.getBinding().editSolarMonth.requestFocus();
            activity.getBinding().editSolarMonth.setSelection(activity.getBinding().editSolarMonth.length());
        }
    }


    /**
     * Same flow as the day field with bounds 1 and 12. For example, a typed 15 is passed to
     * clampNumericInput with those bounds before applySolarInput reads the field.
     */
    public static final void onCal1MonthClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().editSolarMonth.setText(CalendarConverter.clampNumericInput(activity.getBinding().editSolarMonth.getText(), 1, 12, false));
            activity.applySolarInput();
            activity.updateInfoLabels();
            activity.getBinding().editSolarYear.requestFocus();
            activity.getBinding().editSolarYear.setSelection(activity.getBinding().editSolarYear.length());
        }
    }


    public static final void onCal1YearClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            // Year fields are written through formatYear (the last argument) and have a wide range. Each row has its
            // own bounds.
            activity.getBinding().editSolarYear.setText(CalendarConverter.clampNumericInput(activity.getBinding().editSolarYear.getText(), -5879487, 5878876, true));
            activity.applySolarInput();
            activity.updateInfoLabels();
            activity.getBinding().editSolarDay.requestFocus();
            activity.getBinding().editSolarDay.setSelection(activity.getBinding().editSolarDay.length());
        }
    }


    /**
     * The second row's day bound is 30 rather than 31. Its conversion is applyHijriInput.
     */
    public static final void onCal2DayClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().editHijriDay.setText(CalendarConverter.clampNumericInput(activity.getBinding().editHijriDay.getText(), 1, 30, false));
            activity.applyHijriInput();
            activity.updateInfoLabels();
            activity.getBinding().editHijriMonth.requestFocus();
            activity.getBinding().editHijriMonth.setSelection(activity.getBinding().editHijriMonth.length());
        }
    }


    /**
     * Bounds 1 to 12, then focus moves on to the second row's year field.
     */
    public static final void onCal2MonthClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().editHijriMonth.setText(CalendarConverter.clampNumericInput(activity.getBinding().editHijriMonth.getText(), 1, 12, false));
            activity.applyHijriInput();
            activity.updateInfoLabels();
            activity.getBinding().editHijriYear.requestFocus();
            activity.getBinding().editHijriYear.setSelection(activity.getBinding().editHijriYear.length());
        }
    }


    public static final void onCal2YearClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            // The second row has its own year bounds, -6059929 to 6059299. Focus then returns to
            // that row's day field.
            activity.getBinding().editHijriYear.setText(CalendarConverter.clampNumericInput(activity.getBinding().editHijriYear.getText(), -6059929, 6059299, true));
            activity.applyHijriInput();
            activity.updateInfoLabels();
            activity.getBinding().editHijriDay.requestFocus();
            activity.getBinding().editHijriDay.setSelection(activity.getBinding().editHijriDay.length());
        }
    }


    /**
     * The third row reruns refreshDateFields instead of an apply method, after the same 1 to 31
     * clamp used by the first row.
     */
    public static final void onCal3DayClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().editGregorianDay.setText(CalendarConverter.clampNumericInput(activity.getBinding().editGregorianDay.getText(), 1, 31, false));
            activity.refreshDateFields();
            activity.updateInfoLabels();
            activity.getBinding().editGregorianMonth.requestFocus();
            activity.getBinding().editGregorianMonth.setSelection(activity.getBinding().editGregorianMonth.length());
        }
    }


    public static final void onCal3MonthClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().editGregorianMonth.setText(CalendarConverter.clampNumericInput(activity.getBinding().editGregorianMonth.getText(), 1, 12, false));
            activity.refreshDateFields();
            activity.updateInfoLabels();
            activity.getBinding().editGregorianYear.requestFocus();
            activity.getBinding().editGregorianYear.setSelection(activity.getBinding().editGregorianYear.length());
        }
    }


    public static final void onCal3YearClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            // The third row's year bounds are -5878861 to 5879492. Focus then returns to its day
            // field.
            activity.getBinding().editGregorianYear.setText(CalendarConverter.clampNumericInput(activity.getBinding().editGregorianYear.getText(), -5878861, 5879492, true));
            activity.refreshDateFields();
            activity.updateInfoLabels();
            activity.getBinding().editGregorianDay.requestFocus();
            activity.getBinding().editGregorianDay.setSelection(activity.getBinding().editGregorianDay.length());
        }
    }

    public static final void closePicker(DatePickerActivity activity) {
        Activity picker = activity;
        // Emptied before finish so that the text left in the shared date is empty once the picker
        // closes.
        CalendarConverter.date.txtDate = "";
        picker.finish();
    }
}
