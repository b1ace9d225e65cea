package app.calendar;

import android.app.Activity;
import android.view.View;

import com.renbelix.solarcal.DatePickerActivity;
import com.renbelix.solarcal.Main1Activity;

/**
 * Routes a click by mode. Modes 0 to 8 are the day, month and year fields of the three
 * Main1Activity rows, in that order. Any other mode treats target as a DatePickerActivity. target
 * is an Object because it holds either activity, so a mode that does not match the target's type
 * fails with ClassCastException in onClick.
 */
public final class FieldClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public FieldClickListener(Main1Activity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    /**
     * Always mode 9, which falls to the default branch and closes the picker.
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
     * nothing. The field is clamped before convertCal1 so the conversion reads the clamped text.
     * Focus then moves on: day to month, month to year, and year back to day, with the cursor
     * placed at the end.
     */
    public static final void onCal1DayClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().txtDay1.setText(CalendarConverter.clampNumericInputDefault(activity.getBinding().txtDay1.getText(), 1, 31, false, 8));
            activity.convertCal1();
            activity.showResult();
            activity.getBinding().txtMonth1.requestFocus();
            activity.getBinding().txtMonth1.setSelection(activity.getBinding().txtMonth1.length());
        }
    }


    public static final void onCal1MonthClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().txtMonth1.setText(CalendarConverter.clampNumericInputDefault(activity.getBinding().txtMonth1.getText(), 1, 12, false, 8));
            activity.convertCal1();
            activity.showResult();
            activity.getBinding().txtYear1.requestFocus();
            activity.getBinding().txtYear1.setSelection(activity.getBinding().txtYear1.length());
        }
    }


    public static final void onCal1YearClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            // Year fields use the clamp without a default and with a wide range. Each row has its
            // own bounds.
            activity.getBinding().txtYear1.setText(CalendarConverter.clampNumericInput(activity.getBinding().txtYear1.getText(), -5879487, 5878876, true));
            activity.convertCal1();
            activity.showResult();
            activity.getBinding().txtDay1.requestFocus();
            activity.getBinding().txtDay1.setSelection(activity.getBinding().txtDay1.length());
        }
    }


    public static final void onCal2DayClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            // The day limit for row 2 is 30, not the 31 used by rows 1 and 3.
            activity.getBinding().txtDay2.setText(CalendarConverter.clampNumericInputDefault(activity.getBinding().txtDay2.getText(), 1, 30, false, 8));
            activity.convertCal2();
            activity.showResult();
            activity.getBinding().txtMonth2.requestFocus();
            activity.getBinding().txtMonth2.setSelection(activity.getBinding().txtMonth2.length());
        }
    }


    public static final void onCal2MonthClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().txtMonth2.setText(CalendarConverter.clampNumericInputDefault(activity.getBinding().txtMonth2.getText(), 1, 12, false, 8));
            activity.convertCal2();
            activity.showResult();
            activity.getBinding().txtYear2.requestFocus();
            activity.getBinding().txtYear2.setSelection(activity.getBinding().txtYear2.length());
        }
    }


    public static final void onCal2YearClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().txtYear2.setText(CalendarConverter.clampNumericInput(activity.getBinding().txtYear2.getText(), -6059929, 6059299, true));
            activity.convertCal2();
            activity.showResult();
            activity.getBinding().txtDay2.requestFocus();
            activity.getBinding().txtDay2.setSelection(activity.getBinding().txtDay2.length());
        }
    }


    public static final void onCal3DayClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().txtDay3.setText(CalendarConverter.clampNumericInputDefault(activity.getBinding().txtDay3.getText(), 1, 31, false, 8));
            activity.convertCal3();
            activity.showResult();
            activity.getBinding().txtMonth3.requestFocus();
            activity.getBinding().txtMonth3.setSelection(activity.getBinding().txtMonth3.length());
        }
    }


    public static final void onCal3MonthClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().txtMonth3.setText(CalendarConverter.clampNumericInputDefault(activity.getBinding().txtMonth3.getText(), 1, 12, false, 8));
            activity.convertCal3();
            activity.showResult();
            activity.getBinding().txtYear3.requestFocus();
            activity.getBinding().txtYear3.setSelection(activity.getBinding().txtYear3.length());
        }
    }


    public static final void onCal3YearClick(Main1Activity activity, View view) {
        if (view.isDirty()) {
            activity.getBinding().txtYear3.setText(CalendarConverter.clampNumericInput(activity.getBinding().txtYear3.getText(), -5878861, 5879492, true));
            activity.convertCal3();
            activity.showResult();
            activity.getBinding().txtDay3.requestFocus();
            activity.getBinding().txtDay3.setSelection(activity.getBinding().txtDay3.length());
        }
    }

    /**
     * Clears the shared date text before finishing, so the next reader of
     * CalendarConverter.date.txtDate gets an empty string rather than the last value.
     */
    public static final void closePicker(DatePickerActivity activity) {
        Activity picker = activity;
        CalendarConverter.date.txtDate = "";
        picker.finish();
    }
}
