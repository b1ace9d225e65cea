/*
 * Stand-in for the androidx data-binding runtime, which no package registry serves: it inflates
 * the layout and hands its root to the binding that the app's DataBinderMapperImpl maps to it.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent true, inflate returns the parent, which this stub
        // passes to the mapper; the library's DataBindingUtil binds the newly added child views
        // instead.
        View root = inflater.inflate(layoutId, parent, attachToParent);
        return (T) DataBinderMapperImpl.getDataBinder(root, layoutId);
    }
}
