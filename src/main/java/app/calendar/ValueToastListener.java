package app.calendar;

import android.view.View;
import android.widget.Toast;

import com.renbelix.solarcal.DatePickerActivity;

public final class ValueToastListener implements View.OnClickListener {
    public final DatePickerActivity activity;
    public final f1.d_2 mm1;

    public ValueToastListener(DatePickerActivity activity, f1.d_2 mm1) {
        this.activity = activity;
        this.mm1 = mm1;
    }

    @Override
    public final void onClick(View view) {
        DatePickerActivity activity = this.activity;
        f1.d_2 mm1 = this.mm1;
        int i = DatePickerActivity.INITIAL_VALUE;
        u.d_2.e(activity, "this$0");
        u.d_2.e(mm1, "$mm1");
        // Shows mm1.d as it is at click time. 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, String.valueOf(mm1.d), 0).show();
    }
}
