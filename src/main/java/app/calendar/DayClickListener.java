/*
 * Forwards a click on one cell of the date picker's day grid to the static
 * DatePickerActivity.updateDayCellWithDefault. Each call carries seventeen values captured when
 * the listener is built, plus the binding cell that an integer index selects. The constructor
 * stores those values in final fields. onClick reads switchIndex, picks one of thirty binding
 * cells and makes a single call. Most captured values are Kotlin Ref boxes, so anything that must
 * survive between clicks is shared through those boxes and through the activity. The binding is
 * fetched from the activity on each click, not at construction, so the cell comes from whatever
 * binding the activity returns at that moment.
 */
package app.calendar;

import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.Spinner;

import com.renbelix.solarcal.DatePickerActivity;

/**
 * Click handler for a day cell of the DatePickerActivity binding. Each instance forwards the same
 * set of values to DatePickerActivity.updateDayCellWithDefault, together with the one cell its switchIndex names.
 * Every field is final, so an instance keeps no state of its own between clicks. Anything that
 * changes from click to click lives in the objects these fields refer to or in the activity.
 */
public final class DayClickListener implements android.view.View.OnClickListener
{
    /**
     * The activity is used twice on each click: as an argument to updateDayCellWithDefault and as the source of
     * the binding the cell is read from.
     */
    public final com.renbelix.solarcal.DatePickerActivity activity;
    /**
     * yy1 and the other Ref.IntRef fields hold the box, not its int. If the activity or any other
     * holder of the same box writes a new value into its element between clicks, the next click
     * forwards that value. yy1 and mm1 become the first and second arguments of
     * updateDayCellWithDefault, ahead of the activity.
     */
    public final Ref.IntRef yy1;
    /**
     * mm1 must stay second in every call. It has the same type as the neighbouring boxes, so
     * swapping it with yy1 would still compile.
     */
    public final Ref.IntRef mm1;
    /**
     * minJd and maxJd are primitives captured at construction. A later change to the caller's
     * values is not seen by this listener.
     */
    public final long minJd;
    public final long maxJd;
    /**
     * This is the only field of type Ref.ObjectRef. It goes in the sixth position of updateDayCellWithDefault, between
     * maxJd and lastColor.
     */
    public final Ref.ObjectRef lastView;
    /**
     * lastColor goes seventh. It is a box, so any int written into its element stays there for the
     * following click, because this listener keeps the box for its whole life.
     */
    public final Ref.IntRef lastColor;
    /**
     * view is fixed at construction and is separate from the View that Android hands to onClick.
     * This stored view is the one that goes eighth to updateDayCellWithDefault, whichever view was
     * actually clicked.
     */
    public final View view;
    /**
     * dd1 is the ninth argument. It sits six places after yy1 and mm1 in the call, after view, not
     * beside them.
     */
    public final Ref.IntRef dd1;
    /**
     * yy2, mm2 and dd2 go tenth, eleventh and twelfth, in that order. They are the last fields set
     * inside the constructor's switch.
     */
    public final Ref.IntRef yy2;
    public final Ref.IntRef mm2;
    public final Ref.IntRef dd2;
    /**
     * lastdd is the thirteenth argument and the first of the five fields the constructor sets
     * after its switch.
     */
    public final Ref.IntRef lastdd;
    /**
     * index is a box that is only forwarded; onClick never reads it. The plain int switchIndex
     * decides the cell, so changing index.element does not change which cell a listener selects.
     */
    public final Ref.IntRef index;
    /**
     * yySMin goes fifteenth, between index and spinner.
     */
    public final Ref.IntRef yySMin;
    /**
     * spinner goes sixteenth. Because this listener holds the widget and view in final fields,
     * both stay reachable for as long as the listener itself is reachable.
     */
    public final Spinner spinner;
    /**
     * cWD is the seventeenth and last forwarded field. After it, each call adds the binding cell,
     * false and 262144, none of which is stored in a field.
     */
    public final Ref.IntRef cWD;
    // Selects which day cell of the binding this listener handles
    public final int switchIndex;
    
    /**
     * The argument order here differs from updateDayCellWithDefault. Here the activity comes first; in updateDayCellWithDefault
     * it is third, after yy1 and mm1. Many parameters share the type Ref.IntRef, so swapping two of
     * them still compiles and the mistake shows only at runtime. clickable is kept as switchIndex
     * and fixes which cell onClick selects.
     */
    public DayClickListener(final DatePickerActivity datePickerActivity, final Ref.IntRef yy1, final Ref.IntRef mm1, final long minJd, final long maxJd, final Ref.ObjectRef lastView, final Ref.IntRef lastColor, final View view, final Ref.IntRef dd1, final Ref.IntRef yy2, final Ref.IntRef mm2, final Ref.IntRef dd2, final Ref.IntRef lastdd, final Ref.IntRef index, final Ref.IntRef yySMin, final Spinner spinner, final Ref.IntRef cWD, final int clickable) {
        // switchIndex is set first and outside the switch, so it holds clickable on every path.
        // Any int is accepted; values without a case in onClick fall to its default.
        this.switchIndex = clickable;
        // Both branches of this switch assign the same twelve fields from the same parameters, so
        // clickable does not change what is stored. Java requires each final field to be assigned
        // exactly once on every path. Each branch does that for its twelve, and the five below are
        // assigned once after the switch. A new field must go into both branches or after the
        // switch.
        switch (clickable) {
            default: {
                this.activity = datePickerActivity;
                this.yy1 = yy1;
                this.mm1 = mm1;
                this.minJd = minJd;
                this.maxJd = maxJd;
                this.lastView = lastView;
                this.lastColor = lastColor;
                this.view = view;
                this.dd1 = dd1;
                this.yy2 = yy2;
                this.mm2 = mm2;
                this.dd2 = dd2;
                break;
            }
            // 29 is the only value with a branch of its own here. In onClick, 29 has no case label
            // and lands in the default branch, which hands over day37.
            case 29: {
                this.activity = datePickerActivity;
                this.yy1 = yy1;
                this.mm1 = mm1;
                this.minJd = minJd;
                this.maxJd = maxJd;
                this.lastView = lastView;
                this.lastColor = lastColor;
                this.view = view;
                this.dd1 = dd1;
                this.yy2 = yy2;
                this.mm2 = mm2;
                this.dd2 = dd2;
                break;
            }
        }
        // These five are assigned once on every path, after either branch, and are the last five
        // of the seventeen forwarded values.
        this.lastdd = lastdd;
        this.index = index;
        this.yySMin = yySMin;
        this.spinner = spinner;
        this.cWD = cWD;
    }
    
    /**
     * clickDay35 is reached from onClick when switchIndex is 27. It does the same work as the
     * inline cases, moved into a private method.
     */
    private final void clickDay35(final View clickedView) {
        // Copying fields into locals copies only references. The locals point to the same boxes,
        // spinner and view as the fields, so anything the call writes through them lands on those
        // shared objects.
        final DatePickerActivity activity = this.activity;
        final Ref.IntRef yy1 = this.yy1;
        final Ref.IntRef mm1 = this.mm1;
        final long minJd = this.minJd;
        final long maxJd = this.maxJd;
        final Ref.ObjectRef lastView = this.lastView;
        final Ref.IntRef lastColor = this.lastColor;
        final View view = this.view;
        final Ref.IntRef dd1 = this.dd1;
        final Ref.IntRef yy2 = this.yy2;
        final Ref.IntRef mm2 = this.mm2;
        final Ref.IntRef dd2 = this.dd2;
        final Ref.IntRef lastdd = this.lastdd;
        final Ref.IntRef index = this.index;
        final Ref.IntRef yySMin = this.yySMin;
        final Spinner spinner = this.spinner;
        final Ref.IntRef cWD = this.cWD;
        // Java evaluates arguments left to right, so activity.getBinding() runs after the other
        // seventeen values are read and before updateDayCellWithDefault starts. The trailing false
        // and 262144 are the same in every call in this class.
        DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day35, false, 262144);
    }
    
    /**
     * clickDay36 is the path for switchIndex 28. It differs from clickDay35 only in passing day36.
     */
    private final void clickDay36(final View clickedView) {
        final DatePickerActivity activity = this.activity;
        final Ref.IntRef yy1 = this.yy1;
        final Ref.IntRef mm1 = this.mm1;
        final long minJd = this.minJd;
        final long maxJd = this.maxJd;
        final Ref.ObjectRef lastView = this.lastView;
        final Ref.IntRef lastColor = this.lastColor;
        final View view = this.view;
        final Ref.IntRef dd1 = this.dd1;
        final Ref.IntRef yy2 = this.yy2;
        final Ref.IntRef mm2 = this.mm2;
        final Ref.IntRef dd2 = this.dd2;
        final Ref.IntRef lastdd = this.lastdd;
        final Ref.IntRef index = this.index;
        final Ref.IntRef yySMin = this.yySMin;
        final Spinner spinner = this.spinner;
        final Ref.IntRef cWD = this.cWD;
        // There are thirty calls like this one in the class, and only the cell differs. A change
        // to the parameters of updateDayCellWithDefault has to be made in all thirty.
        DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day36, false, 262144);
    }
    
    /**
     * clickDay37 is called from the default branch of onClick. That branch is taken for 29 and for
     * every value without a case, including negatives and anything above 29. A listener built with
     * an unexpected clickable still hands over day37.
     */
    private final void clickDay37(final View clickedView) {
        final DatePickerActivity activity = this.activity;
        final Ref.IntRef yy1 = this.yy1;
        final Ref.IntRef mm1 = this.mm1;
        final long minJd = this.minJd;
        final long maxJd = this.maxJd;
        final Ref.ObjectRef lastView = this.lastView;
        final Ref.IntRef lastColor = this.lastColor;
        final View view = this.view;
        final Ref.IntRef dd1 = this.dd1;
        final Ref.IntRef yy2 = this.yy2;
        final Ref.IntRef mm2 = this.mm2;
        final Ref.IntRef dd2 = this.dd2;
        final Ref.IntRef lastdd = this.lastdd;
        final Ref.IntRef index = this.index;
        final Ref.IntRef yySMin = this.yySMin;
        final Spinner spinner = this.spinner;
        final Ref.IntRef cWD = this.cWD;
        // Trace for switchIndex 29: the constructor takes its case 29 branch, onClick takes its
        // default branch, and this call passes day37.
        DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day37, false, 262144);
    }
    
    /**
     * The view Android passes in is never read. The cell handed to updateDayCellWithDefault is chosen only by
     * switchIndex. A listener attached to a view other than its own cell still selects the cell
     * its index names.
     */
    @Override
    public final void onClick(final View clickedView) {
        // The index-to-cell mapping follows the cell names sorted as text, not as numbers. 0 to 9
        // give day10 to day19, 10 gives day1, 11 to 20 give day20 to day29, 21 gives day2, 22 to
        // 28 give day30 to day36, and the default gives day37. The cell number is the index plus
        // 10, then plus 9, then plus 8, dropping by one after each single-digit cell. For example,
        // 14 gives 14 + 9, which is day23.
        switch (this.switchIndex) {
            // default is written first, but Java matches a switch by label value, not by position.
            // It runs only when no case label equals switchIndex.
            default: {
                this.clickDay37(clickedView);
                // Every branch ends in break. Without one, control would fall into the next case
                // and make a second call, with a different cell, on the same click.
                break;
            }
            // 28 plus the offset of eight gives day36, the highest cell that has its own case
            // label.
            case 28: {
                this.clickDay36(clickedView);
                break;
            }
            // 27 plus eight gives day35, the lowest cell whose call sits in a private method.
            case 27: {
                this.clickDay35(clickedView);
                break;
            }
            // From here down, each case copies the fields into locals and calls updateDayCellWithDefault. The
            // cases differ only in which binding cell is passed.
            case 26: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 26 hands over day34. The offset of eight holds for every index from 22 to
                // 28, and 29 reaches day37 through the default.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day34, false, 262144);
                break;
            }
            case 25: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // For switchIndex 25 the cell is day33. The seventeen locals copied above are
                // identical in every case.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day33, false, 262144);
                break;
            }
            case 24: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 24 gives 24 + 8, which is day32.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day32, false, 262144);
                break;
            }
            case 23: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 23 gives 23 + 8, which is day31.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day31, false, 262144);
                break;
            }
            case 22: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 22 gives day30, the first cell of the band whose offset is eight.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day30, false, 262144);
                break;
            }
            case 21: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 21 gives day2, the single-digit cell that falls between day29 and day30 in
                // text order. It takes one index, which is why the offset drops from nine to eight
                // between 20 and 22.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day2, false, 262144);
                break;
            }
            case 20: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 20 gives day29, the last cell of the offset-nine band that starts at 11
                // with day20.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day29, false, 262144);
                break;
            }
            case 19: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 19 gives 19 + 9, which is day28.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day28, false, 262144);
                break;
            }
            case 18: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 18 gives 18 + 9, which is day27.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day27, false, 262144);
                break;
            }
            case 17: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 17 gives 17 + 9, which is day26.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day26, false, 262144);
                break;
            }
            case 16: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 16 gives 16 + 9, which is day25.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day25, false, 262144);
                break;
            }
            case 15: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 15 gives 15 + 9, which is day24.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day24, false, 262144);
                break;
            }
            case 14: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 14 gives day23, the worked example of the offset-nine band.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day23, false, 262144);
                break;
            }
            case 13: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 13 gives 13 + 9, which is day22.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day22, false, 262144);
                break;
            }
            case 12: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 12 gives 12 + 9, which is day21.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day21, false, 262144);
                break;
            }
            case 11: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 11 gives day20, the first cell of the offset-nine band.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day20, false, 262144);
                break;
            }
            case 10: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 10 gives day1, which in text order sorts after day19 and before day20.
                // This one cell is what moves the offset from ten down to nine for the indexes
                // after it.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day1, false, 262144);
                break;
            }
            case 9: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 9 gives day19, the last cell of the offset-ten band.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day19, false, 262144);
                break;
            }
            case 8: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 8 gives 8 + 10, which is day18.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day18, false, 262144);
                break;
            }
            case 7: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 7 gives 7 + 10, which is day17.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day17, false, 262144);
                break;
            }
            case 6: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 6 gives 6 + 10, which is day16.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day16, false, 262144);
                break;
            }
            case 5: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 5 gives 5 + 10, which is day15.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day15, false, 262144);
                break;
            }
            case 4: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 4 gives 4 + 10, which is day14.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day14, false, 262144);
                break;
            }
            case 3: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 3 gives 3 + 10, which is day13.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day13, false, 262144);
                break;
            }
            case 2: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 2 gives 2 + 10, which is day12.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day12, false, 262144);
                break;
            }
            case 1: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 1 gives 1 + 10, which is day11.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day11, false, 262144);
                break;
            }
            case 0: {
                final DatePickerActivity activity = this.activity;
                final Ref.IntRef yy1 = this.yy1;
                final Ref.IntRef mm1 = this.mm1;
                final long minJd = this.minJd;
                final long maxJd = this.maxJd;
                final Ref.ObjectRef lastView = this.lastView;
                final Ref.IntRef lastColor = this.lastColor;
                final View view = this.view;
                final Ref.IntRef dd1 = this.dd1;
                final Ref.IntRef yy2 = this.yy2;
                final Ref.IntRef mm2 = this.mm2;
                final Ref.IntRef dd2 = this.dd2;
                final Ref.IntRef lastdd = this.lastdd;
                final Ref.IntRef index = this.index;
                final Ref.IntRef yySMin = this.yySMin;
                final Spinner spinner = this.spinner;
                final Ref.IntRef cWD = this.cWD;
                // Index 0 gives day10, the first name in text order. So the lowest index goes to
                // this cell, not to day1.
                DatePickerActivity.updateDayCellWithDefault(yy1, mm1, activity, minJd, maxJd, lastView, lastColor, view, dd1, yy2, mm2, dd2, lastdd, index, yySMin, spinner, cWD, activity.getBinding().day10, false, 262144);
                break;
            }
        }
    }
}
