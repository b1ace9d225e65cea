/*
 * Handles the year and month step buttons and the today button of the date picker, choosing the
 * behaviour by mode. Every box it holds is a Ref shared with DatePickerActivity, so each change is
 * seen by the activity and by the other listeners built on the same boxes. A step mode moves the
 * year or month, clamps it to a bound box and then redraws through DatePickerActivity.updateGrid.
 * The today mode takes the current date, rewrites it in the activity's calendar type, reads it
 * back from CalendarConverter.date and redraws through updateGridWithDefault.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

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
    /**
     * 0 steps the year back, 1 steps it forward, 2 steps the month back and 3 steps it forward. 4
     * is set only by the today constructor. onClick sends any value other than 0 to 3 to the
     * default branch.
     */
    public final int mode;
    /**
     * The box a button changes: the year for modes 0 and 1 and for today, the month for modes 2
     * and 3.
     */
    public final Ref.IntRef stepField;
    /**
     * yyMin for mode 0, yyMax for mode 1, the year for modes 2 and 3, and the month for today.
     */
    public final Ref.IntRef boundOrYear;
    /**
     * The month for modes 0 and 1, yyMin for mode 2, yyMax for mode 3, and the day for today.
     */
    public final Ref.IntRef monthOrBound;
    public final DatePickerActivity activity;
    /**
     * In the today layout this slot holds newDate, the text box that setDate parses.
     */
    public final Ref.ObjectRef lastView;
    /**
     * In the today layout this slot holds lastdd.
     */
    public final Ref.IntRef dd1;
    /**
     * Holds lastView, a Ref.ObjectRef, for the today button and cWD, a Ref.IntRef, for the step buttons.
     * That is why it is an Object and why onClick casts it.
     */
    public final Object cWD;
    /**
     * In the today layout each of these slots holds the argument listed before its own name:
     * lastdd holds index, index holds yy2, yy2 holds yySMin, yySMin holds lastColor, lastColor
     * holds mm2, mm2 holds dd2 and dd2 holds cWD.
     */
    public final Ref.IntRef lastdd;
    public final Ref.IntRef index;
    public final Ref.IntRef yy2;
    public final Spinner monthSpinner;
    public final View pickerView;
    /**
     * minJd and maxJd are only passed on to the redraw call, never read here.
     */
    public final long minJd;
    public final long maxJd;
    public final Ref.IntRef yySMin;
    public final Ref.IntRef lastColor;
    public final Ref.IntRef mm2;
    public final Ref.IntRef dd2;

    // Today button (mode 4).
    public DatePickerButtonListener(Ref.IntRef yy1, Ref.IntRef mm1, Ref.IntRef dd1, DatePickerActivity activity, Ref.ObjectRef newDate, Ref.IntRef lastdd, Ref.ObjectRef lastView, Ref.IntRef index, Ref.IntRef yy2, Ref.IntRef yySMin, Spinner monthSpinner, View pickerView, long minJd, long maxJd, Ref.IntRef lastColor, Ref.IntRef mm2, Ref.IntRef dd2, Ref.IntRef cWD) {
        this.mode = 4;
        this.stepField = yy1;
        this.boundOrYear = mm1;
        this.monthOrBound = dd1;
        this.activity = activity;
        // Fills the slots by argument position, not by name. The default branch of onClick reads
        // them back in the same order, so both must be changed together.
        this.lastView = newDate;
        this.dd1 = lastdd;
        this.cWD = lastView;
        this.lastdd = index;
        this.index = yy2;
        this.yy2 = yySMin;
        this.monthSpinner = monthSpinner;
        this.pickerView = pickerView;
        this.minJd = minJd;
        this.maxJd = maxJd;
        this.yySMin = lastColor;
        this.lastColor = mm2;
        this.mm2 = dd2;
        this.dd2 = cWD;
    }

    /**
     * Used by the four step buttons, so mode must be 0 to 3. Any other mode reaches the default
     * branch, which reads the slots in the today-button layout and casts cWD to Ref.ObjectRef.
     */
    public DatePickerButtonListener(Ref.IntRef stepField, Ref.IntRef boundOrYear, Ref.IntRef monthOrBound, Ref.IntRef dd1, Ref.IntRef lastdd, Ref.ObjectRef lastView, Ref.IntRef index, Ref.IntRef yy2, Ref.IntRef yySMin, Spinner monthSpinner, DatePickerActivity activity, View pickerView, long minJd, long maxJd, Ref.IntRef lastColor, Ref.IntRef mm2, Ref.IntRef dd2, Ref.IntRef cWD, int mode) {
        this.mode = mode;
        // Both branches store the same arguments in the same fields, so mode only matters in
        // onClick.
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
            this.minJd = minJd;
            this.maxJd = maxJd;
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
            this.minJd = minJd;
            this.maxJd = maxJd;
        }
        this.lastColor = lastColor;
        this.mm2 = mm2;
        this.dd2 = dd2;
        this.cWD = cWD;
    }

    @Override
    public final void onClick(View view) {
        // Each case first copies the slots into locals named for that button's layout. It then
        // null-checks them, changes the boxes and redraws with the same shared boxes.
        switch (this.mode) {
            case 0: {
                Ref.IntRef yy1 = this.stepField;
                Ref.IntRef yyMin = this.boundOrYear;
                Ref.IntRef mm1 = this.monthOrBound;
                Ref.IntRef dd1 = this.dd1;
                Ref.IntRef lastdd = this.lastdd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef index = this.index;
                Ref.IntRef yy2 = this.yy2;
                Ref.IntRef yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.IntRef lastColor = this.lastColor;
                Ref.IntRef mm2 = this.mm2;
                Ref.IntRef dd2 = this.dd2;
                // Holds a Ref.IntRef here, because only the step constructor can give a mode from
                // 0 to 3.
                Ref.IntRef cWD = (Ref.IntRef) this.cWD;
                // A null box throws here, before any box is changed.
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
                // The year step back stops at yyMin.element. Month and day are passed on unchanged.
                yy1.element = yy1.element - 1;
                if (yy1.element < yyMin.element) {
                    yy1.element = yyMin.element;
                }
                // Called after the clamp, so the grid is drawn from the clamped year. The last
                // argument is false in every step mode.
                DatePickerActivity.updateGrid(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, minJd, maxJd, lastColor, mm2, dd2, cWD, false);
                return;
            }
            case 1: {
                Ref.IntRef yy1 = this.stepField;
                Ref.IntRef yyMax = this.boundOrYear;
                Ref.IntRef mm1 = this.monthOrBound;
                Ref.IntRef dd1 = this.dd1;
                Ref.IntRef lastdd = this.lastdd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef index = this.index;
                Ref.IntRef yy2 = this.yy2;
                Ref.IntRef yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.IntRef lastColor = this.lastColor;
                Ref.IntRef mm2 = this.mm2;
                Ref.IntRef dd2 = this.dd2;
                Ref.IntRef cWD = (Ref.IntRef) this.cWD;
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
                // The year step forward stops at yyMax.element. Month and day are passed on unchanged.
                yy1.element = yy1.element + 1;
                // With yyMax 1500 and the year already at 1500, the step gives 1501, which is set
                // back to 1500.
                if (yy1.element > yyMax.element) {
                    yy1.element = yyMax.element;
                }
                DatePickerActivity.updateGrid(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, minJd, maxJd, lastColor, mm2, dd2, cWD, false);
                return;
            }
            case 2: {
                Ref.IntRef mm1 = this.stepField;
                Ref.IntRef yy1 = this.boundOrYear;
                Ref.IntRef yyMin = this.monthOrBound;
                Ref.IntRef dd1 = this.dd1;
                Ref.IntRef lastdd = this.lastdd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef index = this.index;
                Ref.IntRef yy2 = this.yy2;
                Ref.IntRef yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.IntRef lastColor = this.lastColor;
                Ref.IntRef mm2 = this.mm2;
                Ref.IntRef dd2 = this.dd2;
                Ref.IntRef cWD = (Ref.IntRef) this.cWD;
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
                // The month wraps into the year: a step back from 1400/01 gives 1399/12.
                mm1.element--;
                if (mm1.element < 1) {
                    mm1.element = 12;
                    yy1.element--;
                }
                // A wrap below yyMin.element lands on January of yyMin.element. With yyMin 1300, a step back
                // from 1300/01 stays at 1300/01.
                if (yy1.element < yyMin.element) {
                    mm1.element = 1;
                    yy1.element = yyMin.element;
                }
                DatePickerActivity.updateGrid(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, minJd, maxJd, lastColor, mm2, dd2, cWD, false);
                return;
            }
            case 3: {
                Ref.IntRef mm1 = this.stepField;
                Ref.IntRef yy1 = this.boundOrYear;
                Ref.IntRef yyMax = this.monthOrBound;
                Ref.IntRef dd1 = this.dd1;
                Ref.IntRef lastdd = this.lastdd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef index = this.index;
                Ref.IntRef yy2 = this.yy2;
                Ref.IntRef yySMin = this.yySMin;
                Spinner monthSpinner = this.monthSpinner;
                DatePickerActivity activity = this.activity;
                View pickerView = this.pickerView;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.IntRef lastColor = this.lastColor;
                Ref.IntRef mm2 = this.mm2;
                Ref.IntRef dd2 = this.dd2;
                Ref.IntRef cWD = (Ref.IntRef) this.cWD;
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
                // A step forward from 1400/12 gives 1401/01, before the yyMax check below.
                mm1.element++;
                if (mm1.element > 12) {
                    mm1.element = 1;
                    yy1.element++;
                }
                // Past yyMax.element the result is December of yyMax.element, so yyMax/12 is the last month
                // that can be reached.
                if (yy1.element > yyMax.element) {
                    mm1.element = 12;
                    yy1.element = yyMax.element;
                }
                DatePickerActivity.updateGrid(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, minJd, maxJd, lastColor, mm2, dd2, cWD, false);
                return;
            }
            default: {
                Ref.IntRef yy1 = this.stepField;
                Ref.IntRef mm1 = this.boundOrYear;
                Ref.IntRef dd1 = this.monthOrBound;
                DatePickerActivity activity = this.activity;
                Ref.ObjectRef newDate = this.lastView;
                Ref.IntRef lastdd = this.dd1;
                // Holds a Ref.ObjectRef here, because the today constructor stores its lastView
                // argument in cWD.
                Ref.ObjectRef lastView = (Ref.ObjectRef) this.cWD;
                Ref.IntRef index = this.lastdd;
                Ref.IntRef yy2 = this.index;
                Ref.IntRef yySMin = this.yy2;
                Spinner monthSpinner = this.monthSpinner;
                View pickerView = this.pickerView;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.IntRef lastColor = this.yySMin;
                Ref.IntRef mm2 = this.lastColor;
                Ref.IntRef dd2 = this.mm2;
                Ref.IntRef cWD = this.dd2;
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
                // android.text.format.Time gives the current local date. Its month counts from 0,
                // hence the +1 on the next lines.
                Time time = new Time();
                time.setToNow();
                yy1.element = time.year;
                mm1.element = time.month + 1;
                int day = dd1.element = time.monthDay;
                // Today's date is stored in the boxes first, then turned into a Julian day number
                // that the calendar-type branches convert.
                long todayJd = CalendarConverter.gregorianToJulianDay(yy1.element, mm1.element, day);
                int calendarType = activity.calType;
                String text;
                // Only calendar types 2, 5 and 6 rebuild newDate.element from todayJd. For any
                // other type newDate.element keeps what it held before, and setDate parses that instead.
                if (calendarType != 2) {
                    if (calendarType != 5) {
                        if (calendarType == 6) {
                            // Type 6 writes today as text from islamicDateFromJulian, reordered by
                            // reorderDate.
                            text = CalendarConverter.islamicDateFromJulian(todayJd);
                            newDate.element = CalendarConverter.reorderDate(text);
                        }
                    } else {
                        // Type 5 writes today as solar-calendar text from julianDayToSolar,
                        // reordered the same way.
                        text = CalendarUtilsKt.julianDayToSolar(todayJd);
                        newDate.element = CalendarConverter.reorderDate(text);
                    }
                } else {
                    // Type 2 writes today as Gregorian text, reordered the same way.
                    text = CalendarConverter.julianDayToGregorian(todayJd);
                    newDate.element = CalendarConverter.reorderDate(text);
                }
                // The boxes are then set from CalendarConverter.date as it stands after parsing,
                // replacing the values from Time.
                CalendarConverter.parseDate(newDate.element, true);
                Text2DateType date = CalendarConverter.date;
                yy1.element = date.yy;
                mm1.element = date.mm;
                // lastdd and dd1 both get the new day.
                lastdd.element = dd1.element = date.dd;
                // The same shared boxes go to updateGridWithDefault, with false and 131072 as its
                // last arguments.
                DatePickerActivity.updateGridWithDefault(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, monthSpinner, activity, pickerView, minJd, maxJd, lastColor, mm2, dd2, cWD, false, 131072);
                return;
            }
        }
    }
}
