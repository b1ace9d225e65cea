/*
 * Mutable pair of an integer code and a language string, rejected when null.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleValue {
    public int code;
    public String language;

    public LocaleValue(int code, String Lan) {
        Intrinsics.checkNotNullParameter(Lan, "Lan");
        this.code = code;
        this.language = Lan;
    }
}
