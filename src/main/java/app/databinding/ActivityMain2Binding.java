/*
 * Binds the main screen. The private constructor looks up each view of activity_main2 once and
 * keeps it in a final field, and the static inflate method is the only way to build a binding. The
 * fields fall into groups: three calendar blocks of date, name and info texts; the day name and
 * adjustment texts; a text with minus and plus buttons for each of day, week, month and year; and
 * the adjustment buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbelix.solarcal.R;

/**
 * Binding of layout activity_main2, the main screen.
 */
public final class ActivityMain2Binding extends ViewDataBinding {
    /**
     * Cal1 to Cal3 each hold three texts for one calendar: its date, its name and its info line.
     */
    public final TextView txtCal1Date;
    public final TextView txtCal1Name;
    public final TextView txtCal1Info;
    public final TextView txtCal2Date;
    public final TextView txtCal2Name;
    public final TextView txtCal2Info;
    public final TextView txtCal3Date;
    public final TextView txtCal3Name;
    public final TextView txtCal3Info;
    public final TextView txtDayName;
    public final TextView txtHijriAdjust;
    /**
     * Labels for the four step sizes, each paired with a minus and a plus button below.
     */
    public final TextView txtDay;
    public final TextView txtWeek;
    public final TextView txtMonth;
    public final TextView txtYear;
    public final TextView txtNow;
    public final Button btnCal1;
    public final Button btnCal2;
    public final Button btnCal3;
    public final Button btnDayMinus;
    public final Button btnDayPlus;
    public final Button btnWeekMinus;
    public final Button btnWeekPlus;
    public final Button btnMonthMinus;
    public final Button btnMonthPlus;
    public final Button btnYearMinus;
    public final Button btnYearPlus;
    public final Button btnAdjustMinus;
    public final Button btnAdjustPlus;

    /**
     * Private, so inflate is the only entry point. An id missing from the layout leaves its field
     * null, because findViewById returns null when it finds nothing.
     */
    private ActivityMain2Binding(View root) {
        super(root);
        txtCal1Date = root.findViewById(R.id.txtCal1Date);
        txtCal1Name = root.findViewById(R.id.txtCal1Name);
        txtCal1Info = root.findViewById(R.id.txtCal1Info);
        txtCal2Date = root.findViewById(R.id.txtCal2Date);
        txtCal2Name = root.findViewById(R.id.txtCal2Name);
        txtCal2Info = root.findViewById(R.id.txtCal2Info);
        txtCal3Date = root.findViewById(R.id.txtCal3Date);
        txtCal3Name = root.findViewById(R.id.txtCal3Name);
        txtCal3Info = root.findViewById(R.id.txtCal3Info);
        txtDayName = root.findViewById(R.id.txtDayName);
        txtHijriAdjust = root.findViewById(R.id.txtHijriAdjust);
        txtDay = root.findViewById(R.id.txtDay);
        txtWeek = root.findViewById(R.id.txtWeek);
        txtMonth = root.findViewById(R.id.txtMonth);
        txtYear = root.findViewById(R.id.txtYear);
        txtNow = root.findViewById(R.id.txtNow);
        btnCal1 = root.findViewById(R.id.btnCal1);
        btnCal2 = root.findViewById(R.id.btnCal2);
        btnCal3 = root.findViewById(R.id.btnCal3);
        btnDayMinus = root.findViewById(R.id.btnDayMinus);
        btnDayPlus = root.findViewById(R.id.btnDayPlus);
        btnWeekMinus = root.findViewById(R.id.btnWeekMinus);
        btnWeekPlus = root.findViewById(R.id.btnWeekPlus);
        btnMonthMinus = root.findViewById(R.id.btnMonthMinus);
        btnMonthPlus = root.findViewById(R.id.btnMonthPlus);
        btnYearMinus = root.findViewById(R.id.btnYearMinus);
        btnYearPlus = root.findViewById(R.id.btnYearPlus);
        btnAdjustMinus = root.findViewById(R.id.btnAdjustMinus);
        btnAdjustPlus = root.findViewById(R.id.btnAdjustPlus);
    }

    public static ActivityMain2Binding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false gives a detached root, which the caller
        // still has to set as content. The root's layout parameters are not resolved against any
        // parent here.
        return new ActivityMain2Binding(inflater.inflate(R.layout.activity_main2, null, false));
    }
}
