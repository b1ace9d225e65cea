package com.renbelix.solarcal;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.time.LocalDate;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.util.CalendarUtilsKt;

import app.calendar.FieldClickListener;
import app.calendar.FieldFocusListener;
import app.calendar.EditTextReader;
import app.calendar.AppState;
import app.calendar.CalendarConverter;

import databinding.ActivityMain1Binding;

/**
 * Main Calendar screen
 */
public final class Main1Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate. getBinding returns null until then, so nothing may touch the fields
     * before onCreate runs.
     */
    public ActivityMain1Binding binding; // Main1 view bindings
    /**
     * Field index passed to the first click listener. The other fields use 1 to 8 in the same
     * order.
     */
    public static final int INITIAL = 0;

    // Activity onCreate Method
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This line makes sure that the font size is not changed by user preferences
        if (Build.VERSION.SDK_INT >= 17) {
            // Display metrics are refreshed from the default display before scaledDensity is
            // recomputed. With fontScale 1.0, one sp then equals one dp.
            Configuration configuration = getResources().getConfiguration();
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = getWindowManager();
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // densityDpi comes from densityBucket applied to the horizontal dpi, truncated to int.
            configuration.densityDpi = CalendarUtilsKt.densityBucket((int) getResources().getDisplayMetrics().xdpi);
            // This runs before the layout is inflated below, so the views inflated there use the
            // fixed scale.
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
        
        // Set up data binding
        this.binding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.activity_main1, null, false);
        setContentView(this.getBinding().getRoot());

        // Set listeners for each text field
        getBinding().editSolarDay.setOnClickListener(new FieldClickListener(this, INITIAL));
        // Click indices run 0 to 8 in field order: solar day, month and year, then the Hijri
        // fields, then the Gregorian fields.
        getBinding().editSolarMonth.setOnClickListener(new FieldClickListener(this, 1));
        getBinding().editSolarYear.setOnClickListener(new FieldClickListener(this, 2));
        getBinding().editHijriDay.setOnClickListener(new FieldClickListener(this, 3));
        getBinding().editHijriMonth.setOnClickListener(new FieldClickListener(this, 4));
        getBinding().editHijriYear.setOnClickListener(new FieldClickListener(this, 5));
        getBinding().editGregorianDay.setOnClickListener(new FieldClickListener(this, 6));
        getBinding().editGregorianMonth.setOnClickListener(new FieldClickListener(this, 7));
        getBinding().editGregorianYear.setOnClickListener(new FieldClickListener(this, 8));
        // Focus indices are shifted by one: each field gets the index of the field before it, and
        // solar day wraps round to 8.
        getBinding().editSolarDay.setOnFocusChangeListener(new FieldFocusListener(this, 8));
        getBinding().editSolarMonth.setOnFocusChangeListener(new FieldFocusListener(this, INITIAL));
        getBinding().editSolarYear.setOnFocusChangeListener(new FieldFocusListener(this, 1));
        getBinding().editHijriDay.setOnFocusChangeListener(new FieldFocusListener(this, 2));
        getBinding().editHijriMonth.setOnFocusChangeListener(new FieldFocusListener(this, 3));
        getBinding().editHijriYear.setOnFocusChangeListener(new FieldFocusListener(this, 4));
        getBinding().editGregorianDay.setOnFocusChangeListener(new FieldFocusListener(this, 5));
        getBinding().editGregorianMonth.setOnFocusChangeListener(new FieldFocusListener(this, 6));
        getBinding().editGregorianYear.setOnFocusChangeListener(new FieldFocusListener(this, 7));

        // Populate today's date
        setToday();

        // Set focus and cursor on the "Hijri Solar" field
        getBinding().editSolarDay.requestFocus();
        // Puts the cursor after the existing text rather than at its start.
        getBinding().editSolarDay.setSelection(getBinding().editSolarDay.length());
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Apply the selected language
        CalendarUtilsKt.setAppLocale(this, AppState.language);
        
        // AppState.language holds the language code. Only "ar" selects Arabic; any other value
        // gets English.
        boolean isArabic = "ar".equals(AppState.language);
        String appTitle = isArabic ? "التقويم الشمسي" : "Solar Calendar";
        setTitle(appTitle);

        // Pick the labels for the selected language
        String[] labels = isArabic ? new String[]{"هجري شمسي", "هجري قمري", "الميلادي", "يوم", "شهر", "سنة"}
                : new String[]{"Hijri Solar", "Hijri Lunar", "Gregorian", "dd", "mm", "yyyy"};
        // Fill the labels with translations
        getBinding().lblSolar.setText(labels[0]);
        getBinding().lblHijri.setText(labels[1]);
        getBinding().lblGregorian.setText(labels[2]);
        // Indices 3 to 5 are the day, month and year hints shared by all three rows.
        getBinding().editSolarDay.setHint(labels[3]);
        getBinding().editHijriDay.setHint(labels[3]);
        getBinding().editGregorianDay.setHint(labels[3]);
        getBinding().editSolarMonth.setHint(labels[4]);
        getBinding().editHijriMonth.setHint(labels[4]);
        getBinding().editGregorianMonth.setHint(labels[4]);
        getBinding().editSolarYear.setHint(labels[5]);
        getBinding().editHijriYear.setHint(labels[5]);
        getBinding().editGregorianYear.setHint(labels[5]);
    }

    /**
     * Takes the solar fields as the source. It clamps them and converts them into the Gregorian
     * fields. refreshDateFields then rebuilds the solar and Hijri rows from those, so the solar
     * fields are rewritten with the round-tripped date.
     */
    public final void applySolarInput() {
        // Validate field values and limit inputs to acceptable ranges
        getBinding().editSolarDay.setText(CalendarConverter.clampNumericInput(getBinding().editSolarDay.getText(), 1, 31, false));
        getBinding().editSolarMonth.setText(CalendarConverter.clampNumericInput(getBinding().editSolarMonth.getText(), 1, 12, false));
        // The year is accepted in -5879487..5878876. Day and month only get 1..31 and 1..12 here,
        // because the month length is not known yet.
        getBinding().editSolarYear.setText(CalendarConverter.clampNumericInput(getBinding().editSolarYear.getText(), -5879487, 5878876, true));
        int solarDay = EditTextReader.readInt(getBinding().editSolarDay);
        int solarMonth = EditTextReader.readInt(getBinding().editSolarMonth);
        int solarYear = EditTextReader.readInt(getBinding().editSolarYear);
        // Find the number of days in the solar month and make sure the currently stored value is not larger
        int lastDay = CalendarUtilsKt.daysInPersianMonth(solarYear, solarMonth);
        // For example, day 31 in a 30-day month: both the field and the value become 30 before
        // conversion.
        if (solarDay > lastDay) {
            // Set the day value to the number of days in the Hijri solar month
            getBinding().editSolarDay.setText(String.valueOf(lastDay));
            solarDay = lastDay;
        }
        // Convert Hijri solar values to Julian Day number
        long jdn = CalendarUtilsKt.solarToJulianDay(solarYear, solarMonth, solarDay);
        // Format the Julian Day as a Gregorian date string
        String gregorianDate = CalendarConverter.julianDayToGregorian(jdn);
        // Find where the first space is
        int gregorianSeparatorIndex = CalendarUtilsKt.oneBasedIndexOf(1, gregorianDate + " ", " ");
        // Load the Gregorian day, month, year fields by extracting the corresponding sub-strings
        getBinding().editGregorianDay.setText(StringsKt.slice(gregorianDate, new IntRange(0, 1)));
        getBinding().editGregorianMonth.setText(StringsKt.slice(gregorianDate, new IntRange(3, 4)));
        // The search result is 1-based, so the year length is that position minus 7. For a
        // 10-character date followed by a space, the space is at 11 and the year gets 4
        // characters.
        getBinding().editGregorianYear.setText(CalendarUtilsKt.substring(gregorianDate, 7, gregorianSeparatorIndex - 7));
        // The Gregorian fields now lead. This call clamps them again and recomputes the solar and
        // Hijri rows.
        refreshDateFields();
    }

    /**
     * Same flow as applySolarInput, with the Hijri fields as the source. The Hijri day is first
     * limited to 30.
     */
    public final void applyHijriInput() {
        // Validate field values and limit inputs to acceptable ranges
        getBinding().editHijriDay.setText(CalendarConverter.clampNumericInput(getBinding().editHijriDay.getText(), 1, 30, false));
        getBinding().editHijriMonth.setText(CalendarConverter.clampNumericInput(getBinding().editHijriMonth.getText(), 1, 12, false));
        // The Hijri year is accepted in -6059929..6059299.
        getBinding().editHijriYear.setText(CalendarConverter.clampNumericInput(getBinding().editHijriYear.getText(), -6059929, 6059299, true));
        int hijriDay = EditTextReader.readInt(getBinding().editHijriDay);
        int hijriMonth = EditTextReader.readInt(getBinding().editHijriMonth);
        int hijriYear = EditTextReader.readInt(getBinding().editHijriYear);
        // Find the number of days in the Hijri lunar month and make sure the currently stored value is not larger
        int lastDay = CalendarUtilsKt.daysInHijriMonth(hijriYear, hijriMonth);
        if (hijriDay > lastDay) {
            // Set the day value to the number of days in the Hijri month
            getBinding().editHijriDay.setText(String.valueOf(lastDay));
            hijriDay = lastDay;
        }
        // Convert Hijri lunar date to Julian Day number
        long jdn = CalendarConverter.islamicToJulianDay(hijriYear, hijriMonth, hijriDay);
        // Format the Julian Day as a Gregorian date string
        String gregorianDate = CalendarConverter.julianDayToGregorian(jdn);
        // Find where the first space is
        int gregorianSeparatorIndex = CalendarUtilsKt.oneBasedIndexOf(1, gregorianDate + " ", " ");
        // Load the Gregorian day, month, year fields by extracting the corresponding sub-strings
        getBinding().editGregorianDay.setText(StringsKt.slice(gregorianDate, new IntRange(0, 1)));
        getBinding().editGregorianMonth.setText(StringsKt.slice(gregorianDate, new IntRange(3, 4)));
        getBinding().editGregorianYear.setText(CalendarUtilsKt.substring(gregorianDate, 7, gregorianSeparatorIndex - 7));
        refreshDateFields();
    }

    /**
     * Treats the Gregorian fields as the source of truth. It clamps them, keeps the Julian Day
     * within -2145488552..2149161781, then rewrites the solar and Hijri rows. Every date change in
     * this class ends here.
     */
    public final void refreshDateFields() {
        // Validate field values and limit inputs to acceptable ranges
        getBinding().editGregorianDay.setText(CalendarConverter.clampNumericInput(getBinding().editGregorianDay.getText(), 1, 31, false));
        getBinding().editGregorianMonth.setText(CalendarConverter.clampNumericInput(getBinding().editGregorianMonth.getText(), 1, 12, false));
        getBinding().editGregorianYear.setText(CalendarConverter.clampNumericInput(getBinding().editGregorianYear.getText(), -5878861, 5879492, true));
        int gregorianDay = EditTextReader.readInt(getBinding().editGregorianDay);
        int gregorianMonth = EditTextReader.readInt(getBinding().editGregorianMonth);
        int gregorianYear = EditTextReader.readInt(getBinding().editGregorianYear);
        // Find the number of days in the gregorian month and make sure the currently stored value is not larger
        int lastDay = CalendarUtilsKt.daysInGregorianMonth(gregorianYear, gregorianMonth);
        if (gregorianDay > lastDay) {
            // Set the day value to the number of days in the Gregorian month
            getBinding().editGregorianDay.setText(String.valueOf(lastDay));
            gregorianDay = lastDay;
        }
        // Find the corresponding Julian Day number
        long jd = CalendarConverter.gregorianToJulianDay(gregorianYear, gregorianMonth, gregorianDay);
        // An out-of-range date is replaced by the text of the boundary date. The values are then
        // reread so the later steps use it.
        if (jd > 2149161781L) {
            // Clamp to the largest supported Julian Day
            String gregorianDateString = CalendarConverter.julianDayToGregorian(2149161781L);
            int gregorianSeparatorIndex = CalendarUtilsKt.oneBasedIndexOf(1, gregorianDateString + " ", " ");
            getBinding().editGregorianDay.setText(StringsKt.slice(gregorianDateString, new IntRange(0, 1)));
            getBinding().editGregorianMonth.setText(StringsKt.slice(gregorianDateString, new IntRange(3, 4)));
            getBinding().editGregorianYear.setText(CalendarUtilsKt.substring(gregorianDateString, 7, gregorianSeparatorIndex - 7));
            gregorianDay = EditTextReader.readInt(getBinding().editGregorianDay);
            gregorianMonth = EditTextReader.readInt(getBinding().editGregorianMonth);
            gregorianYear = EditTextReader.readInt(getBinding().editGregorianYear);
        }
        // This is tested on the values as they stand after the upper clamp, so at most one of the
        // two clamps takes effect.
        if (CalendarConverter.gregorianToJulianDay(gregorianYear, gregorianMonth, gregorianDay) < -2145488552L) {
            // Clamp to the smallest supported Julian Day
            String gregorianDateString = CalendarConverter.julianDayToGregorian(-2145488552L);
            int gregorianSeparatorIndex = CalendarUtilsKt.oneBasedIndexOf(1, gregorianDateString + " ", " ");
            getBinding().editGregorianDay.setText(StringsKt.slice(gregorianDateString, new IntRange(0, 1)));
            getBinding().editGregorianMonth.setText(StringsKt.slice(gregorianDateString, new IntRange(3, 4)));
            getBinding().editGregorianYear.setText(CalendarUtilsKt.substring(gregorianDateString, 7, gregorianSeparatorIndex - 7));
            gregorianDay = EditTextReader.readInt(getBinding().editGregorianDay);
            gregorianMonth = EditTextReader.readInt(getBinding().editGregorianMonth);
            gregorianYear = EditTextReader.readInt(getBinding().editGregorianYear);
        }
        // Convert Gregorian date to Julian Day number
        jd = CalendarConverter.gregorianToJulianDay(gregorianYear, gregorianMonth, gregorianDay);
        // Format Julian Day to Hijri solar date string
        String solarDate = CalendarUtilsKt.julianDayToSolar(jd);
        // Same positional parsing as in applySolarInput. The result fills the solar row.
        int gregorianSeparatorIndex = CalendarUtilsKt.oneBasedIndexOf(1, solarDate + " ", " ");
        getBinding().editSolarDay.setText(StringsKt.slice(solarDate, new IntRange(0, 1)));
        getBinding().editSolarMonth.setText(StringsKt.slice(solarDate, new IntRange(3, 4)));
        getBinding().editSolarYear.setText(CalendarUtilsKt.substring(solarDate, 7, gregorianSeparatorIndex - 7));
        // Convert Gregorian date to Julian Day number
        jd = CalendarConverter.gregorianToJulianDay(gregorianYear, gregorianMonth, gregorianDay);
        // Format Julian Day to Hijri lunar date string
        String hijriDateString = CalendarConverter.islamicDateFromJulian(jd);
        // The Hijri row is parsed the same way.
        int hijriDateSeparatorIndex = CalendarUtilsKt.oneBasedIndexOf(1, hijriDateString + " ", " ");
        getBinding().editHijriDay.setText(StringsKt.slice(hijriDateString, new IntRange(0, 1)));
        getBinding().editHijriMonth.setText(StringsKt.slice(hijriDateString, new IntRange(3, 4)));
        getBinding().editHijriYear.setText(CalendarUtilsKt.substring(hijriDateString, 7, hijriDateSeparatorIndex - 7));
    }

    /**
     * Reads fields that refreshDateFields has already synchronised, so call it after that method.
     * It writes the weekday and the three info lines.
     */
    public final void updateInfoLabels() {
        // Gather date info
        int day = EditTextReader.readInt(getBinding().editGregorianDay);
        int month = EditTextReader.readInt(getBinding().editGregorianMonth);
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text, so the
        // Gregorian year field must hold a number here.
        int year = Integer.parseInt(getBinding().editGregorianYear.getText().toString());
        long jd = CalendarConverter.gregorianToJulianDay(year, month, day);
        // Get the weekday index
        int weekday = CalendarConverter.dayOfWeekFromJulian(jd, true);
        // Assemble the string showing the weekday name
        String dayOfTheWeekName = CalendarConverter.weekdayName(weekday, AppState.language);
        // Set the text view to the weekday name
        getBinding().txtWeekday.setText(dayOfTheWeekName);
        // Gather date info
        int solarMonth = EditTextReader.readInt(getBinding().editSolarMonth);
        int solarYear = EditTextReader.readInt(getBinding().editSolarYear);
        int zodiacIndex = (int) CalendarUtilsKt.roundedRemainder(6.0 + (double) solarMonth, 12.0, true);
        int leapYear = CalendarUtilsKt.isLeapYear(solarYear);
        boolean isArabic = "ar".equals(AppState.language);
        String monthNameStr = CalendarUtilsKt.getPersianMonthLabel(solarMonth, AppState.language, false, false) + " (" + CalendarConverter.zodiacName(zodiacIndex, AppState.language, false) + ")";
        int monthDays = CalendarUtilsKt.daysInPersianMonth(solarYear, solarMonth);
        // A flag below 1 means a 365-day year; 1 or more means a 366-day year. The English branch
        // repeats the test inline.
        String calendarInfoStr = leapYear < 1 ? "بسيطة 365" : "كبيسة 366";
        // This is appended after the year length, so English reads e.g. "... 31 days, simple year
        // 365 days".
        String daysStr = isArabic ? " يوم" : " days";
        String result = isArabic ? monthNameStr + ' ' + monthDays + " يوم " + "، سنة " + calendarInfoStr : monthNameStr + ' ' + monthDays + " days, " + (leapYear >= 1 ? "leap year 366" : "simple year 365");
        getBinding().txtSolarInfo.setText(result + daysStr);
        // Gather date info
        int hijriMonth = EditTextReader.readInt(getBinding().editHijriMonth);
        int hijriYear = EditTextReader.readInt(getBinding().editHijriYear);
        // Used as a flag: below 1 gives a 354-day year, otherwise 355.
        int hijriLeapYear = CalendarConverter.islamicLeapYear(hijriYear);
        String hijriMonthNameStr = CalendarUtilsKt.getHijriMonthName(hijriMonth, AppState.language, false);
        int hijriMonthDays = CalendarUtilsKt.daysInHijriMonth(hijriYear, hijriMonth);
        String hijriMonthInfoStr = hijriLeapYear < 1 ? "بسيطة 354" : "كبيسة 355";
        String hijriResult = "ar".equals(AppState.language) ? hijriMonthNameStr + ' ' + hijriMonthDays + " يوم " + "، سنة " + hijriMonthInfoStr : hijriMonthNameStr + ' ' + hijriMonthDays + " days, " + (hijriLeapYear >= 1 ? "leap year 355" : "simple year 354");
        getBinding().txtHijriInfo.setText(hijriResult + daysStr);
        // Gather date info
        int gregorianMonth = EditTextReader.readInt(getBinding().editGregorianMonth);
        int gregorianYear = EditTextReader.readInt(getBinding().editGregorianYear);
        int gregLeapYear = CalendarConverter.isLeapYear(gregorianYear);
        // Arabic text also shows localMonthName of the Gregorian month in parentheses.
        String gregMonthNameStr = CalendarUtilsKt.getGregorianMonthName(gregorianMonth, AppState.language, false, false) + ("ar".equals(AppState.language) ? " (" + CalendarConverter.localMonthName(gregorianMonth) + ')' : "");
        int daysInGregorianMonth = CalendarUtilsKt.daysInGregorianMonth(gregorianYear, gregorianMonth);
        String result2 = "ar".equals(AppState.language) ? gregMonthNameStr + ' ' + daysInGregorianMonth + " يوم " + "، سنة " + (gregLeapYear >= 1 ? "كبيسة 366" : "بسيطة 365") : gregMonthNameStr + ' ' + daysInGregorianMonth + " days, " + (gregLeapYear >= 1 ? "leap year 366" : "simple year 365");
        getBinding().txtGregorianInfo.setText(result2 + daysStr);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main1_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuToday) {
            // Resets all three rows to the current date.
            this.setToday();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final ActivityMain1Binding getBinding() {
        return this.binding;
    }

    /**
     * Only the Gregorian fields are set directly. The order matters because updateInfoLabels reads
     * the solar and Hijri fields that refreshDateFields fills.
     */
    public final void setToday() {
        // Fill the fields with today's date
        LocalDate currentDate = java.time.LocalDate.now();
        int currentDay = currentDate.getDayOfMonth();
        int currentMonth = currentDate.getMonthValue();
        int currentYear = currentDate.getYear();

        // Populate fields
        getBinding().editGregorianDay.setText(String.valueOf(currentDay));
        getBinding().editGregorianMonth.setText(String.valueOf(currentMonth));
        getBinding().editGregorianYear.setText(String.valueOf(currentYear));

        // Update Hijri and Persian dates
        refreshDateFields();
        updateInfoLabels();
    }

}
