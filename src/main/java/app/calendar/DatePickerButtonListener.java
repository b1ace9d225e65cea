package app.calendar;

import collect.DateFieldBox;
import collect.ParsedDateBox;
import kotlin.jvm.internal.Intrinsics;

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
    public final DateFieldBox stepField;
    public final DateFieldBox boundOrYear;
    public final DateFieldBox monthOrBound;
    public final DatePickerActivity activity;
    public final ParsedDateBox lastView;
    public final DateFieldBox dd1;
    /**
     * Holds lastView, a ParsedDateBox, for the today button and cWD, a DateFieldBox, for the step buttons.
     * That is why it is an Object and why onClick casts it.
     */
    public final Object cWD;
    public final DateFieldBox lastdd;
    public final DateFieldBox index;
    public final DateFieldBox yy2;
    public final Spinner monthSpinner;
    public final View pickerView;
    public final long anchorTime;
    public final long baseTime;
    public final DateFieldBox yySMin;
    public final DateFieldBox lastColor;
    public final DateFieldBox mm2;
    public final DateFieldBox dd2;

    // Today button (mode 4).
    public DatePickerButtonListener(DateFieldBox yy1, DateFieldBox mm1, DateFieldBox dd1, DatePickerActivity activity, ParsedDateBox newDate, DateFieldBox lastdd, ParsedDateBox lastView, DateFieldBox index, DateFieldBox yy2, DateFieldBox yySMin, Spinner monthSpinner, View pickerView, long anchorTime, long baseTime, DateFieldBox lastColor, DateFieldBox mm2, DateFieldBox dd2, DateFieldBox cWD) {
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
     * branch, which reads the slots in the today-button layout and casts cWD to ParsedDateBox.
     */
    public DatePickerButtonListener(DateFieldBox stepField, DateFieldBox boundOrYear, DateFieldBox monthOrBound, DateFieldBox dd1, DateFieldBox lastdd, ParsedDateBox lastView, DateFieldBox index, DateFieldBox yy2, DateFieldBox yySMin, Spinner monthSpinner, DatePickerActivity activity, View pickerView, long anchorTime, long baseTime, DateFieldBox lastColor, DateFieldBox mm2, DateFieldBox dd2, DateFieldBox cWD, int mode) {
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
                DateFieldBox yy1 = this.stepField;
                DateFieldBox yyMin = this.boundOrYear;
                DateFieldBox mm1 = this.monthOrBound;
                DateFieldBox dd1 = this.dd1;
                DateFieldBox lastdd = this.lastdd;
                ParsedDateBox lastView = this.lastView;
                DateFieldBox index = this.index;
                DateFieldBox yy2 = this.yy2;
                DateFieldBox yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long anchorTime = this.anchorTime;
                long baseTime = this.baseTime;
                DateFieldBox lastColor = this.lastColor;
                DateFieldBox mm2 = this.mm2;
                DateFieldBox dd2 = this.dd2;
                DateFieldBox cWD = (DateFieldBox) this.cWD;
                int i = DatePickerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(yyMin, "$yyMin");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pickerView, "$view");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // The year step back stops at yyMin.value. Month and day are passed on unchanged.
                yy1.value = yy1.value - 1;
                if (yy1.value < yyMin.value) {
                    yy1.value = yyMin.value;
                }
                DatePickerActivity.updateGrid(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, anchorTime, baseTime, lastColor, mm2, dd2, cWD, false);
                return;
            }
            case 1: {
                DateFieldBox yy1 = this.stepField;
                DateFieldBox yyMax = this.boundOrYear;
                DateFieldBox mm1 = this.monthOrBound;
                DateFieldBox dd1 = this.dd1;
                DateFieldBox lastdd = this.lastdd;
                ParsedDateBox lastView = this.lastView;
                DateFieldBox index = this.index;
                DateFieldBox yy2 = this.yy2;
                DateFieldBox yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long anchorTime = this.anchorTime;
                long baseTime = this.baseTime;
                DateFieldBox lastColor = this.lastColor;
                DateFieldBox mm2 = this.mm2;
                DateFieldBox dd2 = this.dd2;
                DateFieldBox cWD = (DateFieldBox) this.cWD;
                int i = DatePickerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(yyMax, "$yyMax");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pickerView, "$view");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // The year step forward stops at yyMax.value. Month and day are passed on unchanged.
                yy1.value = yy1.value + 1;
                if (yy1.value > yyMax.value) {
                    yy1.value = yyMax.value;
                }
                DatePickerActivity.updateGrid(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, anchorTime, baseTime, lastColor, mm2, dd2, cWD, false);
                return;
            }
            case 2: {
                DateFieldBox mm1 = this.stepField;
                DateFieldBox yy1 = this.boundOrYear;
                DateFieldBox yyMin = this.monthOrBound;
                DateFieldBox dd1 = this.dd1;
                DateFieldBox lastdd = this.lastdd;
                ParsedDateBox lastView = this.lastView;
                DateFieldBox index = this.index;
                DateFieldBox yy2 = this.yy2;
                DateFieldBox yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long anchorTime = this.anchorTime;
                long baseTime = this.baseTime;
                DateFieldBox lastColor = this.lastColor;
                DateFieldBox mm2 = this.mm2;
                DateFieldBox dd2 = this.dd2;
                DateFieldBox cWD = (DateFieldBox) this.cWD;
                int i = DatePickerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(yyMin, "$yyMin");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pickerView, "$view");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // Stepping back from month 1 wraps to month 12 of the previous year, e.g. 1400/01
                // becomes 1399/12.
                mm1.value--;
                if (mm1.value < 1) {
                    mm1.value = 12;
                    yy1.value--;
                }
                // A wrap below yyMin.value lands on January of yyMin.value. With yyMin 1300, a step back
                // from 1300/01 stays at 1300/01.
                if (yy1.value < yyMin.value) {
                    mm1.value = 1;
                    yy1.value = yyMin.value;
                }
                DatePickerActivity.updateGrid(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, anchorTime, baseTime, lastColor, mm2, dd2, cWD, false);
                return;
            }
            case 3: {
                DateFieldBox mm1 = this.stepField;
                DateFieldBox yy1 = this.boundOrYear;
                DateFieldBox yyMax = this.monthOrBound;
                DateFieldBox dd1 = this.dd1;
                DateFieldBox lastdd = this.lastdd;
                ParsedDateBox lastView = this.lastView;
                DateFieldBox index = this.index;
                DateFieldBox yy2 = this.yy2;
                DateFieldBox yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long anchorTime = this.anchorTime;
                long baseTime = this.baseTime;
                DateFieldBox lastColor = this.lastColor;
                DateFieldBox mm2 = this.mm2;
                DateFieldBox dd2 = this.dd2;
                DateFieldBox cWD = (DateFieldBox) this.cWD;
                int i = DatePickerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(yyMax, "$yyMax");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pickerView, "$view");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // Stepping forward from month 12 wraps to month 1 of the next year.
                mm1.value++;
                if (mm1.value > 12) {
                    mm1.value = 1;
                    yy1.value++;
                }
                // Past yyMax.value the result is December of yyMax.value, so yyMax/12 is the last month
                // that can be reached.
                if (yy1.value > yyMax.value) {
                    mm1.value = 12;
                    yy1.value = yyMax.value;
                }
                DatePickerActivity.updateGrid(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, anchorTime, baseTime, lastColor, mm2, dd2, cWD, false);
                return;
            }
            default: {
                // The slots are read in the today-button layout written by the first constructor.
                // For example, boundOrYear holds mm1, cWD holds lastView and yySMin holds
                // lastColor.
                DateFieldBox yy1 = this.stepField;
                DateFieldBox mm1 = this.boundOrYear;
                DateFieldBox dd1 = this.monthOrBound;
                DatePickerActivity activity = this.activity;
                ParsedDateBox newDate = this.lastView;
                DateFieldBox lastdd = this.dd1;
                ParsedDateBox lastView = (ParsedDateBox) this.cWD;
                DateFieldBox index = this.lastdd;
                DateFieldBox yy2 = this.index;
                DateFieldBox yySMin = this.yy2;
                Spinner monthSpinner = this.monthSpinner;
                View pickerView = this.pickerView;
                long anchorTime = this.anchorTime;
                long baseTime = this.baseTime;
                DateFieldBox lastColor = this.yySMin;
                DateFieldBox mm2 = this.lastColor;
                DateFieldBox dd2 = this.mm2;
                DateFieldBox cWD = this.dd2;
                int i = DatePickerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(newDate, "$newDate");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(pickerView, "$view");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                Time time = new Time();
                time.setToNow();
                yy1.value = time.year;
                // Time.month counts from 0, so January is 0 and needs the +1. Time.year is the
                // full year.
                mm1.value = time.month + 1;
                int day = dd1.value = time.monthDay;
                long millis = CalendarConverter.persianToJulianDay(yy1.value, mm1.value, day);
                int calendarType = activity.calType;
                String text;
                // Only calendar types 2, 5 and 6 rebuild newDate.value from today's millis. For any
                // other type newDate.value keeps what it held before, and setDate parses that instead.
                if (calendarType != 2) {
                    if (calendarType != 5) {
                        if (calendarType == 6) {
                            text = CalendarConverter.islamicDateFromJulian(millis);
                            newDate.value = CalendarConverter.reorderDate(text);
                        }
                    } else {
                        text = CalendarUtilsKt.formatJulianDay(millis);
                        newDate.value = CalendarConverter.reorderDate(text);
                    }
                } else {
                    text = CalendarConverter.julianToPersianText(millis);
                    newDate.value = CalendarConverter.reorderDate(text);
                }
                CalendarConverter.parseDate(newDate.value, true);
                // yy1, mm1 and dd1 are overwritten with the fields setDate leaves in
                // CalendarConverter.date, replacing the values taken from Time.
                Text2DateType date = CalendarConverter.date;
                yy1.value = date.yy;
                mm1.value = date.mm;
                // lastdd gets the same day as dd1 before the refresh.
                lastdd.value = dd1.value = date.dd;
                DatePickerActivity.updateGridWithDefault(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, anchorTime, baseTime, lastColor, mm2, dd2, cWD, false, 131072);
                return;
            }
        }
    }
}
