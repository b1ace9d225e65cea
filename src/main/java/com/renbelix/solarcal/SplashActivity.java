package com.renbelix.solarcal;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import databinding.ActivitySplashBinding;

/**
 * Splash screen to show upon app loading
 */
public final class SplashActivity extends AppCompatActivity {

    // Splash view bindings
    public ActivitySplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up data binding
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.activity_splash, null, false);
        // Set content view
        setContentView(binding.getRoot());
        // Hide the action bar
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            // hide() does nothing when the app has already hidden the bar.
            supportActionBar.hide();
        }

        // Close the splash screen after 2.5 seconds
        new CountDownTimer(2500L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                SplashActivity.this.finish();
            }
        }.start();
    }

}
