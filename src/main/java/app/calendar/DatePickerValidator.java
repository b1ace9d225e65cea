package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.view.View;

import com.renbelix.solarcal.DatePickerActivity;
import databinding.ActivityDatePickerBinding;

public final class DatePickerValidator {
    // Null-checks every value against its own name and returns the activity's binding.
    public static ActivityDatePickerBinding validateState(DatePickerActivity activity, String activityName, Ref.IntRef box1, String box1Name, Ref.IntRef box2, String box2Name, Ref.ObjectRef textBox, String textBoxName, Ref.IntRef box3, String box3Name, View view, String viewName, Ref.IntRef box4, String box4Name, Ref.IntRef box5, String box5Name, Ref.IntRef box6, String box6Name, Ref.IntRef box7, String box7Name, Ref.IntRef box8, String box8Name, Ref.IntRef box9, String box9Name, Ref.IntRef box10, String box10Name, Ref.IntRef box11, String box11Name) {
        // Each value is checked against the name passed right after it, so the argument pairs must
        // stay together. Checks run in argument order, activity first, and getBinding is
        // called only after the last check.
        Intrinsics.checkNotNullParameter(activity, activityName);
        Intrinsics.checkNotNullParameter(box1, box1Name);
        Intrinsics.checkNotNullParameter(box2, box2Name);
        Intrinsics.checkNotNullParameter(textBox, textBoxName);
        Intrinsics.checkNotNullParameter(box3, box3Name);
        Intrinsics.checkNotNullParameter(view, viewName);
        Intrinsics.checkNotNullParameter(box4, box4Name);
        Intrinsics.checkNotNullParameter(box5, box5Name);
        Intrinsics.checkNotNullParameter(box6, box6Name);
        Intrinsics.checkNotNullParameter(box7, box7Name);
        Intrinsics.checkNotNullParameter(box8, box8Name);
        Intrinsics.checkNotNullParameter(box9, box9Name);
        Intrinsics.checkNotNullParameter(box10, box10Name);
        Intrinsics.checkNotNullParameter(box11, box11Name);
        return activity.getBinding();
    }
}
