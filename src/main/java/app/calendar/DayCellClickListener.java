/*
 * Forwards clicks to static update routines on DatePickerActivity. A fixed caseIndex picks the
 * routine and, for most values, the cell. The listener keeps Kotlin Ref boxes that it shares with
 * whoever created it, so every value it passes on is an object that the activity and other holders
 * also read and write. For every caseIndex except 1, onClick takes one TextView from the
 * activity's binding and hands it, with the shared boxes, to updateDayCellWithDefault. For
 * caseIndex 1, which the second constructor sets, onClick copies yy2, mm2 and dd2 into yy1, mm1
 * and dd1, calls updateGridWithDefault and shows a short toast.
 */
package app.calendar;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.renbelix.solarcal.DatePickerActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * One class serves several cell taps and one copy action. The constructor used and the caseIndex
 * stored together decide which onClick branch runs and how the fields are read.
 */
public final class DayCellClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch. 1 runs the copy-and-refresh branch, and 0 and 2 to 6 each update
     * their own cell. Every other value, 7 included, falls to the default branch on day9.
     */
    public final int caseIndex;
    /**
     * Gives the view binding to the cell branches and the context for the toast in case 1. Every
     * branch checks it for null before use.
     */
    public final DatePickerActivity activity;
    /**
     * Each box is shared by reference with the code that built the listener. A value written
     * through element, here or in the update routines, is seen by every other holder of the same
     * box. Under the second constructor these names do not match what the fields hold; see the
     * mapping there.
     */
    public final Ref.IntRef currentWeekDay, endDay, endMonth, endYear, index, lastDay, lastColor, minYear, startDay, startMonth, startYear;
    /**
     * Copied by value at construction and passed through unchanged on every click. Later changes
     * by the creator do not reach this listener.
     */
    public final long minJd, maxJd;
    /**
     * A shared box whose element holds a view reference. It is passed on to the update routines
     * and never read here.
     */
    public final Ref.ObjectRef lastView;
    public final View view;
    /**
     * Passed straight through. Unlike every other reference, the spinner is checked for null in no
     * branch.
     */
    public final Spinner spinner;


    /**
     * Keeps the references exactly as given, so the listener and its creator keep working on the
     * same boxes.
     */
    public DayCellClickListener(final DatePickerActivity activity, final Ref.IntRef startYear, final Ref.IntRef startMonth, final long minJd, final long maxJd, final Ref.ObjectRef lastView, final Ref.IntRef lastColor, final View view, final Ref.IntRef startDay, final Ref.IntRef endYear, final Ref.IntRef endMonth, final Ref.IntRef endDay, final Ref.IntRef lastDay, final Ref.IntRef index, final Ref.IntRef minYear, final Spinner spinner, final Ref.IntRef currentWeekDay, final int caseIndex) {
        this.caseIndex = caseIndex;
        // Both labels share one branch, so every caseIndex takes it and the fields get the layout
        // their names describe. onClick's case 1 reads the second constructor's layout instead, so
        // caseIndex 1 belongs with that constructor.
        switch (caseIndex) {
            case 7:
            default:
                this.activity = activity;
                this.startYear = startYear;
                this.startMonth = startMonth;
                this.minJd = minJd;
                this.maxJd = maxJd;
                this.lastView = lastView;
                this.lastColor = lastColor;
                this.view = view;
                this.startDay = startDay;
                this.endYear = endYear;
                this.endMonth = endMonth;
                this.endDay = endDay;
                break;
        }
        // These five fields are set after the switch and get the same assignment for every
        // caseIndex.
        this.lastDay = lastDay;
        this.index = index;
        this.minYear = minYear;
        this.spinner = spinner;
        this.currentWeekDay = currentWeekDay;
    }

    // Used for case 1 only: the same fields hold a different set of values here (see onClick).
    public DayCellClickListener(final Ref.IntRef yy1, final Ref.IntRef yy2, final Ref.IntRef mm1, final Ref.IntRef mm2, final Ref.IntRef dd1, final Ref.IntRef dd2, final DatePickerActivity activity, final Ref.IntRef lastdd, final Ref.ObjectRef lastView, final Ref.IntRef index, final Ref.IntRef yySMin, final Spinner spinner, final View view, final long minJd, final long maxJd, final Ref.IntRef lastColor, final Ref.IntRef cWD) {
        // Fixed, so a listener built by this constructor always runs the case 1 branch of onClick.
        this.caseIndex = 1;
        // Each argument goes into a field named for something else: mm1 goes into lastColor, index
        // into lastDay and the lastColor argument into minYear. Case 1 of onClick reads the same
        // pairs back into locals with the argument names. Any change to this mapping must be
        // mirrored there.
        this.startYear = yy1;
        this.startMonth = yy2;
        this.lastColor = mm1;
        this.startDay = mm2;
        this.endYear = dd1;
        this.endMonth = dd2;
        this.activity = activity;
        this.endDay = lastdd;
        this.lastView = lastView;
        this.lastDay = index;
        this.index = yySMin;
        this.spinner = spinner;
        this.view = view;
        this.minJd = minJd;
        this.maxJd = maxJd;
        this.minYear = lastColor;
        this.currentWeekDay = cWD;
    }

    /**
     * Ignores clickedView, because only caseIndex chooses the branch. Each branch copies the
     * fields into locals, checks them, then calls one static routine on DatePickerActivity with
     * those same boxes. The results therefore land in the shared state and not in this listener.
     */
    @Override
    public final void onClick(View clickedView) {
        // The cell branches map caseIndex to a binding TextView. 0 uses day3, and 2 to 6 use
        // day(caseIndex + 2), so caseIndex 4 selects day6. Anything else uses day9.
        switch (this.caseIndex) {
            case 0: {
                // The locals take the names the null checks report. Each field keeps the layout
                // the first constructor gave it.
                DatePickerActivity activity = this.activity;
                Ref.IntRef yy1 = this.startYear;
                Ref.IntRef mm1 = this.startMonth;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef lastColor = this.lastColor;
                View view = this.view;
                Ref.IntRef dd1 = this.startDay;
                Ref.IntRef yy2 = this.endYear;
                Ref.IntRef mm2 = this.endMonth;
                Ref.IntRef dd2 = this.endDay;
                Ref.IntRef lastdd = this.lastDay;
                Ref.IntRef index = this.index;
                Ref.IntRef yySMin = this.minYear;
                Spinner spinner = this.spinner;
                Ref.IntRef cWD = this.currentWeekDay;
                // Each check throws if its reference is null. All of them run before
                // updateDayCellWithDefault, so a null aborts the click with no state changed. The spinner is
                // the only reference passed on without a check, so it may be null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // The binding is read on each click, not at construction, so the cell is taken
                // from the activity's binding at the moment of the tap.
                TextView textView = activity.getBinding().day3;
                // This throws if the binding has no day3 view, before updateDayCellWithDefault runs.
                Intrinsics.checkNotNullExpressionValue(textView, "binding.day3");
                // 262144 is the default-argument mask: bit 18 leaves the boolean argument at its default
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, textView, false, 262144);
                return;
            }
            // Expects the second constructor's field layout. This branch looks up no binding view
            // and refreshes through updateGridWithDefault instead of a single cell.
            case 1: {
                // Each local undoes the constructor's mapping. For example, this.lastColor gives
                // back mm1, this.lastDay gives back index and this.minYear gives back lastColor.
                Ref.IntRef yy1 = this.startYear;
                Ref.IntRef yy2 = this.startMonth;
                Ref.IntRef mm1 = this.lastColor;
                Ref.IntRef mm2 = this.startDay;
                Ref.IntRef dd1 = this.endYear;
                Ref.IntRef dd2 = this.endMonth;
                DatePickerActivity activity = this.activity;
                Ref.IntRef lastdd = this.endDay;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef index = this.lastDay;
                Ref.IntRef yySMin = this.index;
                Spinner spinner = this.spinner;
                View view = this.view;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.IntRef lastColor = this.minYear;
                Ref.IntRef cWD = this.currentWeekDay;
                // All fourteen references are checked before the copy below, so a null throws
                // while yy1, mm1 and dd1 still hold their old values.
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // copy the second date into the first
                yy1.element = yy2.element;
                mm1.element = mm2.element;
                dd1.element = dd2.element;
                // 131072 is the default-argument mask: bit 17 leaves the boolean argument at its default
                DatePickerActivity.updateGridWithDefault(yy1, mm1, dd1, lastdd, lastView, index, yy2, yySMin, spinner, activity, view, minJd, maxJd, lastColor, mm2, dd2, cWD, false, 131072);
                // Runs after the refresh and shows mm2's value, which is now also in mm1.
                Toast.makeText(activity, String.valueOf(mm2.element), Toast.LENGTH_SHORT).show();
                return;
            }
            // The same steps as case 0, but the cell is day4.
            case 2: {
                DatePickerActivity activity = this.activity;
                Ref.IntRef yy1 = this.startYear;
                Ref.IntRef mm1 = this.startMonth;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef lastColor = this.lastColor;
                View view = this.view;
                Ref.IntRef dd1 = this.startDay;
                Ref.IntRef yy2 = this.endYear;
                Ref.IntRef mm2 = this.endMonth;
                Ref.IntRef dd2 = this.endDay;
                Ref.IntRef lastdd = this.lastDay;
                Ref.IntRef index = this.index;
                Ref.IntRef yySMin = this.minYear;
                Spinner spinner = this.spinner;
                Ref.IntRef cWD = this.currentWeekDay;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // Only this lookup differs from case 0; the checks, the arguments and the mask are
                // the same.
                TextView textView = activity.getBinding().day4;
                // Throws before the update if day4 is null, so a missing cell leaves the shared
                // state unchanged.
                Intrinsics.checkNotNullExpressionValue(textView, "binding.day4");
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, textView, false, 262144);
                return;
            }
            // The same steps as case 0, on day5.
            case 3: {
                DatePickerActivity activity = this.activity;
                Ref.IntRef yy1 = this.startYear;
                Ref.IntRef mm1 = this.startMonth;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef lastColor = this.lastColor;
                View view = this.view;
                Ref.IntRef dd1 = this.startDay;
                Ref.IntRef yy2 = this.endYear;
                Ref.IntRef mm2 = this.endMonth;
                Ref.IntRef dd2 = this.endDay;
                Ref.IntRef lastdd = this.lastDay;
                Ref.IntRef index = this.index;
                Ref.IntRef yySMin = this.minYear;
                Spinner spinner = this.spinner;
                Ref.IntRef cWD = this.currentWeekDay;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // day5 is the only argument that sets this branch apart from the other cell
                // branches.
                TextView textView = activity.getBinding().day5;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.day5");
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, textView, false, 262144);
                return;
            }
            // The same steps as case 0, on day6.
            case 4: {
                DatePickerActivity activity = this.activity;
                Ref.IntRef yy1 = this.startYear;
                Ref.IntRef mm1 = this.startMonth;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef lastColor = this.lastColor;
                View view = this.view;
                Ref.IntRef dd1 = this.startDay;
                Ref.IntRef yy2 = this.endYear;
                Ref.IntRef mm2 = this.endMonth;
                Ref.IntRef dd2 = this.endDay;
                Ref.IntRef lastdd = this.lastDay;
                Ref.IntRef index = this.index;
                Ref.IntRef yySMin = this.minYear;
                Spinner spinner = this.spinner;
                Ref.IntRef cWD = this.currentWeekDay;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // caseIndex 4 plus 2 gives day6, as in the mapping above.
                TextView textView = activity.getBinding().day6;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.day6");
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, textView, false, 262144);
                return;
            }
            // The same steps as case 0, on day7.
            case 5: {
                DatePickerActivity activity = this.activity;
                Ref.IntRef yy1 = this.startYear;
                Ref.IntRef mm1 = this.startMonth;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef lastColor = this.lastColor;
                View view = this.view;
                Ref.IntRef dd1 = this.startDay;
                Ref.IntRef yy2 = this.endYear;
                Ref.IntRef mm2 = this.endMonth;
                Ref.IntRef dd2 = this.endDay;
                Ref.IntRef lastdd = this.lastDay;
                Ref.IntRef index = this.index;
                Ref.IntRef yySMin = this.minYear;
                Spinner spinner = this.spinner;
                Ref.IntRef cWD = this.currentWeekDay;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // The same lookup pattern; a null day7 throws before any shared box is touched.
                TextView textView = activity.getBinding().day7;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.day7");
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, textView, false, 262144);
                return;
            }
            // The same steps as case 0, on day8, the last cell with its own label.
            case 6: {
                DatePickerActivity activity = this.activity;
                Ref.IntRef yy1 = this.startYear;
                Ref.IntRef mm1 = this.startMonth;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef lastColor = this.lastColor;
                View view = this.view;
                Ref.IntRef dd1 = this.startDay;
                Ref.IntRef yy2 = this.endYear;
                Ref.IntRef mm2 = this.endMonth;
                Ref.IntRef dd2 = this.endDay;
                Ref.IntRef lastdd = this.lastDay;
                Ref.IntRef index = this.index;
                Ref.IntRef yySMin = this.minYear;
                Spinner spinner = this.spinner;
                Ref.IntRef cWD = this.currentWeekDay;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // caseIndex 6 plus 2 gives day8.
                TextView textView = activity.getBinding().day8;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.day8");
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, textView, false, 262144);
                return;
            }
            // Catches every caseIndex not listed above, including 7 and negative values, and
            // updates day9. The first constructor's switch sends listeners built for 7 here as
            // well.
            default: {
                DatePickerActivity activity = this.activity;
                Ref.IntRef yy1 = this.startYear;
                Ref.IntRef mm1 = this.startMonth;
                long minJd = this.minJd;
                long maxJd = this.maxJd;
                Ref.ObjectRef lastView = this.lastView;
                Ref.IntRef lastColor = this.lastColor;
                View view = this.view;
                Ref.IntRef dd1 = this.startDay;
                Ref.IntRef yy2 = this.endYear;
                Ref.IntRef mm2 = this.endMonth;
                Ref.IntRef dd2 = this.endDay;
                Ref.IntRef lastdd = this.lastDay;
                Ref.IntRef index = this.index;
                Ref.IntRef yySMin = this.minYear;
                Spinner spinner = this.spinner;
                Ref.IntRef cWD = this.currentWeekDay;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(yy1, "$yy1");
                Intrinsics.checkNotNullParameter(mm1, "$mm1");
                Intrinsics.checkNotNullParameter(lastView, "$lastView");
                Intrinsics.checkNotNullParameter(lastColor, "$lastColor");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(dd1, "$dd1");
                Intrinsics.checkNotNullParameter(yy2, "$yy2");
                Intrinsics.checkNotNullParameter(mm2, "$mm2");
                Intrinsics.checkNotNullParameter(dd2, "$dd2");
                Intrinsics.checkNotNullParameter(lastdd, "$lastdd");
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(yySMin, "$yySMin");
                Intrinsics.checkNotNullParameter(cWD, "$cWD");
                // day9 serves any number of caseIndex values, so several listeners can all drive
                // this one cell.
                TextView textView = activity.getBinding().day9;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.day9");
                // The same arguments and mask 262144 as the other cell branches, so only the
                // chosen TextView changes the outcome.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, textView, false, 262144);
                return;
            }
        }
    }
}
