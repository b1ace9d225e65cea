package app.calendar;

import android.view.View;

import com.renbelix.solarcal.DatePickerActivity;
import state.ActivityState;

public final class DatePickerValidator {
    // Null-checks every value against its own name and returns the activity's state.
    public static ActivityState validateState(DatePickerActivity activity, String activityName, f1.d_2 box1, String box1Name, f1.d_2 box2, String box2Name, f1.e_2 textBox, String textBoxName, f1.d_2 box3, String box3Name, View view, String viewName, f1.d_2 box4, String box4Name, f1.d_2 box5, String box5Name, f1.d_2 box6, String box6Name, f1.d_2 box7, String box7Name, f1.d_2 box8, String box8Name, f1.d_2 box9, String box9Name, f1.d_2 box10, String box10Name, f1.d_2 box11, String box11Name) {
        // Each value is checked against the name passed right after it, so the argument pairs must
        // stay together. Checks run in argument order, activity first, and getActivityState is
        // called only after the last check.
        u.d_2.e(activity, activityName);
        u.d_2.e(box1, box1Name);
        u.d_2.e(box2, box2Name);
        u.d_2.e(textBox, textBoxName);
        u.d_2.e(box3, box3Name);
        u.d_2.e(view, viewName);
        u.d_2.e(box4, box4Name);
        u.d_2.e(box5, box5Name);
        u.d_2.e(box6, box6Name);
        u.d_2.e(box7, box7Name);
        u.d_2.e(box8, box8Name);
        u.d_2.e(box9, box9Name);
        u.d_2.e(box10, box10Name);
        u.d_2.e(box11, box11Name);
        return activity.getActivityState();
    }
}
