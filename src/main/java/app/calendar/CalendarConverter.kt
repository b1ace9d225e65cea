/*
 * Converts dates between a Gregorian day count, the Julian-named offset scale and a tabular
 * 30-year Islamic count, and parses, reorders and names date parts. gregorianToDayNumber and
 * dayNumberToDate undo each other's 693594 shift; the Julian and Islamic functions add or remove
 * fixed offsets around them. parseDate writes into the shared date object, so readers of date must
 * run after it. substring takes a 1-based start and a length, as the "dd/mm/yyyy" checks show.
 */
@file:JvmName("CalendarConverter")

package app.calendar

import android.text.Editable
import app.util.CalendarUtilsKt.coerceIn
import app.util.CalendarUtilsKt.floorInt
import app.util.CalendarUtilsKt.formatNumber
import app.util.CalendarUtilsKt.formatYear
import app.util.CalendarUtilsKt.isNumeric
import app.util.CalendarUtilsKt.oneBasedIndexOf
import app.util.CalendarUtilsKt.pickDouble
import app.util.CalendarUtilsKt.roundToDecimals
import app.util.CalendarUtilsKt.roundedRemainder
import app.util.CalendarUtilsKt.substring
import app.util.CalendarUtilsKt.takeFirst
import app.util.CalendarUtilsKt.toInt
import app.util.CalendarUtilsKt.twoDigits

/**
 * Every successful parseDate call overwrites these fields in place, and nothing here resets them.
 */
@JvmField
var date: Text2DateType = Text2DateType()
fun clampNumericInput(editable: Editable?, min: Int, max: Int, forcePositive: Boolean = false): String {
    // determine numeric value from input, fallback to min if null, blank or a lone sign; a number
    // past an Int's range is held at the Int's limit, which the clamp below brings to min or max
    val value = if (editable == null || editable.isBlank()) min
                else editable.toString().toBigIntegerOrNull()?.coerceIn(Int.MIN_VALUE.toBigInteger(), Int.MAX_VALUE.toBigInteger())?.toInt() ?: min

    // clamp to bounds and return formatted string
    return when {
        // Example: min 1, max 12, input "15" gives formatNumber(12), and input "-" parses to null
        // and yields min.
        value < min -> formatNumber(min, forcePositive)
        value > max -> formatNumber(max, forcePositive)
        else        -> formatNumber(value, forcePositive)
    }
}
/**
 * Example for a non-"ar" value: "2024/03/15" has "/" at 8 and 5, so it becomes "15/03/2024". Any
 * other shape is returned as given.
 */
fun normalizeDateString(inDate: String, enar: String): String {
    var result = inDate

    if (enar == "ar") {
        // Reorder from "dd/mm/yyyy" to "yyyy/mm/dd"
        result = reorderDate(inDate)

    } else {
        // Separators of a "yyyy/mm/dd" date
        val lastChar = substring(inDate, inDate.length - 2, 1)
        val fifthLast = substring(inDate, inDate.length - 5, 1)

        if (lastChar == "/" && fifthLast == "/") {
            val dayPart = substring(inDate, inDate.length - 1, 2)      // last 2 chars
            val yearPart = substring(inDate, inDate.length - 4, 2)   // 5th/4th from end
            val middlePart = substring(inDate, 1, inDate.length - 6)   // rest of string
            result = "$dayPart/$yearPart/$middlePart"
        }
    }

    return result
}
fun gregorianToJulianDay(year: Int, month: Int, day: Int): Long{
        // julianDayToGregorian subtracts the same 2415018, so the two calls invert each other.
        val d1 = gregorianToDayNumber(year, month, day) + 2415018.0
        return d1.toLong()
}
/**
 * Example: "15/03/2024" has "/" at 3 and 6 and becomes "2024/03/15".
 */
fun reorderDate(inDate: String): String {
    if (substring(inDate, 3, 1) == "/" && substring(inDate, 6, 1) == "/") {
        return substring(inDate, 7, 1000) + "/" + substring(inDate, 4, 2) + "/" + substring(inDate, 1, 2)
    }
    return inDate
}
/**
 * Indexes 1 to 12 pick a sign, 0 gives an empty string, and anything else throws. Only English
 * honours short, for example "Sagittarius" becomes "Sag".
 */
fun zodiacName(index: Int, enar: String, short: Boolean = false): String {
        val arabic = arrayOf("", "الحمل", "الثور", "الجوزاء", "السرطان",
            "الأسد", "السنبلة", "الميزان", "العقرب", "القوس",
            "الجدي", "الدلو", "الحوت")
        val  english = arrayOf("", "Aries", "Taurus", "Gemini", "Cancer",
            "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius",
            "Capricorn", "Aquarius", "Pisces")

        var tmpStr = ""
        if (enar == "ar")
            tmpStr = arabic[index]
        else
            tmpStr =
                if (short)
                    takeFirst(english[index],3)
                else
                    english[index]
        return tmpStr
    }


/**
 * With ymd false the text is read as "dd/mm/yyyy hh:nn:ss", and with true as "yyyy/mm/dd
 * hh:nn:ss". Text without a space gets " 00:00:00" appended. A numeric value is formatted by
 * dayNumberToDate and then read the dd/mm way. An empty string leaves date untouched.
 */
fun parseDate(inDate_: Any, ymd: Boolean = true) {
        if (inDate_ != "") {
            val v = inDate_.toString().trim()
            date.txtDate = v
            date.ymd = ymd
            val firstSlash: String
            if (!isNumeric(v)) {
                firstSlash = if (oneBasedIndexOf(1, v, " ") == 0) v + " 00:00:00" else v
                var firstSpace = oneBasedIndexOf(1, firstSlash, " ")
                if (ymd == false) {
                    date.yy = substring(firstSlash, 7, firstSpace - 7).toInt()
                    date.mm = substring(firstSlash, 4, 2).toInt()
                    date.dd = substring(firstSlash, 1, 2).toInt()
                    date.hh = substring(firstSlash, firstSpace + 1, 2).toDouble()
                    date.nn = substring(firstSlash, firstSpace + 4, 2).toInt()
                    // Example "15/03/2024 10:20:30": the space is at 11, so this moves firstSpace
                    // to 18, where the seconds start.
                    firstSpace += 7
                } else {
                    val firstChar = takeFirst(firstSlash, 1)
                    val isNegative = if (firstChar == "-") true else false
                    val signLength = pickDouble(isNegative, 1.0, 0.0).toInt()
                    // The sign terms cancel, so this is the number of characters before the first
                    // "/", including any "-": "2024/…" gives 4 and "-500/…" gives 4.
                    val yearLength = signLength + oneBasedIndexOf(1, firstSlash, "/") - 1 - signLength
                    date.yy = substring(firstSlash, 1, yearLength).toInt()
                    date.mm = substring(firstSlash, yearLength + 2, 2).toInt()
                    date.dd = substring(firstSlash, yearLength + 5, 2).toInt()
                    date.hh = substring(firstSlash, yearLength + 8, 2).toDouble()
                    date.nn = substring(firstSlash, yearLength + 11, 2).toInt()
                    firstSpace = yearLength + 14
                }
                date.ss = substring(firstSlash, firstSpace, 2).toDouble()
            } else {
                if (isNumeric(v)) {
                    val daysFromZero = v.toLong()
                    firstSlash = dayNumberToDate(daysFromZero)
                    var v = if (oneBasedIndexOf(1, firstSlash, " ") == 0) firstSlash + " 00:00:00" else firstSlash
                    var firstSpace = oneBasedIndexOf(1, v, " ")
                    date.yy = substring(v, 7, firstSpace - 7).toInt()
                    date.mm = substring(v, 4, 2).toInt()
                    date.dd = substring(v, 1, 2).toInt()
                    date.hh = substring(v, firstSpace + 1, 2).toDouble()
                    date.nn = substring(v, firstSpace + 4, 2).toInt()
                    date.ss = substring(v, firstSpace + 7, 2).toDouble()

                }
            }
        }
    }
fun julianDayToGregorian(jd: Long): String {
        val d1 = jd + 0.0 - 2415018.0
        return dayNumberToDate(d1.toLong())
    }

/**
 * With isJulianDay true, the julianDayToGregorian offset first moves jd onto the day-count scale.
 * The weekday is that count's remainder by 7.
 */
fun dayOfWeekFromJulian(jd: Long, isJulianDay: Boolean = true): Int {
    val offset = if (isJulianDay) -2415018.0 else 0.0
    val base = jd.toDouble() + offset

    return roundedRemainder(base, 7.0, true).toInt()
}
/**
 * Removes whole 400-year (146097-day), 100-year (36524), 4-year (1461) and single-year (365.25,
 * truncated) spans from year − 1. It then adds the days before the month and the day itself.
 */
fun gregorianToDayNumber(year: Int, month: Int, day: Int): Long {
        val leap = isLeapYear(year)
        var a: Double
        var y =  year - 1
        var m = month - 1
        var b = floorInt(y / 400.0)
        var temp = y - b * 400.0
        a = b * 146097.0

        b = floorInt(temp / 100.0)
        temp -= b * 100.0
        a += b * 36524.0

        b = floorInt(temp / 4.0)
        temp -= b * 4.0
        a += b * 1461.0

        a += toInt(temp * 365.25)
        // Example: May (m = 4) gives 59 + round(2 × 30.6) = 120 = 31+28+31+30, plus the leap day
        // from March on.
        val jm = when (m) {
            0 -> 0
            1 -> 31
            2 -> 59
            else -> 59 + roundToDecimals((m - 2).toDouble() * 30.6, 0).toInt()
        } + (if (m > 1) leap else 0)
        val d1 = a.toLong() + day + jm
        return d1 - 693594
    }
/**
 * Splits the count into 30-year cycles of 10631 days, years of about 354.367 days (10631 / 30) and
 * months of about 29.51 days. Each estimate is capped and then stepped down while its rounded
 * start is not before the remainder.
 */
fun islamicDateFromJulian(jd: Long): String {
        val  dInt = jd.toDouble() - 1948438.0
        var yy = floorInt((dInt - 1.0) / 10631.0)
        var reminder = dInt - yy * 10631
        var yv = toInt((reminder - 1.0) / 354.0)
        if (yv > 29) yv = 29
        if (roundToDecimals(yv * 354.367, 0) >= reminder) yv--
        reminder -= roundToDecimals(yv * 354.367, 0)

        var mv = toInt(reminder / 29.5)
        if (mv > 11) mv = 11
        while (roundToDecimals(mv * 29.51, 0) >= reminder)
            mv--
        var dd = (reminder - roundToDecimals(mv * 29.51, 0)).toInt()

        yy = yy * 30 + yv + 1
        var textDate = twoDigits(dd) + "/"+ twoDigits(mv + 1)+ "/"+ formatYear(yy)

        return textDate
    }
/**
 * Inverts islamicDateFromJulian by adding the rounded month start, the rounded year start within
 * the cycle, 10631 per whole cycle, the day and the same 1948438 offset.
 */
fun islamicToJulianDay(year: Int, month: Int, day: Int): Long {
        val bigDiv = floorInt((year - 1) / 30.0)
        val reminder = roundedRemainder(year - 1.0, 30.0, false).toInt()

        val d1 = roundToDecimals((month - 1) * 29.51, 0) + (roundToDecimals(reminder * 354.367, 0) + bigDiv * 10631 + day) + 1948438
        return d1.toLong()
    }
/**
 * Removes 400-, 100-, 4- and 1-year spans in turn. The clamps to 3, 24 and 3 keep a span's last
 * day, such as day 146097, from rolling into the next span.
 */
fun dayNumberToDate(days: Long): String {
        val doy = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365, 396)
        var monthDay: Long
        var year: Int
        var month: Int

        var daysAdjusted = days + 693594
        val dayOfGregorianEra = daysAdjusted.toDouble()

        var yCycle = floorInt((dayOfGregorianEra - 1) / 146097.0)
        daysAdjusted -= 146097 * yCycle
        yCycle *= 400

        var dayOfCentury = daysAdjusted.toDouble()
        var yC = coerceIn(floorInt((dayOfCentury - 1) / 36524.0),
            0, 3)
        daysAdjusted -= yC * 36524
        yC *= 100

        var dayOfLeap = daysAdjusted.toDouble()
        var yLeap = coerceIn(floorInt((dayOfLeap - 1) / 1461.0),
            0, 24)
        daysAdjusted -= yLeap * 1461
        yLeap *= 4

        var dayOfYear = daysAdjusted.toDouble()
        var yD = coerceIn(floorInt((dayOfYear - 1) / 365.0),
            0, 3)
        daysAdjusted -= yD * 365
        year = yCycle + yC + yLeap + yD + 1

        // Example: day 32 gives round(31 / 29.5) = 1, and doy[1] = 31 < 32, so the result is 1
        // February. Day 365 gives 12, which is clamped to 11, giving 31 December.
        var mv = coerceIn(roundToDecimals((daysAdjusted - 1) / 29.5, 0).toInt(),
            0, 11)
        val leapDays = isLeapYear(year)
        // Step back until the month starts before the day
        monthDay = (doy[mv] + (if (mv > 1) leapDays else 0)).toLong()
        while (monthDay >= daysAdjusted) {
            mv--
            monthDay = (doy[mv] + (if (mv > 1) leapDays else 0)).toLong()
        }

        month = mv + 1
        monthDay = (daysAdjusted - monthDay)

        var textDate = twoDigits(monthDay.toInt()) + "/"+ twoDigits(month)+ "/"+ formatYear(year)
        return textDate
    }

/**
 * Gives 1 for a 355-day year and 0 for a 354-day year. Example: cycle year 2 gives 709 − 354 − 354
 * = 1, and cycle year 1 gives 354 − 0 − 354 = 0.
 */
fun islamicLeapYear(y: Int): Int {
        // Position of the year within the 30-year cycle
        val yC = roundedRemainder(y - 1.0, 30.0, false).toInt()+ 1

        // Days of this year of the cycle beyond 354

        return (roundToDecimals(yC * 354.367, 0) - roundToDecimals((yC - 1) * 354.367, 0) - 354.0).toInt()
    }

   /**
    * Returns 1 or 0 so callers can add it as days: 2000 gives 1, 1900 gives 0 and 2024 gives 1.
    */
   fun isLeapYear(yy: Int): Int {
        val y = yy + 0.0
         val roundedRemainder4 = roundedRemainder(y, 4.0, false)
         val roundedRemainder400 = roundedRemainder(y, 400.0, false)
         val roundedRemainder100 = roundedRemainder(y, 100.0, false)
        val isLeap = ((roundedRemainder4 == 0.0 && roundedRemainder100 != 0.0) ||
                (roundedRemainder400 == 0.0))
        return pickDouble(isLeap, 1.0, 0.0).toInt()
    }
/**
 * Index 1 to 12 returns a name, 0 returns an empty string, and anything else throws.
 */
fun localMonthName(monthNumber: Int): String {
    val months = arrayOf("", "كانون الثاني", "شباط", "آذار", "نيسان", "أيار",
        "حزيران", "تموز", "آب", "أيلول", "تشرين الأول", "تشرين الثاني", "كانون الأول")

        return months[monthNumber]
    }
/**
 * 1 is Sunday through 7 Saturday, 0 gives an empty string, and other values throw.
 */
fun weekdayName(dayOfWeek: Int, enar: String): String {
        val arabic = arrayOf("", "الأحد", "الإثنين", "الثلاثاء", "الأربعاء",
            "الخميس", "الجمعة", "السبت")
        val english = arrayOf("", "Sunday", "Monday", "Tuesday", "Wednesday",
            "Thursday", "Friday", "Saturday")

    return if (enar == "ar") arabic[dayOfWeek] else english[dayOfWeek]
}
