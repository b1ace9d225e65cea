package app.calendar;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedDateHolder {
    public static LocaleValue selectedDate = new LocaleValue(0, "");

    // copies the values into the held instance
    public static final void setSelectedDate(LocaleValue value) {
        // Updates the shared instance in place, so every holder of the reference sees the change.
        // A null label throws after code has already been copied.
        LocaleValue current = SelectedDateHolder.selectedDate;
        current.code = value.code;
        String label = value.language;
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        current.language = label;
    }
}
