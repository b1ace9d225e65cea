/*
 * Shows one day in three calendars side by side (Solar Hijri, Lunar Hijri and Gregorian) and keeps
 * the three in step through the shared AppState.currentJd. onCreate loads the stored language and
 * Lunar Hijri adjustment from the defaults database, resets to today only on the first creation,
 * and attaches a CalendarClickListener with its own code to every button and row. onResume
 * rebuilds the parsed date, either from a picker result or from currentJd, then recomputes
 * currentJd, redraws with updateDisplay and reapplies the active calendar mode. updateDisplay
 * writes the three date rows first and then parses those texts back, so the row texts are both
 * output and input for the weekday, the month details and selectedDay.
 */
package com.renbelix.solarcal

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import java.time.LocalDate
import java.util.Locale

import app.util.CalendarUtilsKt
import app.calendar.AppState
import app.calendar.CalendarClickListener
import app.calendar.DefaultsDbHelper
import app.calendar.LocaleValue
import app.calendar.date
import app.calendar.dayNumberToDate
import app.calendar.dayOfWeekFromJulian
import app.calendar.gregorianToDayNumber
import app.calendar.isLeapYear
import app.calendar.islamicDateFromJulian
import app.calendar.islamicToJulianDay
import app.calendar.islamicLeapYear
import app.calendar.julianDayToGregorian
import app.calendar.normalizeDateString
import app.calendar.parseDate
import app.calendar.gregorianToJulianDay
import app.calendar.reorderDate
import app.calendar.weekdayName
import app.calendar.SelectedDateHolder

import app.databinding.ActivityMain2Binding

/**
 * Holds no date state of its own beyond the year bounds. The current day, language, calendar type
 * and adjustment all live in AppState, so a recreated activity picks them up again.
 */
class Main2Activity : AppCompatActivity() {
    lateinit var binding: ActivityMain2Binding
    @JvmField
    var minYear = 0
    /**
     * Highest year allowed for the active calendar, set together with minYear.
     */
    @JvmField
    var maxYear = 0

    /**
     * Moves the shared date to the device's current day. The order is fixed: updateDisplay must
     * write the row texts before selectedDay reads the day back from them.
     */
    fun updateToday() {
        val date = LocalDate.now()
        val d = gregorianToDayNumber(date.year, date.monthValue, date.dayOfMonth)
        // Adding 2415018 puts the day number on the scale that AppState.currentJd uses. onResume
        // subtracts the same constant before calling dayNumberToDate, so the two directions match.
        AppState.currentJd = (d + 0.0 + 2415018.0).toLong()
        updateDisplay()
        AppState.currentDay = selectedDay
    }

    /**
     * Redraws every row from AppState.currentJd. Each row's text is then read back through
     * reorderDate as yyyy/mm/dd, and the fields come from 1-based positions with a length: year at
     * 1 for 4, month at 6 for 2, day at 9 for 2. For example, 2024/03/15 yields year 2024, month 3
     * and day 15.
     */
    fun updateDisplay() {
        binding.txtCal1Date.text =
            normalizeDateString(CalendarUtilsKt.julianDayToSolar(AppState.currentJd), AppState.language)
        // The Lunar Hijri row adds hijriAdjustment as whole days. An adjustment of -1 shows the
        // Hijri date of the previous day while the other two rows stay on currentJd.
        binding.txtCal2Date.text =
            normalizeDateString(islamicDateFromJulian(AppState.currentJd + AppState.hijriAdjustment), AppState.language)
        binding.txtCal3Date.text =
            normalizeDateString(julianDayToGregorian(AppState.currentJd), AppState.language)

        // Day of week
        val textH = reorderDate(binding.txtCal3Date.text.toString())
        // The weekday is parsed from the displayed Gregorian text rather than converted again from
        // currentJd, so it matches what the Gregorian row actually shows.
        val year = CalendarUtilsKt.substring(textH, 1, 4).toInt()
        val month = CalendarUtilsKt.substring(textH, 6, 2).toInt()
        val day = CalendarUtilsKt.substring(textH, 9, 2).toInt()
        // Weekday of the Gregorian row's date, 1 being Sunday.
        val weekday = dayOfWeekFromJulian(
            gregorianToJulianDay(year, month, day),
            true
        )
        binding.txtDayName.text = weekdayName(weekday, AppState.language)

        // Lunar Hijri adjustment label
        val advStr =
            if (AppState.language == "ar") {"ضبط الهجري القمري"} else {"Lunar Hijri setting"}
        // Adding 0.0 makes the adjustment a Double for the sign test and the text below. At zero
        // the label is emptied, so no adjustment note appears.
        val adv = AppState.hijriAdjustment + 0.0
        binding.txtHijriAdjust.text = if (adv == 0.0) {
            ""
        } else {
            val sign = if (adv < 0.0) "-" else "+"
            // adv is a whole Double, so toString ends in ".0", and the takeFirst call strips those
            // two characters. For example -2 gives "2.0", then "2", and the label reads "(-2)".
            var advAbs = kotlin.math.abs(adv).toString()
            advAbs = CalendarUtilsKt.takeFirst(advAbs, advAbs.length - 2)
            var advBracket = "($sign" + advAbs
            advBracket += ")"
            (advStr + " $advBracket").trim()
        }

        // Solar Hijri month details
        val rTextH = reorderDate(binding.txtCal1Date.text.toString())
        val getYr = CalendarUtilsKt.substring(rTextH, 1, 4).toInt()
        val getMr = CalendarUtilsKt.substring(rTextH, 6, 2).toInt()
        // The leap flag is compared as a number: below 1 means a simple year of 365 days, anything
        // else a leap year of 366.
        val leapr = CalendarUtilsKt.isLeapYear(getYr)
        val monthNamer = CalendarUtilsKt.getPersianMonthLabel(getMr, AppState.language, false, true)
        val daysr = CalendarUtilsKt.daysInPersianMonth(getYr, getMr)
        // The Arabic and English texts carry the same pieces in the same order: month name, days
        // in that month, then the kind of year with its day count.
        if (AppState.language == "ar") {
            val isYearLeapr = if (leapr < 1) "بسيطة 365" else "كبيسة 366"
            binding.txtCal1Info.text = "$monthNamer $daysr يوم ، سنة $isYearLeapr يوم"
        } else {
            val isYearLeapSimplr = if (leapr < 1) "simple year 365" else "leap year 366"
            binding.txtCal1Info.text = "$monthNamer $daysr days, $isYearLeapSimplr days"
        }

        // Lunar Hijri month details
        val structH = reorderDate(binding.txtCal2Date.text.toString())
        val getYh1 = CalendarUtilsKt.substring(structH, 1, 4).toInt()
        val getMh1 = CalendarUtilsKt.substring(structH, 6, 2).toInt()
        // The Lunar Hijri year is read from the adjusted row, so an adjustment that crosses a year
        // boundary also changes which year's length is reported as 354 or 355 days.
        val leaph1 = islamicLeapYear(getYh1)
        val monthNameh1 = CalendarUtilsKt.getHijriMonthName(getMh1, AppState.language, true)
        val daysh1 = CalendarUtilsKt.daysInHijriMonth(getYh1, getMh1)
        if (AppState.language == "ar") {
            val isYearLeaph1 = if (leaph1 < 1) "بسيطة 354" else "كبيسة 355"
            binding.txtCal2Info.text = "$monthNameh1 $daysh1 يوم ، سنة $isYearLeaph1 يوم"
        } else {
            val isYearLeapSimph1 = if (leaph1 < 1) "simple year 354" else "leap year 355"
            binding.txtCal2Info.text = "$monthNameh1 $daysh1 days, $isYearLeapSimph1 days"
        }

        // Gregorian month details
        val structH3 = reorderDate(binding.txtCal3Date.text.toString())
        val getYh2 = CalendarUtilsKt.substring(structH3, 1, 4).toInt()
        val getMh2 = CalendarUtilsKt.substring(structH3, 6, 2).toInt()
        val leaph2 = isLeapYear(getYh2)
        val monthNameh2 = CalendarUtilsKt.getGregorianMonthName(getMh2, AppState.language, false, true)
        val daysh2 = CalendarUtilsKt.daysInGregorianMonth(getYh2, getMh2)
        // Written as >= 1 here; for whole numbers this is the same split as the < 1 tests used for
        // the other two rows.
        if (AppState.language == "ar") {
            val isYearLeaph2 = if (leaph2 >= 1) "كبيسة 366" else "بسيطة 365"
            binding.txtCal3Info.text = "$monthNameh2 $daysh2 يوم ، سنة $isYearLeaph2 يوم"
        } else {
            val isYearLeapSimph2 = if (leaph2 >= 1) "leap year 366" else "simple year 365"
            binding.txtCal3Info.text = "$monthNameh2 $daysh2 days, $isYearLeapSimph2 days"
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep a fixed font scale and density regardless of system settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val configuration = resources.configuration
            configuration.fontScale = 1.0f

            val metrics = resources.displayMetrics
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density

            // densityDpi is taken from the physical horizontal dpi of the display, rounded by
            // densityBucket, rather than from the system's density bucket.
            configuration.densityDpi = CalendarUtilsKt.densityBucket(resources.displayMetrics.xdpi.toInt())

            baseContext.resources.updateConfiguration(configuration, metrics)
        }

        // The layout must be inflated and set before anything below touches binding, including
        // updateLabels and updateToday.
        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Initialize the database helper
        AppState.defaultsDb = DefaultsDbHelper(this)
        // Read the stored defaults
        var defaults = AppState.defaultsDb.readDefaults()
        // If nothing is stored yet, insert a default row
        if (defaults.size == 0) {
            val deviceLanguage = Locale.getDefault().displayLanguage
            AppState.language =
                if (deviceLanguage == "العربية") {"ar"} else {"en"}
            val lan = AppState.language
            val writableDatabase = AppState.defaultsDb.writableDatabase
            val values = ContentValues()
            values.put("HAd", 0)
            values.put("Lan", lan)
            writableDatabase.insert("Defaults", null, values)
            defaults = AppState.defaultsDb.readDefaults()
        }
        // Use the first stored entry
        val firstEntry = defaults[0]
        // SelectedDateHolder keeps this row in memory, so later edits such as the language switch
        // start from it.
        SelectedDateHolder.selectedDate = firstEntry
        AppState.language = SelectedDateHolder.selectedDate.language
        val adjustment = SelectedDateHolder.selectedDate.code
        AppState.hijriAdjustment = adjustment
        // Stored values above 2 represent negative adjustments
        if (adjustment > 2) {
            // Worked mapping: a stored 3 becomes -1 and a stored 4 becomes -2, while 0, 1 and 2
            // are used as they are.
            AppState.hijriAdjustment = (adjustment - 2) * -1
        }
        // createCount counts onCreate calls while AppState lives. Only the first call shows the
        // splash and resets to today. Later recreations, such as the language switch, keep the
        // currentJd already set.
        AppState.createCount++
        if (AppState.createCount == 1) {
            // Show SplashActivity only once
            val splashIntent = Intent(this@Main2Activity, SplashActivity::class.java)
            // The splash is started first; the labels and today's date are then filled in behind
            // it.
            startActivity(splashIntent)
            updateLabels()
            updateToday()
        }
        // Minimum date: 1000/01/01 (Solar Hijri)
        AppState.minJd = CalendarUtilsKt.solarToJulianDay(1000, 1, 1)
        // Maximum date: 9999/12/31 (Gregorian)
        AppState.maxJd = gregorianToJulianDay(9999, 12, 31)
        // Uses whatever AppState.calType already holds. Any value other than 2, 5 or 6 leaves
        // minYear and maxYear unchanged.
        updateYearRange()

        // Each clickable view gets a CalendarClickListener with a different code, and together
        // they cover 0 to 22 once each. A view added later needs a code not already used here.
        binding.btnCal1.setOnClickListener(CalendarClickListener(this, 0))
        binding.btnCal2.setOnClickListener(CalendarClickListener(this, 11))
        binding.btnCal3.setOnClickListener(CalendarClickListener(this, 15))

        binding.txtCal1Date.setOnClickListener(CalendarClickListener(this, 16))
        binding.txtCal1Name.setOnClickListener(CalendarClickListener(this, 17))
        binding.txtCal1Info.setOnClickListener(CalendarClickListener(this, 18))

        binding.txtCal2Date.setOnClickListener(CalendarClickListener(this, 19))
        binding.txtCal2Name.setOnClickListener(CalendarClickListener(this, 20))
        binding.txtCal2Info.setOnClickListener(CalendarClickListener(this, 21))

        binding.txtCal3Date.setOnClickListener(CalendarClickListener(this, 22))
        binding.txtCal3Name.setOnClickListener(CalendarClickListener(this, 1))
        binding.txtCal3Info.setOnClickListener(CalendarClickListener(this, 2))

        binding.btnDayMinus.setOnClickListener(CalendarClickListener(this, 3))
        binding.btnDayPlus.setOnClickListener(CalendarClickListener(this, 4))
        binding.btnWeekMinus.setOnClickListener(CalendarClickListener(this, 5))
        binding.btnWeekPlus.setOnClickListener(CalendarClickListener(this, 6))
        binding.btnMonthMinus.setOnClickListener(CalendarClickListener(this, 7))
        binding.btnMonthPlus.setOnClickListener(CalendarClickListener(this, 8))
        binding.btnYearMinus.setOnClickListener(CalendarClickListener(this, 9))
        binding.btnYearPlus.setOnClickListener(CalendarClickListener(this, 10))

        binding.txtNow.setOnClickListener(CalendarClickListener(this, 12))

        binding.btnAdjustMinus.setOnClickListener(CalendarClickListener(this, 13))
        binding.btnAdjustPlus.setOnClickListener(CalendarClickListener(this, 14))
    }

    /**
     * The titles from the menu resource are left as they are in Arabic mode. Otherwise they are
     * replaced with English, and the language item is labelled with the Arabic name because
     * choosing it switches to Arabic.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        var appLang = ""
        menuInflater.inflate(R.menu.main2_menu, menu)
        appLang = AppState.language
        if (appLang != "ar") {
            menu?.findItem(R.id.menuLang)?.title = "العربية"
            menu?.findItem(R.id.menuSettings)?.title = "Settings"
            menu?.findItem(R.id.menuOtherForm)?.title = "Other form"
            menu?.findItem(R.id.menuAppShare)?.title = "App share"
            menu?.findItem(R.id.menuAppRating)?.title = "App rating"
            menu?.findItem(R.id.menuMyApps)?.title = "Other apps"
            menu?.findItem(R.id.menuAbout)?.title = "About app"
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each handled branch returns true to mark the item consumed; any other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var appLang = ""
        var appMsg = ""
        // Handle item selection
        return when (item.itemId) {
            R.id.menuMyApps -> {
                val intent = Intent(Intent.ACTION_VIEW)
                appLang = AppState.language
                // Both store links pass the current language as the hl parameter, so the store
                // page opens in the app's language.
                intent.data = Uri.parse("https://play.google.com/store/apps/developer?id=SamiNasser&hl=$appLang")
                startActivity(intent)
                true
            }
            R.id.menuAppRating -> {
                val intent = Intent(Intent.ACTION_VIEW)
                appLang = AppState.language
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=" + appLang)
                startActivity(intent)
                true
            }
            R.id.menuAppShare -> {
                appLang = AppState.language
                // The share text is chosen by language, and the app's store page, built from
                // packageName, is appended after a blank line.
                appMsg = if (appLang == "ar") {
                    "تطبيق التقويم الشمسي للأندرويد\n" +
                            "برمجة (سامي ناصر)" + "\n\n" +
                            "محول بين ثلاثة تقاويم:\n" +
                            "• التقويم الهجري الشمسي.\n" +
                            "• التقويم الهجري القمري.\n" +
                            "• التقويم الميلادي الجريجوري." + "\n"
                } else {
                    "Solar calendar app for Android\n" +
                            "Designed by (Sami Nasser)" + "\n\n" +
                            "Convertor among three calendars:\n" +
                            "• Hijri solar calendar.\n" +
                            "• Hijri Lunar calendar.\n" +
                            "• Gregorian calendar." + "\n"
                }
                appMsg += "\nhttps://play.google.com/store/apps/details?id=" + packageName + "&hl=" + appLang
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, appMsg)
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(shareIntent, "Share using"))
                true
            }
            R.id.menuOtherForm -> {
                val intent = Intent(this, Main1Activity::class.java)
                startActivity(intent)
                true
            }
            R.id.menuSettings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
                true
            }
            R.id.menuLang -> {
                appLang = AppState.language
                // The language is toggled first, so the value written to the defaults row below is
                // the new one.
                AppState.language = if (appLang == "ar") {"en"} else {"ar"}
                // Reload the stored defaults and take the first entry
                val firstEntry = AppState.defaultsDb.readDefaults().also {
                    AppState.storedDefaults = it
                }[0]
                SelectedDateHolder.selectedDate = firstEntry
                SelectedDateHolder.selectedDate.language = AppState.language
                AppState.defaultsDb.updateDefaults(
                    LocaleValue(
                        SelectedDateHolder.selectedDate.code,
                        SelectedDateHolder.selectedDate.language
                    )
                )
                // Read again after the update so that storedDefaults matches what is now stored.
                AppState.storedDefaults = AppState.defaultsDb.readDefaults()
                // The first 10 characters of the Gregorian row hold the date, and reorderDate puts
                // them in the yyyy/mm/dd order that parseDate reads.
                appMsg = reorderDate(CalendarUtilsKt.takeFirst(binding.txtCal3Date.text.toString(), 10))
                // The order matters here: reset, then set the type, then parse. parseDate fills
                // the year, month and day fields that gregorianToDayNumber reads next.
                date.reset("txtCal3Date")
                date.calType = 2
                parseDate(appMsg, true)
                val d =
                    gregorianToDayNumber(
                        date.yy,
                        date.mm,
                        date.dd,
                    ) + 0.0
                AppState.currentJd = (d + 2415018.0).toLong()
                // The activity is recreated so onCreate runs in the new language. Because
                // createCount is already above 1, updateToday is skipped and the currentJd computed
                // here is kept.
                finish()
                val intent = Intent(this, Main2Activity::class.java)
                startActivity(intent)
                true
            }
            R.id.menuAbout -> {
                val intent2 = Intent(this, AboutActivity::class.java)
                startActivity(intent2)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs after onCreate and on every return from another screen. The locale and labels are
     * refreshed first, so a language change made elsewhere shows up here.
     */
    public override fun onResume() {
        super.onResume()
        CalendarUtilsKt.setAppLocale(this, AppState.language)
        updateLabels()
        var pickedDate = ""
        // A date chosen in a picker arrives through the shared date object, and date.calType tells
        // which calendar its fields are in.
        if (date.dataSource == "DatePicker") {
            // Convert the picked date to a Gregorian date string
            val picked = when (date.calType) {
                2 -> date.txtDate
                // Solar Hijri and Lunar Hijri picks go through a Julian day, minus 2415018 to get
                // dayNumberToDate's day number, and come back as a Gregorian string. A Gregorian
                // pick uses txtDate directly.
                5 -> reorderDate(
                    dayNumberToDate(
                        (CalendarUtilsKt.solarToJulianDay(
                            date.yy,
                            date.mm,
                            date.dd,
                        ).toDouble() - 2415018.0).toLong()
                    )
                )
                6 -> reorderDate(
                    dayNumberToDate(
                        (islamicToJulianDay(
                            date.yy,
                            date.mm,
                            date.dd,
                        ).toDouble() - 2415018.0).toLong()
                    )
                )
                else -> ""
            }
            // The Gregorian row shows the picked day. Then date is reset and parsed with it, so
            // yy, mm and dd hold that Gregorian day for the step below.
            pickedDate = reorderDate(CalendarUtilsKt.takeFirst(picked, 10))
            binding.txtCal3Date.text = normalizeDateString(pickedDate, AppState.language)
            date.reset("txtCal3Date")
            date.calType = 2
            parseDate(pickedDate, true)
        }
        // Without a picked date, the parsed fields are rebuilt from currentJd, so the code below
        // has yy, mm and dd to read on both paths.
        if (pickedDate == "") {
            val d =
                AppState.currentJd.toDouble() + 0.0 - 2415018.0
            val gregorianText =
                reorderDate(dayNumberToDate(d.toLong()))
            date.reset("txtCal3Date")
            date.calType = 2
            parseDate(gregorianText, true)
        }
        val d = gregorianToDayNumber(
            date.yy,
            date.mm,
            date.dd,
        ) + 0.0
        AppState.currentJd = (d + 2415018.0).toLong()
        // updateDisplay must run before the mode call, because each mode reads selectedDay from
        // the row texts that updateDisplay writes.
        updateDisplay()
        // 2 = Gregorian, 5 = Solar Hijri, 6 = Lunar Hijri
        when (AppState.calType) {
            2 -> activateGregorianMode()
            5 -> activateSolarMode()
            6 -> activateLunarMode()
        }
    }

    /**
     * Makes Solar Hijri the active calendar. calType is set first because both updateYearRange and
     * selectedDay read it. The active row is drawn in colorWhite and the other two in
     * colorWhiteLite.
     */
    fun activateSolarMode() {
        AppState.calType = 5
        updateYearRange()
        AppState.currentDay = selectedDay
        val dayColor = resources.getColor(R.color.colorWhite)
        val dayColor2 = resources.getColor(R.color.colorWhiteLite)

        binding.txtCal1Date.setTextColor(dayColor)
        binding.txtCal1Name.setTextColor(dayColor)
        binding.txtCal1Info.setTextColor(dayColor)

        binding.txtCal2Date.setTextColor(dayColor2)
        binding.txtCal2Name.setTextColor(dayColor2)
        binding.txtCal2Info.setTextColor(dayColor2)

        binding.txtCal3Date.setTextColor(dayColor2)
        binding.txtCal3Name.setTextColor(dayColor2)
        binding.txtCal3Info.setTextColor(dayColor2)
    }

    /**
     * Same steps as activateSolarMode, with calType 6 and the Lunar Hijri row highlighted.
     */
    fun activateLunarMode() {
        AppState.calType = 6
        updateYearRange()
        AppState.currentDay = selectedDay
        val dayColor = resources.getColor(R.color.colorWhite)
        val dayColor2 = resources.getColor(R.color.colorWhiteLite)

        binding.txtCal1Date.setTextColor(dayColor2)
        binding.txtCal1Name.setTextColor(dayColor2)
        binding.txtCal1Info.setTextColor(dayColor2)

        binding.txtCal2Date.setTextColor(dayColor)
        binding.txtCal2Name.setTextColor(dayColor)
        binding.txtCal2Info.setTextColor(dayColor)

        binding.txtCal3Date.setTextColor(dayColor2)
        binding.txtCal3Name.setTextColor(dayColor2)
        binding.txtCal3Info.setTextColor(dayColor2)
    }

    /**
     * Same steps as activateSolarMode, with calType 2 and the Gregorian row highlighted.
     */
    fun activateGregorianMode() {
        AppState.calType = 2
        updateYearRange()
        AppState.currentDay = selectedDay
        val dayColor = resources.getColor(R.color.colorWhite)
        val dayColor2 = resources.getColor(R.color.colorWhiteLite)

        binding.txtCal1Date.setTextColor(dayColor2)
        binding.txtCal1Name.setTextColor(dayColor2)
        binding.txtCal1Info.setTextColor(dayColor2)

        binding.txtCal2Date.setTextColor(dayColor2)
        binding.txtCal2Name.setTextColor(dayColor2)
        binding.txtCal2Info.setTextColor(dayColor2)

        binding.txtCal3Date.setTextColor(dayColor)
        binding.txtCal3Name.setTextColor(dayColor)
        binding.txtCal3Info.setTextColor(dayColor)
    }

    /**
     * The getter runs on every read, so it reflects the row texts as last written by updateDisplay
     * or onResume.
     */
    val selectedDay: Int
        get() {
            // The day is read at positions 9 and 10 of the active calendar's row text in its
            // "yyyy/mm/dd" form, which reorderDate gives from either language's layout. Any
            // calType other than 2, 5 or 6 gives "", and toInt then throws a NumberFormatException.
            val day = when (AppState.calType) {
                2 -> CalendarUtilsKt.substring(reorderDate(binding.txtCal3Date.text.toString()), 9, 2)
                5 -> CalendarUtilsKt.substring(reorderDate(binding.txtCal1Date.text.toString()), 9, 2)
                6 -> CalendarUtilsKt.substring(reorderDate(binding.txtCal2Date.text.toString()), 9, 2)
                else -> ""
            }
            return day.toInt()
        }

    /**
     * Sets the year bounds for the calendar in AppState.calType. The Solar Hijri lower bound of
     * 1000 matches the minJd set in onCreate, and the Gregorian upper bound of 9999 matches maxJd.
     */
    fun updateYearRange() {
        when (AppState.calType) {
            5 -> {
                // Solar Hijri
                minYear = 1000
                maxYear = 9378
            }

            6 -> {
                // Lunar Hijri
                minYear = 1030
                maxYear = 9666
            }

            2 -> {
                // Gregorian
                minYear = 1621
                maxYear = 9999
            }
        }
    }

    /**
     * Sets the title and the eight fixed labels. Both arrays keep the same order, so indexes 0 to
     * 7 go to the same views in either language.
     */
    fun updateLabels() {
        title =
            if (AppState.language == "ar") {"التقويم الشمسي"} else {"Solar Calendar"}
        var array = arrayOf(
            "هجري شمسي",
            "هجري قمري",
            "ميلادي جريجوري",
            "يوم",
            "أسبوع",
            "شهر",
            "سنة",
            "الآن"
        )
        if (AppState.language != "ar") {
            array = arrayOf(
                "Hijri \u064dSolar",
                "Hijri Lunar",
                "Gregorian",
                "Day",
                "Week",
                "Month",
                "Year",
                "Now"
            )
        }
        binding.txtCal1Name.text = array[0]
        binding.txtCal2Name.text = array[1]
        binding.txtCal3Name.text = array[2]
        binding.txtDay.text = array[3]
        binding.txtWeek.text = array[4]
        binding.txtMonth.text = array[5]
        binding.txtYear.text = array[6]
        binding.txtNow.text = array[7]
    }

    companion object {
        @JvmStatic
        fun daysInMonth(year: Int, month: Int): Int = when (AppState.calType) {
            2 -> CalendarUtilsKt.daysInGregorianMonth(year, month)
            5 -> CalendarUtilsKt.daysInPersianMonth(year, month)
            6 -> CalendarUtilsKt.daysInHijriMonth(year, month)
            else -> 0
        }
    }
}
