/*
 * Routes each click on the main calendar screen to one static handler, chosen by the listener's
 * fixed mode. Navigation handlers shift AppState.currentJd by a day, week, month or year, keep it
 * within minJd and maxJd, and call updateDisplay. Picker handlers load the shared
 * CalendarConverter.date and start DatePickerActivity, and the rest switch the active row. Month
 * and year moves first parse the date shown in the row that matches AppState.calType. They then
 * rebuild a Julian day from the shifted year and month and the recorded day of month.
 */
package app.calendar;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renbelix.solarcal.DatePickerActivity;
import com.renbelix.solarcal.Main2Activity;

import app.util.CalendarUtilsKt;

/**
 * Modes 0 to 21 pick a handler, and any other value makes the Gregorian row active. Several modes
 * share an effect: 1, 2 and the default all make the Gregorian row active.
 */
public final class CalendarClickListener implements View.OnClickListener {
    /**
     * Set at construction, so a given listener always dispatches to the same handler.
     */
    public final int mode;
    /**
     * The screen whose binding and display methods every handler uses.
     */
    public final Main2Activity activity;

    public CalendarClickListener(Main2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Modes 12, 13 and 14 all end in updateToday. Modes 16 to 18 activate solar mode, and
        // modes 19 to 21 activate lunar mode.
        switch (this.mode) {
            case 0:
                openCal1DatePicker(this.activity);
                break;
            case 1:
                onCal3NameClick(this.activity);
                break;
            case 2:
                onCal3InfoClick(this.activity);
                break;
            case 3:
                previousDay(this.activity);
                break;
            case 4:
                nextDay(this.activity);
                break;
            case 5:
                previousWeek(this.activity);
                break;
            case 6:
                nextWeek(this.activity);
                break;
            case 7:
                previousMonth(this.activity);
                break;
            case 8:
                nextMonth(this.activity);
                break;
            case 9:
                previousYear(this.activity);
                break;
            case 10:
                nextYear(this.activity);
                break;
            case 11:
                openCal2DatePicker(this.activity);
                break;
            case 12:
                onNowClick(this.activity);
                break;
            case 13:
                onAdjustMinusClick(this.activity);
                break;
            case 14:
                onAdjustPlusClick(this.activity);
                break;
            case 15:
                openCal3DatePicker(this.activity);
                break;
            case 16:
                onCal1DateClick(this.activity);
                break;
            case 17:
                onCal1NameClick(this.activity);
                break;
            case 18:
                onCal1InfoClick(this.activity);
                break;
            case 19:
                onCal2DateClick(this.activity);
                break;
            case 20:
                onCal2NameClick(this.activity);
                break;
            case 21:
                onCal2InfoClick(this.activity);
                break;
            default:
                onCal3DateClick(this.activity);
                break;
        }
    }

    /* Open the date picker for txtCal1Date */
    public static final void openCal1DatePicker(Main2Activity activity) {
        // Loads the shown date into the shared CalendarConverter.date. DatePickerActivity is
        // started with no Intent extras, so that shared object is the only data prepared for it
        // here.
        String dateStr = activity.getBinding().txtCal1Date.getText().toString();
        String dateStr2 = CalendarConverter.reorderDate(dateStr);
        CalendarConverter.parseDate(dateStr2, true);

        // These are written after parseDate, so whatever parseDate stored, the source tag and type
        // 5 are the values left in the shared date.
        CalendarConverter.date.setDataSource("txtCal1Date");
        CalendarConverter.date.calType = 5;
        Intent intent = new Intent(activity, DatePickerActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Only makes the Gregorian row active; no date is moved.
     */
    public static final void onCal3NameClick(Main2Activity activity) {
        activity.activateGregorianMode();
    }

    public static final void onCal3InfoClick(Main2Activity activity) {
        activity.activateGregorianMode();
    }

    /* Past Date */
    public static final void previousDay(Main2Activity activity) {
        // A step that would pass minJd is refused outright rather than clamped. The click then
        // changes nothing.
        long pastJd = AppState.currentJd - 1;
        if (pastJd >= AppState.minJd) {   //only if the new date is not before minDate
            AppState.currentJd = pastJd;
            activity.updateDisplay();
            // Read after updateDisplay so it reflects the new date. Month and year moves reuse it
            // as the day to keep.
            AppState.currentDay = activity.getSelectedDay();
        }
    }

    /* Future Date */
    public static final void nextDay(Main2Activity activity) {
        // Example: with currentJd already equal to maxJd, futureJd is maxJd + 1 and the click does
        // nothing.
        long futureJd = AppState.currentJd + 1;
        if (futureJd <= AppState.maxJd) {   //only if the new date is not after maxDate
            AppState.currentJd = futureJd;
            activity.updateDisplay();
            AppState.currentDay = activity.getSelectedDay();
        }
    }

    /* Past Week */
    public static final void previousWeek(Main2Activity activity) {
        // Works like previousDay with a step of seven. A week that would cross minJd is refused
        // whole, even if a few days back would still fit.
        long pastJd = AppState.currentJd - 7;
        if (pastJd >= AppState.minJd) {   //only if the new date is not before minDate
            AppState.currentJd = pastJd;
            activity.updateDisplay();
            AppState.currentDay = activity.getSelectedDay();
        }
    }

    /* Future Week */
    public static final void nextWeek(Main2Activity activity) {
        // Same rule forward: if currentJd + 7 exceeds maxJd, nothing moves.
        long futureJd = AppState.currentJd + 7;
        if (futureJd <= AppState.maxJd) {   //only if the new date is not after maxDate
            AppState.currentJd = futureJd;
            activity.updateDisplay();
            AppState.currentDay = activity.getSelectedDay();
        }
    }

    /* Past Month */
    public static final void previousMonth(Main2Activity activity) {
        // Parses the row that matches the active type. For any other calType nothing is parsed,
        // and the values already held in CalendarConverter.date are used.
        int calType = AppState.calType;
        TextView dateTextView;
        if (calType == 2) {
            dateTextView = activity.getBinding().txtCal3Date;
            String date = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date), true);
        } else if (calType == 5) {
            dateTextView = activity.getBinding().txtCal1Date;
            String date2 = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date2), true);
        } else if (calType == 6) {
            dateTextView = activity.getBinding().txtCal2Date;
            String date3 = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date3), true);
        }
        // Zero means no day has been recorded yet, so the parsed day of month becomes the day kept
        // across moves.
        if (AppState.currentDay == 0) {
            AppState.currentDay = CalendarConverter.date.dd;
        }
        long pastJd = 0;
        int year = CalendarConverter.date.yy;
        // Month 1 becomes 0 and wraps to month 12 of the year before. For example, month 1 of year
        // 1400 becomes month 12 of 1399.
        int month = CalendarConverter.date.mm - 1; //prev month
        if (month == 0) {
            month = 12;
            year--;  //prev year
        }
        if (year >= activity.minYear) {   //prevent date prev if year goes below mindate year
            int day = AppState.currentDay;
            //ensure day does not exceed total days in month of new date
            int maxDay = Main2Activity.daysInMonth(year, month);
            // Example: a recorded day of 31, moved into a month for which daysInMonth returns 30,
            // becomes 30 here. currentDay itself stays 31, so a later move into a longer month
            // lands on 31 again.
            if (day > maxDay) {
                day = maxDay;
            }
            int type = AppState.calType;
            if (type == 2) {
                // For type 2 the Julian day is gregorianToDayNumber plus the fixed offset 2415018,
                // truncated to a long.
                double j = CalendarConverter.gregorianToDayNumber(year, month, day);
                j += 2415018.0;
                pastJd = (long) j;
            } else if (type == 5) {
                pastJd = CalendarUtilsKt.solarToJulianDay(year, month, day);
            } else if (type == 6) {
                // The lunar row shows currentJd + hijriAdjustment, so the adjustment is taken back off.
                pastJd = CalendarConverter.islamicToJulianDay(year, month, day) - AppState.hijriAdjustment;
            }
            // A target below minJd leaves currentJd unchanged. Either way this handler does not
            // write currentDay, unlike the day and week moves.
            if (pastJd >= AppState.minJd) {   //prevent date prev if it is < mindate
                AppState.currentJd = pastJd;
                activity.updateDisplay();
            }
        }
    }

    /* Future Month */
    public static final void nextMonth(Main2Activity activity) {
        int calType = AppState.calType;
        TextView dateTextView;
        if (calType == 2) {
            dateTextView = activity.getBinding().txtCal3Date;
            String date = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date), true);
        } else if (calType == 5) {
            dateTextView = activity.getBinding().txtCal1Date;
            String date2 = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date2), true);
        } else if (calType == 6) {
            dateTextView = activity.getBinding().txtCal2Date;
            String date3 = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date3), true);
        }
        if (AppState.currentDay == 0) {
            AppState.currentDay = CalendarConverter.date.dd;
        }
        long futureJd = 0;
        int year = CalendarConverter.date.yy;
        // Month 12 becomes 13 and wraps to month 1 of the next year. For example, month 12 of 1399
        // becomes month 1 of 1400.
        int month = CalendarConverter.date.mm + 1; //next month
        if (month == 13) {
            month = 1;
            year++; //next year
        }
        // The recorded day is read before the year check, but it is only used once the year is
        // allowed.
        int day = AppState.currentDay;
        if (year <= activity.maxYear) {   //prevent date next if year goes above maxdate year
            //ensure day does not exceed total days in month of new date
            int maxDay = Main2Activity.daysInMonth(year, month);
            if (day > maxDay) {
                day = maxDay;
            }
            int type = AppState.calType;
            if (type == 2) {
                // Type 2 converts through gregorianToJulianDay here.
                futureJd = CalendarConverter.gregorianToJulianDay(year, month, day);
            } else if (type == 5) {
                futureJd = CalendarUtilsKt.solarToJulianDay(year, month, day);
            } else if (type == 6) {
                futureJd = CalendarConverter.islamicToJulianDay(year, month, day) - AppState.hijriAdjustment;
            }
            if (futureJd <= AppState.maxJd) {   //prevent date next if it is > maxdate
                AppState.currentJd = futureJd;
                activity.updateDisplay();
            }
        }
    }

    /* Past Year */
    public static final void previousYear(Main2Activity activity) {
        int calType = AppState.calType;
        TextView dateTextView;
        if (calType == 2) {
            dateTextView = activity.getBinding().txtCal3Date;
            String date = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date), true);
        } else if (calType == 5) {
            dateTextView = activity.getBinding().txtCal1Date;
            String date2 = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date2), true);
        } else if (calType == 6) {
            dateTextView = activity.getBinding().txtCal2Date;
            String date3 = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date3), true);
        }
        if (AppState.currentDay == 0) {
            AppState.currentDay = CalendarConverter.date.dd;
        }
        long pastJd = 0;
        // Keeps the parsed month and the recorded day and moves only the year. activity.minYear is
        // checked before any conversion runs.
        int year = CalendarConverter.date.yy - 1; //prev year
        if (year >= activity.minYear) {   //prevent date prev if year goes below mindate year
            int month = CalendarConverter.date.mm;
            int day = AppState.currentDay;
            //ensure day does not exceed total days in month of new date
            int maxDay = Main2Activity.daysInMonth(year, month);
            if (day > maxDay) {
                day = maxDay;
            }
            int type = AppState.calType;
            if (type == 2) {
                pastJd = CalendarConverter.gregorianToJulianDay(year, month, day);
            } else if (type == 5) {
                pastJd = CalendarUtilsKt.solarToJulianDay(year, month, day);
            } else if (type == 6) {
                // As in the month moves, hijriAdjustment is subtracted so that the lunar row shows
                // the chosen date after redraw.
                pastJd = CalendarConverter.islamicToJulianDay(year, month, day) - AppState.hijriAdjustment;
            }
            if (pastJd >= AppState.minJd) {   //prevent date prev if it is < mindate
                AppState.currentJd = pastJd;
                activity.updateDisplay();
            }
        }
    }

    /* Future Year */
    public static final void nextYear(Main2Activity activity) {
        int calType = AppState.calType;
        TextView dateTextView;
        if (calType == 2) {
            dateTextView = activity.getBinding().txtCal3Date;
            String date = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date), true);
        } else if (calType == 5) {
            dateTextView = activity.getBinding().txtCal1Date;
            String date2 = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date2), true);
        } else if (calType == 6) {
            dateTextView = activity.getBinding().txtCal2Date;
            String date3 = dateTextView.getText().toString();
            CalendarConverter.parseDate(CalendarConverter.reorderDate(date3), true);
        }
        if (AppState.currentDay == 0) {
            AppState.currentDay = CalendarConverter.date.dd;
        }
        long futureJd = 0;
        // Forward twin of previousYear: activity.maxYear is checked first, then maxJd.
        int year = CalendarConverter.date.yy + 1; //next year
        if (year <= activity.maxYear) {   //prevent date next if year goes above maxdate year
            int month = CalendarConverter.date.mm;
            int day = AppState.currentDay;
            //ensure day does not exceed total days in month of new date
            int maxDay = Main2Activity.daysInMonth(year, month);
            if (day > maxDay) {
                day = maxDay;
            }
            int type = AppState.calType;
            if (type == 2) {
                futureJd = CalendarConverter.gregorianToJulianDay(year, month, day);
            } else if (type == 5) {
                futureJd = CalendarUtilsKt.solarToJulianDay(year, month, day);
            } else if (type == 6) {
                // Same adjustment removal as in previousYear.
                futureJd = CalendarConverter.islamicToJulianDay(year, month, day) - AppState.hijriAdjustment;
            }
            if (futureJd <= AppState.maxJd) { //prevent date next if it is > maxdate
                AppState.currentJd = futureJd;
                activity.updateDisplay();
            }
        }
    }

    /* Open the date picker with type 6, converted from txtCal3Date */
    public static final void openCal2DatePicker(Main2Activity activity) {
        // Always starts from txtCal3Date, whichever type is active. That date goes to a Julian day
        // and then to a type 6 date string, which is parsed again so the shared date holds the
        // type 6 year, month and day.
        String date;
        String dateStr = activity.getBinding().txtCal3Date.getText().toString();
        String dateStr2 = CalendarConverter.reorderDate(dateStr);
        CalendarConverter.parseDate(dateStr2, true);

        // Uses the same add-2415018-and-truncate conversion that previousMonth uses for type 2.
        double julian = CalendarConverter.gregorianToDayNumber(CalendarConverter.date.yy, CalendarConverter.date.mm, CalendarConverter.date.dd);
        julian += 2415018.0;
        long julianDay = (long) julian;
        //get type 6 from julian
        date = CalendarConverter.islamicDateFromJulian(julianDay);
        date = CalendarConverter.reorderDate(date);
        // The reordered string is stored as the shared date's data source and read back from there
        // as the text to parse.
        CalendarConverter.date.setDataSource(date);
        date = CalendarConverter.date.dataSource;
        CalendarConverter.parseDate(date, true);
        CalendarConverter.date.calType = 6;
        Intent intent = new Intent(activity, DatePickerActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Only delegates to the activity; no AppState field is touched here.
     */
    public static final void onNowClick(Main2Activity activity) {
        activity.updateToday();
    }


    /**
     * Like the now and plus handlers, this only calls updateToday and writes no AppState field
     * itself.
     */
    public static final void onAdjustMinusClick(Main2Activity activity) {
        activity.updateToday();
    }


    public static final void onAdjustPlusClick(Main2Activity activity) {
        activity.updateToday();
    }


    /* Open the date picker for txtCal3Date */
    public static final void openCal3DatePicker(Main2Activity activity) {
        // Works like openCal1DatePicker but reads txtCal3Date and tags the shared date with type
        // 2.
        String dateStr = activity.getBinding().txtCal3Date.getText().toString();
        String dateStr2 = CalendarConverter.reorderDate(dateStr);
        CalendarConverter.parseDate(dateStr2, true);
        CalendarConverter.date.setDataSource("txtCal3Date");
        CalendarConverter.date.calType = 2;
        Intent intent = new Intent(activity, DatePickerActivity.class);
        activity.startActivity(intent);
    }


    /**
     * The date, name and info clicks of the first row all activate solar mode. The second row's
     * three handlers below activate lunar mode.
     */
    public static final void onCal1DateClick(Main2Activity activity) {
        activity.activateSolarMode();
    }


    public static final void onCal1NameClick(Main2Activity activity) {
        activity.activateSolarMode();
    }

    public static final void onCal1InfoClick(Main2Activity activity) {
        activity.activateSolarMode();
    }

    public static final void onCal2DateClick(Main2Activity activity) {
        activity.activateLunarMode();
    }


    public static final void onCal2NameClick(Main2Activity activity) {
        activity.activateLunarMode();
    }


    public static final void onCal2InfoClick(Main2Activity activity) {
        activity.activateLunarMode();
    }


    /**
     * Reached for mode 22 and above and for negative modes, as well as for the default branch.
     */
    public static final void onCal3DateClick(Main2Activity activity) {
        activity.activateGregorianMode();
    }
}
