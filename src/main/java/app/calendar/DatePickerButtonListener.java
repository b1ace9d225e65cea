package app.calendar;

import android.text.format.Time;
import android.view.View;
import android.widget.Spinner;

import com.renbelix.solarcal.DatePickerActivity;
import app.util.CalendarUtilsKt;

/**
 * Click listener shared by the year and month step buttons (modes 0 to 3) and the
 * today button (mode 4). The field names follow the step buttons; the today button
 * fills the same slots in its own order.
 */
public final class DatePickerButtonListener implements View.OnClickListener {
    public final int mode;
    public final f1.d_2 stepField;
    public final f1.d_2 boundOrYear;
    public final f1.d_2 monthOrBound;
    public final DatePickerActivity activity;
    public final f1.e_2 lastView;
    public final f1.d_2 dd1;
    /**
     * Holds lastView, an f1.e_2, for the today button and cWD, an f1.d_2, for the step buttons.
     * That is why it is an Object and why onClick casts it.
     */
    public final Object cWD;
    public final f1.d_2 lastdd;
    public final f1.d_2 index;
    public final f1.d_2 yy2;
    public final Spinner monthSpinner;
    public final View pickerView;
    public final long anchorTime;
    public final long baseTime;
    public final f1.d_2 yySMin;
    public final f1.d_2 lastColor;
    public final f1.d_2 mm2;
    public final f1.d_2 dd2;

    // Today button (mode 4).
    public DatePickerButtonListener(f1.d_2 yy1, f1.d_2 mm1, f1.d_2 dd1, DatePickerActivity activity, f1.e_2 newDate, f1.d_2 lastdd, f1.e_2 lastView, f1.d_2 index, f1.d_2 yy2, f1.d_2 yySMin, Spinner monthSpinner, View pickerView, long anchorTime, long baseTime, f1.d_2 lastColor, f1.d_2 mm2, f1.d_2 dd2, f1.d_2 cWD) {
        // Each argument lands one slot off from its own name: newDate goes in lastView, lastdd in
        // dd1, lastView in cWD, and so on. The default branch of onClick reads the slots back in
        // this same layout, so the two must change together.
        this.mode = 4;
        this.stepField = yy1;
        this.boundOrYear = mm1;
        this.monthOrBound = dd1;
        this.activity = activity;
        this.lastView = newDate;
        this.dd1 = lastdd;
        this.cWD = lastView;
        this.lastdd = index;
        this.index = yy2;
        this.yy2 = yySMin;
        this.monthSpinner = monthSpinner;
        this.pickerView = pickerView;
        this.anchorTime = anchorTime;
        this.baseTime = baseTime;
        this.yySMin = lastColor;
        this.lastColor = mm2;
        this.mm2 = dd2;
        this.dd2 = cWD;
    }

    /**
     * Used by the four step buttons, so mode must be 0 to 3. Any other mode reaches the default
     * branch, which reads the slots in the today-button layout and casts cWD to f1.e_2.
     */
    public DatePickerButtonListener(f1.d_2 stepField, f1.d_2 boundOrYear, f1.d_2 monthOrBound, f1.d_2 dd1, f1.d_2 lastdd, f1.e_2 lastView, f1.d_2 index, f1.d_2 yy2, f1.d_2 yySMin, Spinner monthSpinner, DatePickerActivity activity, View pickerView, long anchorTime, long baseTime, f1.d_2 lastColor, f1.d_2 mm2, f1.d_2 dd2, f1.d_2 cWD, int mode) {
        this.mode = mode;
        if (mode != 1 && mode != 2 && mode != 3) {
            this.stepField = stepField;
            this.boundOrYear = boundOrYear;
            this.monthOrBound = monthOrBound;
            this.dd1 = dd1;
            this.lastdd = lastdd;
            this.lastView = lastView;
            this.index = index;
            this.yy2 = yy2;
            this.yySMin = yySMin;
            this.monthSpinner = monthSpinner;
            this.activity = activity;
            this.pickerView = pickerView;
            this.anchorTime = anchorTime;
            this.baseTime = baseTime;
        } else {
            this.stepField = stepField;
            this.boundOrYear = boundOrYear;
            this.monthOrBound = monthOrBound;
            this.dd1 = dd1;
            this.lastdd = lastdd;
            this.lastView = lastView;
            this.index = index;
            this.yy2 = yy2;
            this.yySMin = yySMin;
            this.monthSpinner = monthSpinner;
            this.activity = activity;
            this.pickerView = pickerView;
            this.anchorTime = anchorTime;
            this.baseTime = baseTime;
        }
        this.lastColor = lastColor;
        this.mm2 = mm2;
        this.dd2 = dd2;
        this.cWD = cWD;
    }

    @Override
    public final void onClick(View view) {
        // 0 steps the year back, 1 steps it forward, 2 steps the month back and 3 steps it
        // forward. Every other mode takes the today-button branch.
        switch (this.mode) {
            case 0: {
                f1.d_2 yy1 = this.stepField;
                f1.d_2 yyMin = this.boundOrYear;
                f1.d_2 mm1 = this.monthOrBound;
                f1.d_2 dd1 = this.dd1;
                f1.d_2 lastdd = this.lastdd;
                f1.e_2 lastView = this.lastView;
                f1.d_2 index = this.index;
                f1.d_2 yy2 = this.yy2;
                f1.d_2 yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long anchorTime = this.anchorTime;
                long baseTime = this.baseTime;
                f1.d_2 lastColor = this.lastColor;
                f1.d_2 mm2 = this.mm2;
                f1.d_2 dd2 = this.dd2;
                f1.d_2 cWD = (f1.d_2) this.cWD;
                int i = DatePickerActivity.INITIAL_VALUE;
                u.d_2.e(yy1, "$yy1");
                u.d_2.e(yyMin, "$yyMin");
                u.d_2.e(mm1, "$mm1");
                u.d_2.e(dd1, "$dd1");
                u.d_2.e(lastdd, "$lastdd");
                u.d_2.e(lastView, "$lastView");
                u.d_2.e(index, "$index");
                u.d_2.e(yy2, "$yy2");
                u.d_2.e(yySMin, "$yySMin");
                u.d_2.e(activity, "this$0");
                u.d_2.e(pickerView, "$view");
                u.d_2.e(lastColor, "$lastColor");
                u.d_2.e(mm2, "$mm2");
                u.d_2.e(dd2, "$dd2");
                u.d_2.e(cWD, "$cWD");
                // The year step back stops at yyMin.d. Month and day are passed on unchanged.
                yy1.d = yy1.d - 1;
                if (yy1.d < yyMin.d) {
                    yy1.d = yyMin.d;
                }
                DatePickerActivity.refreshView(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, anchorTime, baseTime, lastColor, mm2, dd2, cWD, false);
                return;
            }
            case 1: {
                f1.d_2 yy1 = this.stepField;
                f1.d_2 yyMax = this.boundOrYear;
                f1.d_2 mm1 = this.monthOrBound;
                f1.d_2 dd1 = this.dd1;
                f1.d_2 lastdd = this.lastdd;
                f1.e_2 lastView = this.lastView;
                f1.d_2 index = this.index;
                f1.d_2 yy2 = this.yy2;
                f1.d_2 yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long anchorTime = this.anchorTime;
                long baseTime = this.baseTime;
                f1.d_2 lastColor = this.lastColor;
                f1.d_2 mm2 = this.mm2;
                f1.d_2 dd2 = this.dd2;
                f1.d_2 cWD = (f1.d_2) this.cWD;
                int i = DatePickerActivity.INITIAL_VALUE;
                u.d_2.e(yy1, "$yy1");
                u.d_2.e(yyMax, "$yyMax");
                u.d_2.e(mm1, "$mm1");
                u.d_2.e(dd1, "$dd1");
                u.d_2.e(lastdd, "$lastdd");
                u.d_2.e(lastView, "$lastView");
                u.d_2.e(index, "$index");
                u.d_2.e(yy2, "$yy2");
                u.d_2.e(yySMin, "$yySMin");
                u.d_2.e(activity, "this$0");
                u.d_2.e(pickerView, "$view");
                u.d_2.e(lastColor, "$lastColor");
                u.d_2.e(mm2, "$mm2");
                u.d_2.e(dd2, "$dd2");
                u.d_2.e(cWD, "$cWD");
                // The year step forward stops at yyMax.d. Month and day are passed on unchanged.
                yy1.d = yy1.d + 1;
                if (yy1.d > yyMax.d) {
                    yy1.d = yyMax.d;
                }
                DatePickerActivity.refreshView(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, anchorTime, baseTime, lastColor, mm2, dd2, cWD, false);
                return;
            }
            case 2: {
                f1.d_2 mm1 = this.stepField;
                f1.d_2 yy1 = this.boundOrYear;
                f1.d_2 yyMin = this.monthOrBound;
                f1.d_2 dd1 = this.dd1;
                f1.d_2 lastdd = this.lastdd;
                f1.e_2 lastView = this.lastView;
                f1.d_2 index = this.index;
                f1.d_2 yy2 = this.yy2;
                f1.d_2 yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long anchorTime = this.anchorTime;
                long baseTime = this.baseTime;
                f1.d_2 lastColor = this.lastColor;
                f1.d_2 mm2 = this.mm2;
                f1.d_2 dd2 = this.dd2;
                f1.d_2 cWD = (f1.d_2) this.cWD;
                int i = DatePickerActivity.INITIAL_VALUE;
                u.d_2.e(mm1, "$mm1");
                u.d_2.e(yy1, "$yy1");
                u.d_2.e(yyMin, "$yyMin");
                u.d_2.e(dd1, "$dd1");
                u.d_2.e(lastdd, "$lastdd");
                u.d_2.e(lastView, "$lastView");
                u.d_2.e(index, "$index");
                u.d_2.e(yy2, "$yy2");
                u.d_2.e(yySMin, "$yySMin");
                u.d_2.e(activity, "this$0");
                u.d_2.e(pickerView, "$view");
                u.d_2.e(lastColor, "$lastColor");
                u.d_2.e(mm2, "$mm2");
                u.d_2.e(dd2, "$dd2");
                u.d_2.e(cWD, "$cWD");
                // Stepping back from month 1 wraps to month 12 of the previous year, e.g. 1400/01
                // becomes 1399/12.
                mm1.d--;
                if (mm1.d < 1) {
                    mm1.d = 12;
                    yy1.d--;
                }
                // A wrap below yyMin.d lands on January of yyMin.d. With yyMin 1300, a step back
                // from 1300/01 stays at 1300/01.
                if (yy1.d < yyMin.d) {
                    mm1.d = 1;
                    yy1.d = yyMin.d;
                }
                DatePickerActivity.refreshView(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, anchorTime, baseTime, lastColor, mm2, dd2, cWD, false);
                return;
            }
            case 3: {
                f1.d_2 mm1 = this.stepField;
                f1.d_2 yy1 = this.boundOrYear;
                f1.d_2 yyMax = this.monthOrBound;
                f1.d_2 dd1 = this.dd1;
                f1.d_2 lastdd = this.lastdd;
                f1.e_2 lastView = this.lastView;
                f1.d_2 index = this.index;
                f1.d_2 yy2 = this.yy2;
                f1.d_2 yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long anchorTime = this.anchorTime;
                long baseTime = this.baseTime;
                f1.d_2 lastColor = this.lastColor;
                f1.d_2 mm2 = this.mm2;
                f1.d_2 dd2 = this.dd2;
                f1.d_2 cWD = (f1.d_2) this.cWD;
                int i = DatePickerActivity.INITIAL_VALUE;
                u.d_2.e(mm1, "$mm1");
                u.d_2.e(yy1, "$yy1");
                u.d_2.e(yyMax, "$yyMax");
                u.d_2.e(dd1, "$dd1");
                u.d_2.e(lastdd, "$lastdd");
                u.d_2.e(lastView, "$lastView");
                u.d_2.e(index, "$index");
                u.d_2.e(yy2, "$yy2");
                u.d_2.e(yySMin, "$yySMin");
                u.d_2.e(activity, "this$0");
                u.d_2.e(pickerView, "$view");
                u.d_2.e(lastColor, "$lastColor");
                u.d_2.e(mm2, "$mm2");
                u.d_2.e(dd2, "$dd2");
                u.d_2.e(cWD, "$cWD");
                // Stepping forward from month 12 wraps to month 1 of the next year.
                mm1.d++;
                if (mm1.d > 12) {
                    mm1.d = 1;
                    yy1.d++;
                }
                // Past yyMax.d the result is December of yyMax.d, so yyMax/12 is the last month
                // that can be reached.
                if (yy1.d > yyMax.d) {
                    mm1.d = 12;
                    yy1.d = yyMax.d;
                }
                DatePickerActivity.refreshView(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, anchorTime, baseTime, lastColor, mm2, dd2, cWD, false);
                return;
            }
            default: {
                // The slots are read in the today-button layout written by the first constructor.
                // For example, boundOrYear holds mm1, cWD holds lastView and yySMin holds
                // lastColor.
                f1.d_2 yy1 = this.stepField;
                f1.d_2 mm1 = this.boundOrYear;
                f1.d_2 dd1 = this.monthOrBound;
                DatePickerActivity activity = this.activity;
                f1.e_2 newDate = this.lastView;
                f1.d_2 lastdd = this.dd1;
                f1.e_2 lastView = (f1.e_2) this.cWD;
                f1.d_2 index = this.lastdd;
                f1.d_2 yy2 = this.index;
                f1.d_2 yySMin = this.yy2;
                Spinner monthSpinner = this.monthSpinner;
                View pickerView = this.pickerView;
                long anchorTime = this.anchorTime;
                long baseTime = this.baseTime;
                f1.d_2 lastColor = this.yySMin;
                f1.d_2 mm2 = this.lastColor;
                f1.d_2 dd2 = this.mm2;
                f1.d_2 cWD = this.dd2;
                int i = DatePickerActivity.INITIAL_VALUE;
                u.d_2.e(yy1, "$yy1");
                u.d_2.e(mm1, "$mm1");
                u.d_2.e(dd1, "$dd1");
                u.d_2.e(activity, "this$0");
                u.d_2.e(newDate, "$newDate");
                u.d_2.e(lastdd, "$lastdd");
                u.d_2.e(lastView, "$lastView");
                u.d_2.e(index, "$index");
                u.d_2.e(yy2, "$yy2");
                u.d_2.e(yySMin, "$yySMin");
                u.d_2.e(pickerView, "$view");
                u.d_2.e(lastColor, "$lastColor");
                u.d_2.e(mm2, "$mm2");
                u.d_2.e(dd2, "$dd2");
                u.d_2.e(cWD, "$cWD");
                Time time = new Time();
                time.setToNow();
                yy1.d = time.year;
                // Time.month counts from 0, so January is 0 and needs the +1. Time.year is the
                // full year.
                mm1.d = time.month + 1;
                int day = dd1.d = time.monthDay;
                long millis = CalendarConverter.toMillis(yy1.d, mm1.d, day);
                int calendarType = activity.calendarType;
                String text;
                // Only calendar types 2, 5 and 6 rebuild newDate.d from today's millis. For any
                // other type newDate.d keeps what it held before, and setDate parses that instead.
                if (calendarType != 2) {
                    if (calendarType != 5) {
                        if (calendarType == 6) {
                            text = CalendarConverter.millisToAltText(millis);
                            newDate.d = CalendarConverter.normalizeText(text);
                        }
                    } else {
                        text = CalendarUtilsKt.millisToDateText(millis);
                        newDate.d = CalendarConverter.normalizeText(text);
                    }
                } else {
                    text = CalendarConverter.millisToText(millis);
                    newDate.d = CalendarConverter.normalizeText(text);
                }
                CalendarConverter.setDate(newDate.d, false, 2);
                // yy1, mm1 and dd1 are overwritten with the fields setDate leaves in
                // CalendarConverter.date, replacing the values taken from Time.
                DateResult date = CalendarConverter.date;
                yy1.d = date.year;
                mm1.d = date.month;
                // lastdd gets the same day as dd1 before the refresh.
                lastdd.d = dd1.d = date.day;
                DatePickerActivity.refreshView$default(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, anchorTime, baseTime, lastColor, mm2, dd2, cWD, false, 131072);
                return;
            }
        }
    }
}
