/*
 * Builds the About text once in onCreate from AppState.language. A language change made later
 * shows only when the screen is created again.
 */
package com.renbelix.solarcal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import app.calendar.AppState;

/**
 * About screen: the app's title and what it does, in the chosen language.
 */
public final class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Only the exact code "ar" gives Arabic. An empty code, any other code, or null gives
        // English, since equals is called on the literal.
        boolean isArabic = "ar".equals(AppState.language);
        String appTitle = isArabic ? "التقويم الشمسي" : "Solar Calendar";
        setTitle(appTitle);
        TextView about = findViewById(R.id.txtAbout);
        about.setText(appTitle + "\n\n" + (isArabic
                ? "محول بين ثلاثة تقاويم:\n• التقويم الهجري الشمسي.\n• التقويم الهجري القمري.\n• التقويم الميلادي الجريجوري."
                : "Convertor among three calendars:\n• Hijri solar calendar.\n• Hijri Lunar calendar.\n• Gregorian calendar."));
    }
}
