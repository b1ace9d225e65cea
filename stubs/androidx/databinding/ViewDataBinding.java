/*
 * Stand-in for the androidx data-binding runtime, which no package registry serves: a binding
 * holds the root of the layout it was made from.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * Only the root is kept; the library's binding also tracks observed fields and schedules
     * rebinding, which this stub never does.
     */
    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
