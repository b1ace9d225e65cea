/*
 * Maps an inflated layout to its binding object. getDataBinder compares the layout id with four
 * known layouts and wraps the root view in the matching binding class, whose constructor then
 * looks up the views.
 */
package androidx.databinding;

import android.view.View;

import com.renbelix.solarcal.R;

import databinding.ActivityMain1Binding;
import databinding.ActivitySettingsBinding;
import databinding.ActivitySplashBinding;
import databinding.ActivityDatePickerBinding;

/**
 * The app's layouts and the binding class of each, which DataBindingUtil.inflate hands back.
 */
public final class DataBinderMapperImpl {
    /**
     * Static use only; no instance is ever made.
     */
    private DataBinderMapperImpl() {
    }

    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        if (layoutId == R.layout.activity_main1) {
            return new ActivityMain1Binding(root);
        } else if (layoutId == R.layout.activity_settings) {
            return new ActivitySettingsBinding(root);
        } else if (layoutId == R.layout.activity_splash) {
            return new ActivitySplashBinding(root);
        } else if (layoutId == R.layout.activity_date_picker) {
            return new ActivityDatePickerBinding(root);
        }
        // Any id outside the four throws here, so callers never receive null.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
