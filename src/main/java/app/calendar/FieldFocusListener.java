/*
 * Reruns a row's date conversion and refreshes the info labels whenever one of the nine date-entry
 * fields loses focus. Each listener is bound to one field by a fixed mode. Unlike the click
 * handlers, nothing is clamped first, so the conversion reads the text exactly as typed. Gaining
 * focus does nothing.
 */
package app.calendar;

import android.view.View;

import com.renbelix.solarcal.Main1Activity;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    /**
     * The numbering differs from FieldClickListener's. Here 0 to 7 cover every field except the
     * first row's year, which is the default branch.
     */
    public final int mode;
    public final Main1Activity activity;

    public FieldFocusListener(Main1Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                onCal1DayFocusChange(this.activity, hasFocus);
                break;
            case 1:
                onCal1MonthFocusChange(this.activity, hasFocus);
                break;
            case 2:
                onCal2DayFocusChange(this.activity, hasFocus);
                break;
            case 3:
                onCal2MonthFocusChange(this.activity, hasFocus);
                break;
            case 4:
                onCal2YearFocusChange(this.activity, hasFocus);
                break;
            case 5:
                onCal3DayFocusChange(this.activity, hasFocus);
                break;
            case 6:
                onCal3MonthFocusChange(this.activity, hasFocus);
                break;
            case 7:
                onCal3YearFocusChange(this.activity, hasFocus);
                break;
            default:
                onCal1YearFocusChange(this.activity, hasFocus);
                break;
        }
    }

    /**
     * Acting only when focus leaves means the conversion does not run on every keystroke while the
     * user is still typing.
     */
    public static final void onCal1DayFocusChange(Main1Activity activity, boolean hasFocus) {
        if (!hasFocus) {
            activity.applySolarInput();
            activity.updateInfoLabels();
        }
    }


    public static final void onCal1MonthFocusChange(Main1Activity activity, boolean hasFocus) {
        if (!hasFocus) {
            activity.applySolarInput();
            activity.updateInfoLabels();
        }
    }


    /**
     * Second-row fields all rerun applyHijriInput.
     */
    public static final void onCal2DayFocusChange(Main1Activity activity, boolean hasFocus) {
        if (!hasFocus) {
            activity.applyHijriInput();
            activity.updateInfoLabels();
        }
    }


    public static final void onCal2MonthFocusChange(Main1Activity activity, boolean hasFocus) {
        if (!hasFocus) {
            activity.applyHijriInput();
            activity.updateInfoLabels();
        }
    }


    public static final void onCal2YearFocusChange(Main1Activity activity, boolean hasFocus) {
        if (!hasFocus) {
            activity.applyHijriInput();
            activity.updateInfoLabels();
        }
    }


    /**
     * Third-row fields all rerun refreshDateFields.
     */
    public static final void onCal3DayFocusChange(Main1Activity activity, boolean hasFocus) {
        if (!hasFocus) {
            activity.refreshDateFields();
            activity.updateInfoLabels();
        }
    }


    public static final void onCal3MonthFocusChange(Main1Activity activity, boolean hasFocus) {
        if (!hasFocus) {
            activity.refreshDateFields();
            activity.updateInfoLabels();
        }
    }


    public static final void onCal3YearFocusChange(Main1Activity activity, boolean hasFocus) {
        if (!hasFocus) {
            activity.refreshDateFields();
            activity.updateInfoLabels();
        }
    }

    /**
     * Reached for mode 8 and for any value outside 0 to 7.
     */
    public static final void onCal1YearFocusChange(Main1Activity activity, boolean hasFocus) {
        if (!hasFocus) {
            activity.applySolarInput();
            activity.updateInfoLabels();
        }
    }
}
