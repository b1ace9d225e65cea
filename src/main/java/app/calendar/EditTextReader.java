/*
 * Reads an edit field as an int; empty or non-numeric text throws NumberFormatException.
 */
package app.calendar;

import android.widget.EditText;

public final class EditTextReader {
    public static int readInt(EditText editText) {
        return Integer.parseInt(editText.getText().toString());
    }
}
