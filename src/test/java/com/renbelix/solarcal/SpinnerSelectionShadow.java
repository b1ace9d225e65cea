/*
 * Keeps Robolectric's spinner shadow for everything except the one-argument setSelection, which
 * goes to the framework's own AbsSpinner code.
 */
package com.renbelix.solarcal;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's own spinner shadow calls the selection listener at once on every setSelection,
 * even of the position already selected; Android calls it after layout, and only when the
 * selection changed. The date picker's year spinner relies on the latter, so the tests use
 * Android's own setSelection.
 */
@Implements(AbsSpinner.class)
public class SpinnerSelectionShadow extends ShadowAbsSpinner {
    /**
     * Robolectric injects the spinner this shadow belongs to.
     */
    @RealObject
    private AbsSpinner spinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        // @Direct runs the framework body of setSelection; calling spinner.setSelection plainly
        // would come back into this shadow and recurse.
        reflector(AbsSpinnerReflector.class, spinner).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface AbsSpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
