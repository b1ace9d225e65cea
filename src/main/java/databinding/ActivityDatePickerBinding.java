/*
 * Holds the date-picker layout's views, each found once by id when the constructor runs, so screen
 * code reads fields instead of searching the view tree. getDataBinder builds it for the
 * activity_date_picker id and passes in the already inflated root. The fields are public and
 * final, so each one refers to the same view for the binding's whole life. The views form a grid
 * of day cells, texts for the date, month, year and calendar type, a year spinner, and buttons for
 * stepping the year and month and for ending the picker.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbelix.solarcal.R;

/**
 * Binding of layout activity_date_picker.
 */
public final class ActivityDatePickerBinding extends ViewDataBinding {
    /**
     * Day cells of the month grid, one field per layout id, numbered as the ids are.
     */
    public final TextView day1;
    public final TextView day2;
    public final TextView day3;
    public final TextView day4;
    public final TextView day5;
    public final TextView day6;
    public final TextView day7;
    public final TextView day8;
    public final TextView day9;
    public final TextView day10;
    public final TextView day11;
    public final TextView day12;
    public final TextView day13;
    public final TextView day14;
    public final TextView day15;
    public final TextView day16;
    public final TextView day17;
    public final TextView day18;
    public final TextView day19;
    public final TextView day20;
    public final TextView day21;
    public final TextView day22;
    public final TextView day23;
    public final TextView day24;
    public final TextView day25;
    public final TextView day26;
    public final TextView day27;
    public final TextView day28;
    public final TextView day29;
    public final TextView day30;
    public final TextView day31;
    public final TextView day32;
    public final TextView day33;
    public final TextView day34;
    public final TextView day35;
    public final TextView day36;
    public final TextView day37;
    public final TextView day42;
    /**
     * Texts for the chosen date, its month and year, and the calendar the grid shows.
     */
    public final TextView dateText;
    public final TextView monthText;
    public final TextView yearText;
    public final TextView calendarTypeText;
    /**
     * Year choice from a list, next to the buttons that step the year and month.
     */
    public final Spinner yearSpinner;
    public final Button prevYearButton;
    public final Button nextYearButton;
    public final Button prevMonthButton;
    public final Button nextMonthButton;
    public final Button okButton;
    public final Button closeButton;

    /**
     * Public, unlike ActivityMain2Binding's constructor, because getDataBinder constructs this
     * class directly. An id absent from the given root leaves its field null instead of failing
     * here.
     */
    public ActivityDatePickerBinding(View root) {
        super(root);
        day1 = root.findViewById(R.id.day1);
        day2 = root.findViewById(R.id.day2);
        day3 = root.findViewById(R.id.day3);
        day4 = root.findViewById(R.id.day4);
        day5 = root.findViewById(R.id.day5);
        day6 = root.findViewById(R.id.day6);
        day7 = root.findViewById(R.id.day7);
        day8 = root.findViewById(R.id.day8);
        day9 = root.findViewById(R.id.day9);
        day10 = root.findViewById(R.id.day10);
        day11 = root.findViewById(R.id.day11);
        day12 = root.findViewById(R.id.day12);
        day13 = root.findViewById(R.id.day13);
        day14 = root.findViewById(R.id.day14);
        day15 = root.findViewById(R.id.day15);
        day16 = root.findViewById(R.id.day16);
        day17 = root.findViewById(R.id.day17);
        day18 = root.findViewById(R.id.day18);
        day19 = root.findViewById(R.id.day19);
        day20 = root.findViewById(R.id.day20);
        day21 = root.findViewById(R.id.day21);
        day22 = root.findViewById(R.id.day22);
        day23 = root.findViewById(R.id.day23);
        day24 = root.findViewById(R.id.day24);
        day25 = root.findViewById(R.id.day25);
        day26 = root.findViewById(R.id.day26);
        day27 = root.findViewById(R.id.day27);
        day28 = root.findViewById(R.id.day28);
        day29 = root.findViewById(R.id.day29);
        day30 = root.findViewById(R.id.day30);
        day31 = root.findViewById(R.id.day31);
        day32 = root.findViewById(R.id.day32);
        day33 = root.findViewById(R.id.day33);
        day34 = root.findViewById(R.id.day34);
        day35 = root.findViewById(R.id.day35);
        day36 = root.findViewById(R.id.day36);
        day37 = root.findViewById(R.id.day37);
        day42 = root.findViewById(R.id.day42);
        dateText = root.findViewById(R.id.dateText);
        monthText = root.findViewById(R.id.monthText);
        yearText = root.findViewById(R.id.yearText);
        calendarTypeText = root.findViewById(R.id.calendarTypeText);
        yearSpinner = root.findViewById(R.id.yearSpinner);
        prevYearButton = root.findViewById(R.id.prevYearButton);
        nextYearButton = root.findViewById(R.id.nextYearButton);
        prevMonthButton = root.findViewById(R.id.prevMonthButton);
        nextMonthButton = root.findViewById(R.id.nextMonthButton);
        okButton = root.findViewById(R.id.okButton);
        closeButton = root.findViewById(R.id.closeButton);
    }
}
