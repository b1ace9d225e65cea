/*
 * Static helpers for calendar arithmetic and display: they convert day numbers to and from a solar
 * calendar built on 128-year cycles, give month lengths and names for the solar, Hijri and
 * Gregorian calendars, and supply number, string and locale utilities. julianDayToSolar and
 * solarToJulianDay share floorQuotient, floorInt, isLeapYear and one month-start formula, so a
 * change to one must be mirrored in the other. Formatted dates go through twoDigits and
 * formatYear. The methods ending in WithDefaults take a bit mask that replaces one argument with a
 * fixed default. setAppLocale is the only method here that writes shared state, namely
 * AppState.locale and the JVM default locale.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.calendar.AppState;
import app.calendar.CalendarConverter;

public class CalendarUtilsKt {
    // Floored remainder; a zero remainder becomes the divisor when wrapZero is set
    public static final double roundedRemainder(double value, double divisor, boolean wrapZero) {
        // With a zero divisor the value passes through unchanged instead of being divided by zero.
        if (divisor != 0) {
            // floorInt rounds toward negative infinity, so a negative value lands in 0..divisor:
            // roundedRemainder(-1, 12, false) gives a quotient of -1 and a result of -1 + 12 = 11.
            double quotient = floorInt(value / divisor);
            value -= quotient * divisor;
        }
        // For example, roundedRemainder(12, 12, true) gives 12 rather than 0, which keeps month
        // arithmetic inside 1..12.
        boolean useDivisor = value == 0 && wrapZero;
        return useDivisor ? divisor : value;
    }

    /**
     * A list of size 1 is rewrapped as an immutable singleton, and an empty list is replaced by
     * the shared empty list. Larger lists are returned as they are.
     */
    public static final <T> List<T> toSafeList(List<? extends T> arrayList) {
        int size = arrayList.size();
        if (size != 0) {
            if (size == 1) {
                arrayList = Collections.singletonList(arrayList.get(0));
            }
        } else {
            arrayList = Collections.emptyList();
        }
        return (List<T>) arrayList;
    }

    public static final String julianDayToSolar(long j) {
        // Splits the day count into 128-year cycles, 4-year groups, years and months
        double julianDay = j;
        // Counts from the offset that solarToJulianDay adds, minus one, so the first day of year 1
        // becomes day 0.
        double daysSinceEpoch = (julianDay - 1) - 1948505;
        // A 128-year cycle has 46751 days: 128 × 365 plus the 31 years that isLeapYear marks (32
        // multiples of 4, less the one divisible by 128).
        int numOfCycles = floorQuotient(daysSinceEpoch, 46751, 0);
        double dayInCycle = daysSinceEpoch - numOfCycles * ((double)46751);
        // A group has 1461 = 4 × 365 + 1 days. The cap of 31 keeps the index inside the 32 groups
        // of a cycle, whose last group has only 1460 days.
        int fourYearGroups = floorQuotient(dayInCycle, 1461, 31);
        double dayInGroup = dayInCycle - fourYearGroups * (double)1461;
        // The cap of 3 matters on a group's 1461st day: 1460 / 365 floors to 4, the cap keeps year
        // index 3, and dayOfYear becomes 365, the extra day of that year, whose number is a
        // multiple of 4.
        int year = floorQuotient(dayInGroup, 365, 3);
        double dayOfYear = dayInGroup - year * (double)365;
        // Turns the cycle, group and year indexes into a 1-based year count.
        year = year + (4 * fourYearGroups) + (128 * numOfCycles) + 1;
        int leap = isLeapYear(year);

        // Dividing by 29.5 gives an estimate at or above the true month index, capped at 11. The
        // +1 is cancelled by the loop's first decrement.
        int monthIndex = floorQuotient(dayOfYear, 29.5, 11) + 1;
        double monthStartDay;
        do {
            monthIndex -= 1;
            // Months 1 to 6 start every 30 days, and from the seventh month every 31 days after
            // day 180. In a common year, month seven onward starts one day earlier, which matches
            // daysInPersianMonth.
            int monthStart = monthIndex < 7 ? monthIndex * 30 : ((monthIndex - 6) * 31) + 180;
            if (leap == 0 && monthIndex > 5) {
                monthStart -= 1;
            }
            monthStartDay = monthStart;
        } while (monthStartDay > dayOfYear);
        monthIndex += 1;
        // For j = 1948506 the day count is 0, giving year 1, month 1, day 1 and the string
        // "01/01/0001".
        return twoDigits((int)(dayOfYear - monthStartDay) + 1) + '/' + twoDigits(monthIndex) + '/' + formatYear(year);
    }

    public static final double roundToDecimals(double value, int decimals) {
        if (decimals < 1) {
            // Math.rint rounds halves to the even neighbour, so 2.5 becomes 2.0 and 3.5 becomes
            // 4.0.
            return Math.rint(value);
        } else {
            double ten = Math.pow(10d, (double) decimals);
            // Scales, rounds and scales back: roundToDecimals(1.25, 1) gives rint(12.5) = 12, so
            // 1.2.
            return Math.rint(value * ten) / ten;
        }
    }

    public static final void setAppLocale(Context context, String language) {
        // AppState.locale is set first because the configuration below reads it back. It also
        // remains the app-wide locale afterwards.
        AppState.locale = new Locale(language);
        Locale.setDefault(AppState.locale);
        Configuration config = new Configuration();
        Locale locale = AppState.locale;
        config.locale = locale;
        // Updating the resources' configuration makes later resource lookups through this context
        // use the new locale.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static final IntRange intRange(int start, int endExclusive) {
        // endExclusive - 1 would overflow for Integer.MIN_VALUE, so the empty range is returned instead.
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        // Covers start through endExclusive - 1 inclusive, matching half-open bounds as used by
        // substring and takeFirst.
        return new IntRange(start, endExclusive - 1);
    }

    public static final String formatYear(int j) {
        String str2;
        // The sign is kept aside because the padding works on the absolute value.
        String str = j < 0 ? "-" : "";
        String absYear = String.valueOf(Math.abs(j));
        if (absYear.length() < 4) {
            // Left-pads the absolute value with zeros to four digits
            str2 = "000" + Math.abs(j);
            // Keeps the last four characters: -5 becomes "0005" and then "-0005", while 123
            // becomes "000123" and then "0123".
            str2 = StringsKt.substring(str2, intRange(str2.length() - Math.min(4, str2.length()), str2.length()));
            absYear = str + str2;
        } else {
            // A value of four digits or more is printed as is, sign included, for example 12345.
            absYear = String.valueOf(j);
        }

        return absYear;
    }

    /**
     * The month lengths add up to 365, or to 366 when isLeapYear gives 1, matching the month
     * starts used in both day-number conversions. A month outside 1..12 gives 0.
     */
    public static final int daysInPersianMonth(int year, int month) {
        if (month != 6) {
            if (month == 7 || month == 8 || month == 9 || month == 10 || month == 11 || month == 12) {
                return 31;
            } else if (!(month == 1 || month == 2 || month == 3 || month == 4 || month == 5)) {
                return 0;
            } else {
                return 30;
            }
        }
        return 29 + isLeapYear(year);
    }

    public static final String getPersianMonthLabel(int month, String str, boolean threeChars, boolean withZodiac) {
        String lang = str;
        // Index 0 is empty so that month indexes the lists directly. A month above 12 or below 0
        // throws IndexOutOfBoundsException.
        ArrayList<String> lblar = arrayListOf(
                "",
                "\u062e\u064e\u0631\u0641\u064a",
                "\u0648\u064e\u0633\u0652\u0645\u064a",
                "\u0628\u064e\u0631\u0643",
                "\u0634\u0650\u064a\u0628\u0627\u0646",
                "\u0645\u0650\u0644\u062d\u0627\u0646",
                "\u0631\u064f\u0646\u0629",
                "\u0631\u0650\u0628\u0652\u0639\u064a",
                "\u062f\u064e\u0641\u064e\u0626\u064a",
                "\u0646\u0627\u062a\u0642",
                "\u0646\u0627\u062c\u0631",
                "\u0622\u062c\u0631",
                "\u0628\u062e\u0628\u0627\u062e"
        );
        ArrayList<String> lblen = arrayListOf(
                "",
                "Kharfi",
                "Wesmi",
                "Bark",
                "Sheebun",
                "Milhaan",
                "Roon'nah",
                "Rib'e",
                "Dafa'ae",
                "Natiq",
                "Najer",
                "Aajer",
                "Bikhbakh"
        );
        // Month index shifted by six, wrapped into 1..12
        int zodiacMonth = (int) roundedRemainder(month + 6.0, 12.0, true);

        // For example, month 1 gives zodiacMonth 7, and month 6 gives 12 because the zero
        // remainder wraps to the divisor.
        String res;
        // Comparing against the literal sends a null lang to the non-Arabic branch. threeChars
        // only shortens non-Arabic labels.
        if ("ar".equals(lang)) {
            res = lblar.get(month);
            if (withZodiac) {
                return res + " (" + CalendarConverter.zodiacName(zodiacMonth, lang, false) + ')';
            }
        } else {
            res = lblen.get(month);
            if (threeChars) {
                res = takeFirst(res, 3);
            }
            if (withZodiac) {
                // Outside Arabic the zodiac name is also cut to three characters; in Arabic it is
                // shown in full.
                return res + " (" + takeFirst(CalendarConverter.zodiacName(zodiacMonth, lang, false), 3) + ')';
            }
        }

        return res;
    }

    /**
     * Returns the length of Hijri month month_p. Mask 4 turns wrapZero off, so the
     * remainder is 0 or 1: month 3 gives 30.
     */
    public static final int daysInHijriMonth(int year, int month_p) {
        int i = 29;
        // The year only matters for month 12; for every other month this value is overwritten
        // below.
        i += CalendarConverter.islamicLeapYear(year);
        // Month 12 keeps 29 plus whatever islamicLeapYear(year) returns.
        if (month_p != 12) {
            // Odd months have 30 days, even months 29
            i = (int) remainderWithDefaults((double) month_p, 2.0, false, 4);
            i += 29;
        }
        return i;
    }

    public static final String getHijriMonthName(int hj_month, String lang, boolean shortNames) {
        String[] array;
        // Arabic names ignore shortNames, and the short and long English lists differ only for
        // months 3 to 6. An index outside 0..12 throws ArrayIndexOutOfBoundsException.
        if ("ar".equals(lang)) {
            array = new String[] {
                    "",
                    "\u0645\u062d\u0631\u0645",
                    "\u0635\u0641\u0631",
                    "\u0631\u0628\u064a\u0639 \u0627\u0644\u0623\u0648\u0644",
                    "\u0631\u0628\u064a\u0639 \u0627\u0644\u0622\u062e\u0631",
                    "\u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u0623\u0648\u0644\u0649",
                    "\u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u0622\u062e\u0631\u0629",
                    "\u0631\u062c\u0628",
                    "\u0634\u0639\u0628\u0627\u0646",
                    "\u0631\u0645\u0636\u0627\u0646",
                    "\u0634\u0648\u0627\u0644",
                    "\u0630\u0648 \u0627\u0644\u0642\u0639\u062f\u0629",
                    "\u0630\u0648 \u0627\u0644\u062d\u062c\u0629"
            };
        } else {
            if (shortNames) {
                array = new String[] {
                        "",
                        "Muharram",
                        "Sa-far",
                        "Rabi-I",
                        "Rabi-II",
                        "Jumada-I",
                        "Jumada-II",
                        "Ra-jab",
                        "Shabaan",
                        "Ramadhan",
                        "Shawwal",
                        "Dhul-Qedah",
                        "Dhul-Hijjah"
                };
            } else {
                array = new String[] {
                        "",
                        "Muharram",
                        "Sa-far",
                        "Rabeul-Awwal",
                        "Rabeul-Aakhar",
                        "Jumada Al-Oola",
                        "Jumada Al-Aakhirah",
                        "Ra-jab",
                        "Shabaan",
                        "Ramadhan",
                        "Shawwal",
                        "Dhul-Qedah",
                        "Dhul-Hijjah"
                };
            }
        }

        return array[hj_month];
    }

    /**
     * Returns 0 for a month outside 1..12. February adds isLeapYear(gr_year) to 28.
     */
    public static final int daysInGregorianMonth(int gr_year, int month_g) {
        int m = 0;
        switch (month_g) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                m = 31;
                break;
            case 2:
                m = 28;
                // Uses CalendarConverter's leap rule rather than this class's isLeapYear, which
                // follows the 4-and-128 rule of the solar calendar.
                m += CalendarConverter.isLeapYear(gr_year);
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                m = 30;
                break;
        }
        return m;
    }

    public static final String getGregorianMonthName(int month_g, String language, boolean three_chars, boolean local_month_name) {
        String[] array;
        if ("ar".equals(language)) {
            array = new String[] {
                    "",
                    "\u064a\u0646\u0627\u064a\u0631",
                    "\u0641\u0628\u0631\u0627\u064a\u0631",
                    "\u0645\u0627\u0631\u0633",
                    "\u0623\u0628\u0631\u064a\u0644",
                    "\u0645\u0627\u064a\u0648",
                    "\u064a\u0648\u0646\u064a\u0648",
                    "\u064a\u0648\u0644\u064a\u0648",
                    "\u0623\u063a\u0633\u0637\u0633",
                    "\u0633\u0628\u062a\u0645\u0628\u0631",
                    "\u0623\u0643\u062a\u0648\u0628\u0631",
                    "\u0646\u0648\u0641\u0645\u0628\u0631",
                    "\u062f\u064a\u0633\u0645\u0628\u0631"
            };
            // local_month_name applies only to Arabic names, and three_chars only to English
            // names.
            if (local_month_name) {
                return array[month_g] + " (" + CalendarConverter.localMonthName(month_g) + ')';
            } else {
                return array[month_g];
            }
        } else {
            array = new String[]{
                    "",
                    "January",
                    "February",
                    "March",
                    "April",
                    "May",
                    "June",
                    "July",
                    "August",
                    "September",
                    "October",
                    "November",
                    "December"
            };
            String str = array[month_g];
            if (three_chars) {
                // For example, "September" becomes "Sep".
                str = takeFirst(str, 3);
            }
            return str;
        }
    }

    /**
     * Mirrors julianDayToSolar. It adds cycles, 4-year groups, whole years, month start and day
     * onto 1948505, so (1, 1, 1) gives 1948506.
     */
    public static final long solarToJulianDay(int year, int month, int day) {
        int leap = isLeapYear(year);
        double yearsBefore = year - 1;
        int monthIndex = month - 1;
        // Uses the same cycle structure as julianDayToSolar, counted in years: 128 years per cycle
        // and groups of 4 capped at 31.
        double numOfCycles = floorQuotient(yearsBefore, 128.0, 0);
        double yearInCycle = yearsBefore - 128.0 * numOfCycles;
        double fourYearGroups = floorQuotient(yearInCycle, 4.0, 31);
        double remainingYears = yearInCycle - 4.0 * fourYearGroups;
        int monthStart = monthIndex < 7 ? monthIndex * 30 : (monthIndex - 6) * 31 + 180;
        if (leap == 0 && monthIndex > 5) {
            monthStart -= 1;
        }
        // Gives the whole years before this one in its group: 0, 365, 730 or 1095 (3 × 365.250001
        // truncates to 1095). The leap day falls in a group's fourth year, so it is counted by the
        // 1461-day group term.
        double days = toInt(remainingYears * 365.250001);

        // monthStart follows the same formula as julianDayToSolar, and the 1-based day is added
        // last.
        return (long) (fourYearGroups * 1461.0 + numOfCycles * 46751.0 + days + monthStart + day + 1948505.0);
    }

    public static final boolean isNumeric(String str) {
        // Optional minus sign, digits and an optional decimal part
        return Pattern.compile("-?\\d+(\\.\\d+)?").matcher(str).matches();
    }

    public static final String substring(String str, int fp, int nc) {
        // fp is a 1-based start and nc a count, where -1 means up to the end. An fp below 1, an nc
        // of 0, or an nc below -1 gives "".
        if ((fp < 1) || (nc == 0) || (nc < -1))
            return "";

        int l = str.length();
        if (fp > l)
            return "";

        int fpu = fp-1;
        // A count that runs past the end is clipped: substring("abc", 2, 10) gives "bc".
        if ((nc == -1) || ((fp + nc - 1) > l))
            nc = (l - fp + 1);
        int l2 = fpu + nc;

        // substring("calendar", 3, 4) uses range 2..5 and gives "lend".
        return StringsKt.substring(str, intRange(fpu, l2));
    }

    public static final int floorMod(int mm, int j) {
        int i = mm % j;
        // Java's % keeps the dividend's sign, so adding j moves a negative remainder into 0..j-1
        // for a positive j: floorMod(-1, 12) is 11.
        return (i < 0) ?  i + j : i;
    }

    public static final double pickDouble(boolean condition, double ifTrue, double ifFalse) {
        return condition ? ifTrue : ifFalse;
    }

    public static double remainderWithDefaults(double value, double divisor, boolean bool, int mask) {
        // Bit 4 of mask forces wrapZero off, whatever bool says.
        boolean boolDefault = (mask & 4) == 0? bool : false;
        return roundedRemainder(value, divisor, boolDefault);
    }

    public static final String twoDigits(int month) {
        Object mm;
        // Only values below 10 are padded: 7 gives "07", 12 gives "12" and 100 gives "100".
        if(month < 10) {
            mm = "0" + month;
        }
        else mm = month;
        return mm.toString();
    }

    public static double roundWithDefaults(double value, int decimals, int mask) {
        // Bit 2 of mask replaces decimals with 0.
        int decimalsArg = ((mask & 2) != 0)? 0: decimals;
        return roundToDecimals(value, decimalsArg);
    }

    public static final double truncate(double d) {
        // NaN and infinities are returned unchanged, and other values are rounded toward zero:
        // -2.7 gives -2.0 and 2.7 gives 2.0.
        if(!Double.isNaN(d) && !Double.isInfinite(d)) {
            if(d > 0.0)
            {
                d = Math.floor(d);
            } else {
                d = Math.ceil(d);
            }
        }
        return d;
    }

    public static final int densityBucket(int dpi) {
        // Each dpi maps to the upper bound of its band, so 200 gives 240. Zero, negatives and
        // anything above 640 give 0.
        int res = 0;
        if((1<=dpi) && (dpi<=120)) //ldpi
            res = 120;
        else if ((121<=dpi) && (dpi<=160))//mdpi
            res = 160;
        else if ((161<=dpi) && (dpi<=240))//hdpi
            res = 240;
        else if ((241<=dpi) && (dpi<=320))//xhdpi
            res = 320;
        else if ((321<=dpi) && (dpi<=480))//xxhdpi
            res = 480;
        else if ((481<=dpi) && (dpi<=640))//xxxhdpi
            res = 640;
        return res;
    }

    public static final void addSuppressed(Throwable th, Throwable th2) {
        // Throwable.addSuppressed throws IllegalArgumentException when an exception would suppress
        // itself, so that case is skipped.
        if (th == th2) {
            return;
        }
        th.addSuppressed(th2);
    }

    public static final <T> ArrayList<T> arrayListOf(T... tArr) {
        // Copying into a new ArrayList gives a resizable list that does not write through to tArr.
        return tArr.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(tArr));
    }

    public static boolean inRange(double value, double low, double high, boolean exclusive, int mask) {
        // Bit 8 of mask forces the inclusive test.
        boolean exclusiveArg = ((mask & 8) == 0)? exclusive: false;
        return exclusiveArg? ((value > low) && (value < high)) : ((low <= value) && (value <= high));
    }

    public static final int checkRadix(int radix) {
        if (2 > radix || 36 < radix) {
            StringBuilder message = new StringBuilder("radix ");
            message.append(radix).append(" was not in valid range ");
            // The message quotes the allowed range, 2 to 36 inclusive.
            message.append(new IntRange(2, 36));
            throw new IllegalArgumentException(message.toString());
        }
        return radix;
    }

    public static final Object toFailure(Throwable e) {
        // Wraps e in the failure object that Kotlin's Result uses, so it can be returned where a
        // Result value is expected.
        return ResultKt.createFailure(e);
    }

    public static final boolean charsEqual(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        // When z is set, case is ignored. Comparing the uppercase forms, then their lowercase
        // forms, also matches characters whose uppercase forms differ but whose lowercase forms
        // agree.
        char upper = Character.toUpperCase(c);
        char upper2 = Character.toUpperCase(c2);

        return upper == upper2 || Character.toLowerCase(upper) == Character.toLowerCase(upper2);
    }

    public static final int toInt(double d) {
        // The Java cast turns NaN into 0 and clamps values beyond the int range to
        // Integer.MIN_VALUE or Integer.MAX_VALUE.
        return (int)truncate(d);
    }

    public static final int coerceIn(int value, int min, int max) {
        return value > max ? max : value < min ? min : value;
    }

    public static final String formatNumber(int i, boolean bool1) {
        // true gives the signed, four-digit year form, and false gives the two-digit form.
        return bool1 ? formatYear(i) : twoDigits(i);
    }

    public static final double fractionalPart(double j) {
        // Keeps the sign: -2.5 gives -0.5.
        return j - CalendarUtilsKt.toInt(j);
    }

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    // Floor of target / divisor, first capped at estimatedQuotient when that is positive
    public static final int floorQuotient(double target, double divisor, int estimatedQuotient) {
        int floored = floorInt(target/divisor);

        // A non-positive estimate means no cap. Otherwise the estimate is used only when the
        // floored quotient exceeds it.
        if (estimatedQuotient <= 0 || floored <= estimatedQuotient) {
            estimatedQuotient = floored;
        }
        // Lowers the result until result × divisor no longer exceeds target.
        while (estimatedQuotient * divisor > target) {
            estimatedQuotient -= 1;
        }
        return estimatedQuotient;
    }

    public static final String identityHash(Object obj) {
        // Gives the hex form of the identity hash, which does not depend on any hashCode override.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final int oneBasedIndexOf(int i, String str, String seed) {
        // i is a 1-based start. The result is the 1-based match position, or 0 when seed is
        // absent, because indexOf's -1 becomes 0. For example, oneBasedIndexOf(1, "abc", "c") is
        // 3.
        return StringsKt.indexOf(str, seed, i - 1, false) + 1;
    }

    public static final int floorInt(double value) {
        double flooredDivision = fractionalPart(value);
        double flooredValue = truncate(value);

        // Truncation rounds negative values up, so a negative value with a fraction steps down
        // one: -2.5 truncates to -2 and becomes -3, while -2.0 stays -2.
        if (flooredDivision != 0.0 && value < 0.0) {
            flooredValue = flooredValue - 1;
        }

        return (int) flooredValue;
    }

    public static final boolean isWhitespaceChar(char c) {
        // isSpaceChar adds Unicode space separators, such as the no-break space, that isWhitespace
        // excludes.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Returns 0 or 1 so that callers can add it straight onto day counts: 4 gives 1, while 128 and
     * 2 give 0.
     */
    public static final int isLeapYear(int year) {
        // Divisible by 4 but not by 128
        return (remainderWithDefaults((double)year, 4.0, false, 4) == 0) &&
               (remainderWithDefaults((double)year, 128.0, false, 4) != 0)? 1 : 0;
    }

    public static final String takeFirst(String str, int i) {
        // The count is capped at the string length, so takeFirst("ab", 3) gives "ab".
        return StringsKt.substring(str, intRange(0, (i > str.length()) ? str.length() : i));
    }
}
