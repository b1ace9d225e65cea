/*
 * Holds the other-form layout's views, found by id in the constructor that getDataBinder calls
 * with the inflated root. Three rows of day, month and year fields, one row each for the solar,
 * lunar Hijri and Gregorian calendars, share the screen with a label per row, a weekday text and
 * one info text per calendar.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbelix.solarcal.R;

/**
 * Binding of layout activity_main1.
 */
public final class ActivityMain1Binding extends ViewDataBinding {
    /**
     * Nine edit fields in three rows; ConverterTest reads each row as day/month/year.
     */
    public final EditText editSolarDay;
    public final EditText editSolarMonth;
    public final EditText editSolarYear;
    public final EditText editHijriDay;
    public final EditText editHijriMonth;
    public final EditText editHijriYear;
    public final EditText editGregorianDay;
    public final EditText editGregorianMonth;
    public final EditText editGregorianYear;
    public final TextView lblSolar;
    public final TextView lblHijri;
    public final TextView lblGregorian;
    /**
     * A single weekday text serves all three rows, which show the same day.
     */
    public final TextView txtWeekday;
    public final TextView txtSolarInfo;
    public final TextView txtHijriInfo;
    public final TextView txtGregorianInfo;

    /**
     * An id missing from the root leaves that field null.
     */
    public ActivityMain1Binding(View root) {
        super(root);
        editSolarDay = root.findViewById(R.id.editSolarDay);
        editSolarMonth = root.findViewById(R.id.editSolarMonth);
        editSolarYear = root.findViewById(R.id.editSolarYear);
        editHijriDay = root.findViewById(R.id.editHijriDay);
        editHijriMonth = root.findViewById(R.id.editHijriMonth);
        editHijriYear = root.findViewById(R.id.editHijriYear);
        editGregorianDay = root.findViewById(R.id.editGregorianDay);
        editGregorianMonth = root.findViewById(R.id.editGregorianMonth);
        editGregorianYear = root.findViewById(R.id.editGregorianYear);
        lblSolar = root.findViewById(R.id.lblSolar);
        lblHijri = root.findViewById(R.id.lblHijri);
        lblGregorian = root.findViewById(R.id.lblGregorian);
        txtWeekday = root.findViewById(R.id.txtWeekday);
        txtSolarInfo = root.findViewById(R.id.txtSolarInfo);
        txtHijriInfo = root.findViewById(R.id.txtHijriInfo);
        txtGregorianInfo = root.findViewById(R.id.txtGregorianInfo);
    }
}
