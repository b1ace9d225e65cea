/*
 * Click listener that shows the number held in the shared mm1 box as a short toast, using the
 * activity as context. Nothing is written back to the box.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.Toast;

import com.renbelix.solarcal.DatePickerActivity;

public final class ValueToastListener implements View.OnClickListener {
    public final DatePickerActivity activity;
    public final Ref.IntRef mm1;

    public ValueToastListener(DatePickerActivity activity, Ref.IntRef mm1) {
        this.activity = activity;
        this.mm1 = mm1;
    }

    @Override
    public final void onClick(View view) {
        DatePickerActivity activity = this.activity;
        Ref.IntRef mm1 = this.mm1;
        // Both values are null-checked before the toast is built, so a null box throws instead of
        // showing text.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(mm1, "$mm1");
        // Shows mm1.element as it is at click time.
        Toast.makeText(activity, String.valueOf(mm1.element), Toast.LENGTH_SHORT).show();
    }
}
