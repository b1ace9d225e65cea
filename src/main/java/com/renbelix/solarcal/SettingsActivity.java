/*
 * Shows the settings screen, whose single setting is the Hijri lunar day adjustment. onCreate pins
 * the font scale and sets the title and labels in Arabic or English, following AppState.language.
 * It reads the stored defaults into a shared box and fills the adjustment spinner from the
 * matching string array. It then selects the position saved as the first entry's code and attaches
 * a HijriAdjListener, which holds the same box and writes each new choice back to the database.
 */
package com.renbelix.solarcal;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import app.util.CalendarUtilsKt;

import app.calendar.AppState;
import app.calendar.LocaleValue;

import databinding.ActivitySettingsBinding;

/**
 * Settings screen
 */
public final class SettingsActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; getBinding returns null before that.
     */
    public ActivitySettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // This line makes sure that the font size is not changed by user preferences
        if (Build.VERSION.SDK_INT >= 17) {
            Configuration configuration = this.getResources().getConfiguration();
            // Fixing fontScale at 1 ignores the system text-size setting.
            configuration.fontScale = 1.0F;
            DisplayMetrics metrics = this.getResources().getDisplayMetrics();
            WindowManager windowManager = this.getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // Setting scaledDensity equal to density makes sp sizes render the same as dp sizes.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // densityDpi is derived from the horizontal dpi through densityBucket.
            configuration.densityDpi = CalendarUtilsKt.densityBucket((int) this.getResources().getDisplayMetrics().xdpi);
            this.getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
        
        // Set up data binding
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.activity_settings, null, false);
        setContentView(getBinding().getRoot());
        View view = getBinding().getRoot();
        boolean isArabic = "ar".equals(AppState.language);
        String appTitle = isArabic ? "التقويم الشمسي" : "Solar Calendar";
        setTitle(appTitle);

        // Set labels according to locale
        String[] labels = isArabic ? new String[]{"الضبط", "ضبط الهجري القمري"}
                : new String[]{"Settings", "Hijri lunar setting"};
        getBinding().lblSettings.setText(labels[0]);
        getBinding().lblHijriAdj.setText(labels[1]);

        // The ObjectRef holder lets the listener swap in the reread list after each save, through
        // the same object this method passes it.
        Ref.ObjectRef<ArrayList<LocaleValue>> defaultsBox = new Ref.ObjectRef<>();
        defaultsBox.element = AppState.getDefaultsDb().readDefaults();

        // Populate the spinner
        Spinner spinner = view.findViewById(R.id.cmbHijriAdj);
        // Positions in this array are the codes HijriAdjListener stores. Positions 0 to 2 give
        // shifts of +0 to +2 days, and higher positions give negative shifts.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this,
                "ar".equals(AppState.language) ? R.array.HijriAdjAr : R.array.HijriAdjEn,
                android.R.layout.simple_spinner_item
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Restores the position saved as the first entry's code. readDefaults must return at least one
        // entry, or get(0) throws IndexOutOfBoundsException.
        getBinding().cmbHijriAdj.setSelection(defaultsBox.element.get(0).code);

        // Set listener for the spinner
        getBinding().cmbHijriAdj.setOnItemSelectedListener(new HijriAdjListener(defaultsBox, this));
    }

    public final ActivitySettingsBinding getBinding() {
        return this.binding;
    }

}
