/*
 * Wraps only the splash root, so getDataBinder has a binding to return for that layout id.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_splash, which binds no view of its own.
 */
public final class ActivitySplashBinding extends ViewDataBinding {
    public ActivitySplashBinding(View root) {
        super(root);
    }
}
