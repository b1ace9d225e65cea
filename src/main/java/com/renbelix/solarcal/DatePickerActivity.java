/*
 * Shows a month-grid date picker for one of three calendars and keeps its state in Ref boxes that
 * onCreate creates once and hands to every listener and static helper. onCreate parses the
 * incoming date text and fills both the shown month (g*) and the committed date (i*) from it. It
 * then builds a year list around the committed year, wires the cells and buttons, and draws the
 * first grid. The static helpers redraw the grid for the shown month and highlight one cell. When
 * their updateMonth flag is true, they also copy the shown date into the committed date and
 * refresh the spinner and the date label.
 */
package com.renbelix.solarcal;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Objects;

import app.calendar.AppState;
import app.calendar.CalendarConverter;
import app.calendar.DateConfirmListener;
import app.calendar.DatePickerButtonListener;
import app.calendar.DayCellClickListener;
import app.calendar.DayClickListener;
import app.calendar.FieldClickListener;
import app.calendar.Text2DateType;
import app.calendar.ValueToastListener;
import app.util.CalendarUtilsKt;

import databinding.ActivityDatePickerBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Holds the picker state in mutable Ref.IntRef and Ref.ObjectRef holders that every listener and
 * static helper shares. The g* boxes hold the month the grid shows. The i* boxes hold the
 * committed date, which is what the OK button listener receives.
 */
public final class DatePickerActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read through getBinding, which throws until then, so the static
     * helpers can only run after onCreate has inflated the layout.
     */
    public ActivityDatePickerBinding binding;

    // 2: Gregorian, 5: Hijri solar, 6: Hijri lunar
    public final int calType = CalendarConverter.date.calType;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // On API 17 and later, pins the font scale to 1.0 so text size ignores the user's font
        // setting. It also replaces densityDpi with the bucket that densityBucket picks for the
        // horizontal dpi. This runs before inflation so the inflated views are built with the
        // changed configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration configuration = getResources().getConfiguration();
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;

            int densityDpi = (int) (getResources().getDisplayMetrics().xdpi);
            configuration.densityDpi = CalendarUtilsKt.densityBucket(densityDpi);
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }

        // Inflated without a parent and then set as the content view; the root is kept because the
        // listeners and helpers look cells up by id under it.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_date_picker, null, false);
        setContentView(getBinding().getRoot());

        View root =  getBinding().getRoot();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Year bounds for the arrow buttons and the spinner window, filled by the calType switch
        // below.
        final Ref.IntRef minYear = new Ref.IntRef();
        final Ref.IntRef maxYear = new Ref.IntRef();

        // Julian-day limits for a selectable date; updateDayCell ignores any cell whose date falls
        // outside them, whatever the calendar.
        final long minJd = CalendarUtilsKt.solarToJulianDay(1000, 1, 1);
        final long maxJd = CalendarConverter.gregorianToJulianDay(9999, 12, 31);

        // Starts at day42 so the first redraw has a cell whose highlight it can clear;
        // defaultTextColor holds that cell's normal color and is passed on to each new selection.
        final Ref.ObjectRef<TextView> selectedCell = new Ref.ObjectRef<>();
        TextView myDay = getBinding().day42;
        selectedCell.element = myDay;
        final Ref.IntRef defaultTextColor = new Ref.IntRef();
        defaultTextColor.element = myDay.getCurrentTextColor();

        // The text is parsed in year-first order, so when date.ymd is false it is reordered first.
        final Ref.ObjectRef<String> textDate = new Ref.ObjectRef<>();
        Text2DateType date = CalendarConverter.date;
        textDate.element = date.txtDate;
        if (!date.ymd)
            textDate.element = CalendarConverter.reorderDate(date.txtDate);

        switch (calType) {
            case 5:
                minYear.element = 1000;
                maxYear.element = 9377;
                break;
            case 6:
                minYear.element = 1031;
                maxYear.element = 9665;
                break;
            case 2:
                minYear.element = 1622;
                maxYear.element = 9999;
                break;
        }

        // After this parse, the fields of CalendarConverter.date are read as the starting date for
        // both the shown and the committed boxes.
        CalendarConverter.parseDate(textDate.element, true);

        // selected date after parsing
        final Ref.IntRef gYear = new Ref.IntRef();
        Text2DateType parsedDate = CalendarConverter.date;
        int gYy = gYear.element = parsedDate.yy;

        final Ref.IntRef gMonth = new Ref.IntRef();
        int gMm = gMonth.element = parsedDate.mm;

        final Ref.IntRef gDay = new Ref.IntRef();
        int gDd = gDay.element = parsedDate.dd;

        // The committed date starts equal to the shown one; they part when the user pages months
        // or years without picking a cell.
        final Ref.IntRef iYear = new Ref.IntRef();
        iYear.element = gYy;

        final Ref.IntRef iMonth = new Ref.IntRef();
        iMonth.element = gMm;

        final Ref.IntRef iDay = new Ref.IntRef();
        iDay.element = gDd;

        // number of years offered in the spinner
        int range;
        if (this.calType == 6)
            range = 310;
        else
            range = 300;

        // Centers the window on the committed year, then shifts it inside minYear..maxYear. With
        // calType 5 and year 1050, the start 900 is below 1000, so the window becomes 1000..1300.
        // With year 9300, the end 9450 passes 9377, so it becomes 9077..9377. Both ends are
        // listed, giving range + 1 entries.
        final Ref.IntRef yearStart = new Ref.IntRef();
        yearStart.element = iYear.element - range / 2;
        int endX = iYear.element + range / 2;
        if (yearStart.element <  minYear.element) {
            yearStart.element = minYear.element;
            endX = minYear.element + range;
        }
        if (endX > maxYear.element) {
            yearStart.element = maxYear.element - range;
            endX = maxYear.element;
        }

         ArrayList <String> yearList = new ArrayList<>();

        yearList.clear();
        for (int item = yearStart.element; item <= endX; item++) {
            yearList.add(String.valueOf(item));
        }
        // set year list on Spinner
        Spinner yearSpinner = root.findViewById(getBinding().yearSpinner.getId());
        yearSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_datepicker, yearList));

        // set year as selected in spinner list
        final Ref.IntRef spinnerIndex = new Ref.IntRef();
        // The index is passed through coerceIn with bounds 0 and count - 1 before being selected
        // and stored.
        yearSpinner.setSelection(spinnerIndex.element = CalendarUtilsKt.coerceIn(iYear.element - yearStart.element, 0, yearSpinner.getCount() - 1));

        final Ref.IntRef firstWeekday = new Ref.IntRef();
        // Holds the weekday of the committed day, not of day 1; formatDateLabel turns it into the
        // dateText label.
        firstWeekday.element = getWeekdayIndex(this, iYear.element, iMonth.element, iDay.element);

        getBinding().dateText.setText(formatDateLabel(this, firstWeekday.element, iMonth.element, iDay.element));

        // Holds the day that was asked for, apart from gDay, so updateGrid can clamp gDay to a
        // short month without losing the request. For example, 31 shows as 30 in a 30-day month
        // and as 31 again in a later 31-day month, unless a listener changes day.
        final Ref.IntRef day = new Ref.IntRef();
        day.element = gDay.element;

        getBinding().monthText.setOnClickListener(new ValueToastListener(this, gMonth));

        // Each day cell gets its own listener over the same Ref boxes, so a change made by one
        // click is seen by every other listener and helper; only the trailing integer differs per
        // cell.
        getBinding().day1.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 10));
        getBinding().day2.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 21));

        getBinding().day3.setOnClickListener(new DayCellClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 0));
        getBinding().day4.setOnClickListener(new DayCellClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 2));
        getBinding().day5.setOnClickListener(new DayCellClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 3));
        getBinding().day6.setOnClickListener(new DayCellClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 4));
        getBinding().day7.setOnClickListener(new DayCellClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 5));
        getBinding().day8.setOnClickListener(new DayCellClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 6));
        getBinding().day9.setOnClickListener(new DayCellClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 7));

        getBinding().day10.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 0));
        getBinding().day11.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 1));
        getBinding().day12.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 2));
        getBinding().day13.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 3));
        getBinding().day14.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 4));
        getBinding().day15.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 5));
        getBinding().day16.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 6));
        getBinding().day17.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 7));
        getBinding().day18.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 8));
        getBinding().day19.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 9));
        getBinding().day20.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 11));
        getBinding().day21.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 12));
        getBinding().day22.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 13));
        getBinding().day23.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 14));
        getBinding().day24.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 15));
        getBinding().day25.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 16));
        getBinding().day26.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 17));
        getBinding().day27.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 18));
        getBinding().day28.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 19));
        getBinding().day29.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 20));
        getBinding().day30.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 22));
        getBinding().day31.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 23));
        getBinding().day32.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 24));
        getBinding().day33.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 25));
        getBinding().day34.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 26));
        getBinding().day35.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 27));
        getBinding().day36.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 28));
        getBinding().day37.setOnClickListener(new DayClickListener(this, gYear, gMonth, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, 29));


        // Of all the listeners, only the one on day42 is given textDate.
        getBinding().day42.setOnClickListener(new DatePickerButtonListener(gYear, gMonth, gDay, this, textDate, day, selectedCell, spinnerIndex, iYear, yearStart, yearSpinner, root, minJd, maxJd, defaultTextColor, iMonth, iDay, firstWeekday));

        // The year and month arrows share one listener class. They differ in the bound box they
        // get (minYear or maxYear) and in the trailing code 0 to 3, and the month arrows take
        // gMonth first.
        getBinding().prevYearButton.setOnClickListener(new DatePickerButtonListener(gYear, minYear, gMonth, gDay, day, selectedCell, spinnerIndex, iYear, yearStart, yearSpinner, this, root, minJd, maxJd, defaultTextColor, iMonth, iDay, firstWeekday, 0));
        getBinding().nextYearButton.setOnClickListener(new DatePickerButtonListener(gYear, maxYear, gMonth, gDay, day, selectedCell, spinnerIndex, iYear, yearStart, yearSpinner, this, root, minJd, maxJd, defaultTextColor, iMonth, iDay, firstWeekday, 1));

        getBinding().prevMonthButton.setOnClickListener(new DatePickerButtonListener(gMonth, gYear, minYear, gDay, day, selectedCell, spinnerIndex, iYear, yearStart, yearSpinner, this, root, minJd, maxJd, defaultTextColor, iMonth, iDay, firstWeekday, 2));
        getBinding().nextMonthButton.setOnClickListener(new DatePickerButtonListener(gMonth, gYear, maxYear, gDay, day, selectedCell, spinnerIndex, iYear, yearStart, yearSpinner, this, root, minJd, maxJd, defaultTextColor, iMonth, iDay, firstWeekday, 3));

        getBinding().dateText.setOnClickListener(new DayCellClickListener(gYear, iYear, gMonth, iMonth, gDay, iDay, this, day, selectedCell, spinnerIndex, yearStart, yearSpinner, root, minJd, maxJd, defaultTextColor, firstWeekday));

        // OK receives only the committed i* boxes, so a month that was paged to but not picked is
        // not what it gets.
        getBinding().okButton.setOnClickListener(new DateConfirmListener(iYear, iMonth, iDay, this));
        getBinding().closeButton.setOnClickListener(new FieldClickListener(this));

        // The spinner listener receives the same boxes under its own role names.
        yearSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(
                iYear, yearSpinner, gYear, gMonth, iMonth, gDay, iDay, firstWeekday,
                this,
                day, selectedCell, spinnerIndex, yearStart, root,
                minJd, maxJd, defaultTextColor));

        // 131072 is 0x20000, the bit updateGridWithDefault checks, so this first draw runs with
        // updateMonth true and commits the parsed day through updateDayCell.
        updateGridWithDefault(gYear, gMonth, gDay, day, selectedCell, spinnerIndex, iYear, yearStart, yearSpinner, this, root, minJd, maxJd, defaultTextColor, iMonth, iDay, firstWeekday, false, 131072);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies AppState.language every time the activity returns to the foreground.
        CalendarUtilsKt.setAppLocale(this, AppState.language);
    }

    /**
     * Passes updateMonth through, except that bit 0x40000 (262144) in flags forces it to true.
     */
    public static void updateDayCellWithDefault(final Ref.IntRef gYear, final Ref.IntRef gMonth, final DatePickerActivity activity, final long minJd, final long maxJd, final Ref.ObjectRef<TextView> selectedCell, final Ref.IntRef defaultTextColor, final View root, final Ref.IntRef gDay, final Ref.IntRef iYear, final Ref.IntRef iMonth, final Ref.IntRef iDay, final Ref.IntRef day, final Ref.IntRef spinnerIndex, final Ref.IntRef yearStart, final Spinner yearSpinner, final Ref.IntRef firstWeekday, final TextView iView, boolean updateMonth, int flags) {
        final boolean updateHeader = (flags & 0x40000) != 0 ? true : updateMonth;
        updateDayCell(gYear, gMonth, activity, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, iView, updateHeader);
    }

    /**
     * Highlights iView as the chosen day of the shown month and, when updateMonth is true, also
     * commits it. Cells with non-numeric text and dates outside minJd..maxJd return early, leaving
     * the old highlight in place.
     */
    public static final void updateDayCell(final Ref.IntRef gYear, final Ref.IntRef gMonth, final DatePickerActivity activity, final long minJd, final long maxJd, final Ref.ObjectRef<TextView> selectedCell, final Ref.IntRef defaultTextColor, final View root, final Ref.IntRef gDay, final Ref.IntRef iYear, final Ref.IntRef iMonth, final Ref.IntRef iDay, final Ref.IntRef day, final Ref.IntRef spinnerIndex, final Ref.IntRef yearStart, final Spinner yearSpinner, final Ref.IntRef firstWeekday, final TextView iView, boolean updateMonth) {
        if (!CalendarUtilsKt.isNumeric(iView.getText().toString())) {return;}

        int iiYear = gYear.element;
        int iiMonth = gMonth.element;
        // The cell text is the day number; its Julian day is built from the shown year and month
        // with the converter for calType.
        final int j = Integer.parseInt(iView.getText().toString());
        long inViewDate = 0L;

        switch (activity.calType) {
            case 5:
                inViewDate = CalendarUtilsKt.solarToJulianDay(iiYear, iiMonth, j);
                break;
            case 6:
                inViewDate = CalendarConverter.islamicToJulianDay(iiYear, iiMonth, j);
                break;
            case 2:
                inViewDate = CalendarConverter.gregorianToJulianDay(iiYear, iiMonth, j);
                break;
        }

        // This keeps, for example, the Gregorian grid from selecting any day after 31 December
        // 9999.
        if (inViewDate < minJd || inViewDate > maxJd)
            return;

        // The old cell gets its saved color back before defaultTextColor is overwritten. iView's
        // color is read before it is painted white; otherwise white would be saved and later
        // restored. If iView is already the selected cell, it is reset first, so its normal color
        // is what gets saved.
        selectedCell.element.setBackgroundResource(0);
        selectedCell.element.setTextColor(defaultTextColor.element);
        defaultTextColor.element = iView.getCurrentTextColor();
        iView.setTextColor( Color.WHITE);
        iView.setBackgroundResource(R.mipmap.ic_day_select_round);
        selectedCell.element = root.findViewById(iView.getId());

        // Commits the shown year and month and the cell's day into the i* boxes and day, then
        // syncs the spinner to the committed year and rewrites the date label with the new
        // weekday.
        if (updateMonth) {
            gDay.element = Integer.parseInt(iView.getText().toString());
            iYear.element = gYear.element;
            iMonth.element = gMonth.element;
            iDay.element = gDay.element;
            day.element = gDay.element;
            spinnerIndex.element = CalendarUtilsKt.coerceIn(iYear.element - yearStart.element, 0, yearSpinner.getCount() - 1);
            yearSpinner.setSelection(spinnerIndex.element);
            firstWeekday.element = getWeekdayIndex(activity, iYear.element, iMonth.element, iDay.element);
            activity.getBinding().dateText.setText(formatDateLabel(activity, firstWeekday.element, iMonth.element, iDay.element));
        }
    }


    /**
     * Redraws the grid for gYear and gMonth. It numbers the cells, clamps gDay to the month and
     * highlights that day through updateDayCell. It also sets the month, year, calendar-type and
     * weekday headers.
     */
    public static final void updateGrid(final Ref.IntRef gYear, final Ref.IntRef gMonth, final Ref.IntRef gDay, final Ref.IntRef day, final Ref.ObjectRef<TextView> selectedCell, final Ref.IntRef spinnerIndex, final Ref.IntRef iYear, final Ref.IntRef yearStart, final Spinner yearSpinner, final DatePickerActivity activity, final View root, final long minJd, final long maxJd, final Ref.IntRef defaultTextColor, final Ref.IntRef iMonth, final Ref.IntRef iDay, final Ref.IntRef firstWeekday, boolean updateMonth) {

        // grid cell of the first day of the month
        int startDayInGrid = getWeekdayIndex(activity, gYear.element, gMonth.element, 1);
        int daysInMonth;
        switch (activity.calType) {
            case 2:
                daysInMonth = CalendarUtilsKt.daysInGregorianMonth(gYear.element, gMonth.element);
                break;
            case 5:
                daysInMonth = CalendarUtilsKt.daysInPersianMonth(gYear.element, gMonth.element);
                break;
            case 6:
                daysInMonth = CalendarUtilsKt.daysInHijriMonth(gYear.element, gMonth.element);
                break;
            default:
                daysInMonth = 0;
                break;
        }
        // Example: if day 1 falls in cell 3 of a 30-day month, cells 3..32 show 1..30, and cell i
        // shows i - 2.
        int endDayInGrid = daysInMonth + startDayInGrid - 1;
        // Starts from the requested day, not the old gDay, then clamps it: a request for 31 in a
        // 30-day month selects 30.
        gDay.element = day.element;
        if (gDay.element > daysInMonth) {
            gDay.element = daysInMonth;
        }
        selectedCell.element.setBackgroundResource(0);
        // The spinner follows the committed year iYear, not the shown gYear.
        yearSpinner.setSelection(spinnerIndex.element = CalendarUtilsKt.coerceIn(iYear.element - yearStart.element, 0, yearSpinner.getCount() - 1));

        activity.getBinding().monthText.setText(getMonthLabel(activity, gMonth.element));
        activity.getBinding().yearText.setText(String.valueOf(gYear.element));

        String dayInGrid;
        TextView bView;
        // Cells are found by resource name, day1, day2 and so on, in the app package.
        for (int i = 1; i <= 42; i++) {

            // dayInGrid is computed for blank cells too. Those hold values below 1 or above
            // daysInMonth, so with gDay from 1 to daysInMonth, only the in-month cell with that
            // number matches below.
            dayInGrid = String.valueOf(i - startDayInGrid + 1);
            bView = root.findViewById(activity.getResources().getIdentifier("day" + i, "id", activity.getPackageName()));
            if (i >= startDayInGrid && i <= endDayInGrid)
                bView.setText(dayInGrid);
            else
                bView.setText("");

            if (Integer.parseInt(dayInGrid) == gDay.element) {
                updateDayCell(gYear, gMonth, activity, minJd, maxJd, selectedCell, defaultTextColor, root, gDay, iYear, iMonth, iDay, day, spinnerIndex, yearStart, yearSpinner, firstWeekday, bView, updateMonth);
                // selectedCell is set to this cell even when updateDayCell returned early because
                // the date was out of range.
                selectedCell.element = activity.findViewById(bView.getId());
            }

            // Work stops after cell 37: the headers are written once here and the outer break ends
            // the loop, so cells 38 to 42 are not renumbered.
            if (i == 37) {

                final String[] headTitle = {"", "هجري شمسي", "هجري قمري", "ميلادي جريجوري"};
                final String[] headTitleEn = {"", "Hijri Solar", "Hijri Lunar", "Gregorian"};
                // Maps calType to a title slot: 6 to 2, 5 to 1, and any other value to 3, the
                // Gregorian title.
                final int headerCalIndex;
                switch (activity.calType) {
                    case 6:
                        headerCalIndex = 2;
                        break;
                    case 5:
                        headerCalIndex = 1;
                        break;
                    default:
                        headerCalIndex = 3;
                        break;
                }
                String[] calTypeTitles = Objects.equals(AppState.language, "ar") ? headTitle : headTitleEn;
                activity.getBinding().calendarTypeText.setText(calTypeTitles[headerCalIndex]);

                String dayInWeek;
                // Fills the labels week1 to week7 from weekdayName for k = 1..7 in
                // AppState.language.
                for (int k = 1; k <= 7; k++) {
                    bView = root.findViewById(activity.getResources().getIdentifier("week" + k, "id", activity.getPackageName()));
                    dayInWeek = CalendarConverter.weekdayName(k, AppState.language);
                    // Arabic names drop their first two characters, the article; other languages keep only
                    // the first three.
                    bView.setText(Objects.equals(AppState.language, "ar") ? CalendarUtilsKt.substring(dayInWeek, 3, 1000) : CalendarUtilsKt.takeFirst(dayInWeek, 3));
                    // On the last label in Arabic, the arrows are mirrored: the next buttons get
                    // the before icon and the previous buttons the next icon. The break comes on
                    // the loop's final pass.
                    if (k > 6) {
                        if (Objects.equals(AppState.language, "ar")) {
                            activity.getBinding().nextYearButton.setBackgroundResource(R.drawable.ic_navigate_before_black_24dp);
                            activity.getBinding().prevYearButton.setBackgroundResource(R.drawable.ic_navigate_next_black_24dp);
                            activity.getBinding().nextMonthButton.setBackgroundResource(R.drawable.ic_navigate_before_black_24dp);
                            activity.getBinding().prevMonthButton.setBackgroundResource(R.drawable.ic_navigate_next_black_24dp);
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Calls updateGrid, except that bit 0x20000 (131072) in flags forces updateMonth to true;
     * onCreate and the spinner listener pass that bit.
     */
    public static void updateGridWithDefault(final Ref.IntRef gYear, final Ref.IntRef gMonth, final Ref.IntRef gDay, final Ref.IntRef day, final Ref.ObjectRef<TextView> selectedCell, final Ref.IntRef spinnerIndex, final Ref.IntRef iYear, final Ref.IntRef yearStart, final Spinner yearSpinner, final DatePickerActivity activity, final View root, final long minJd, final long maxJd, final Ref.IntRef defaultTextColor, final Ref.IntRef iMonth, final Ref.IntRef iDay, final Ref.IntRef firstWeekday, boolean updateMonth, int flags) {
        final boolean updateHeader = (flags & 0x20000) != 0 ? true : updateMonth;
        updateGrid(gYear, gMonth, gDay, day, selectedCell, spinnerIndex, iYear, yearStart, yearSpinner, activity, root, minJd, maxJd, defaultTextColor, iMonth, iDay, firstWeekday, updateHeader);
    }

    /**
     * Month name for the active calendar in AppState.language; an unknown calType gives an empty
     * string.
     */
    public static final String getMonthLabel(DatePickerActivity view, int month) {
        switch (view.calType) {
            case 2: return CalendarUtilsKt.getGregorianMonthName(month, AppState.language, false, false);
            case 5: return CalendarUtilsKt.getPersianMonthLabel(month, AppState.language, false, false);
            case 6: return CalendarUtilsKt.getHijriMonthName(month, AppState.language, true);
            default: return "";
        }
    }

    /**
     * Converts the date to a Julian day with the calendar's converter and asks dayOfWeekFromJulian
     * for the index; an unknown calType returns 0 without converting. updateGrid uses the result
     * for day 1 as that day's cell number.
     */
    public static final int getWeekdayIndex(DatePickerActivity view, int year, int month, int day) {
        long julianDay;
        switch (view.calType) {
            case 2:
                julianDay = CalendarConverter.gregorianToJulianDay(year, month, day);
                break;
            case 5:
                julianDay = CalendarUtilsKt.solarToJulianDay(year, month, day);
                break;
            case 6:
                julianDay = CalendarConverter.islamicToJulianDay(year, month, day);
                break;
            default:
                return 0;
        }
        return CalendarConverter.dayOfWeekFromJulian(julianDay, true);
    }

    /**
     * English shortens the weekday to three letters and orders weekday, comma, month, two spaces,
     * day, for example "Mon, " + month + "  5". Arabic uses " ،" as the comma and puts the day
     * before the month. Other languages keep the full weekday with the English order.
     */
    public static final String formatDateLabel(DatePickerActivity view, int weekdayIndex, int month, int day) {
        String monthLabel = getMonthLabel(view, month);
        String weekdayName = CalendarConverter.weekdayName(weekdayIndex, AppState.language);
        if (Objects.equals(AppState.language, "en")) {
            weekdayName = CalendarUtilsKt.takeFirst(weekdayName, 3);
        }
        String comma = Objects.equals(AppState.language, "ar") ? " ،" : ",";
        return Objects.equals(AppState.language, "ar") ? (weekdayName + comma + ' ' + day + ' ' + monthLabel) : (weekdayName + comma + ' ' + monthLabel + "  " + day);
    }


    /**
     * Throws UninitializedPropertyAccessException naming binding when called before onCreate
     * assigns it.
     */
    public final ActivityDatePickerBinding getBinding() {
        ActivityDatePickerBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
