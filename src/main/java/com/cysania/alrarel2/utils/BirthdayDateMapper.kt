/*
 * Converts birthday dates between dd.MM.yyyy strings, UTC calendars and day-month-year text with
 * the month name in the default locale.
 */
package com.cysania.alrarel2.utils

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object BirthdayDateMapper {

    /**
     * Function should map received string date to localize view date format
     * date string format: dd.MM.yyyy
     * view Example: 1 грудня 2023
     */
    fun mapStringToLocalizedString(string: String): String {
        if (string.isEmpty()) return ""
        return mapCalendarToLocalizedString(mapStringToCalendar(string))
    }

    fun mapStringToCalendar(string: String): Calendar {
        val utc = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance(utc)
        // Empty input, or a null parse result below, yields the current moment in UTC.
        if (string.isEmpty()) return calendar
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // Parsing in UTC keeps the calendar's date from shifting with the device time zone.
        sdf.timeZone = utc
        calendar.time = sdf.parse(string) ?: return calendar
        return calendar
    }

    fun mapCalendarToLocalizedString(calendar: Calendar): String {
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based like the months array, so 01.12.2023 picks index 11 and
        // renders as "1 december 2023" in an English locale.
        val month = DateFormatSymbols().months[calendar.get(Calendar.MONTH)].lowercase(
            Locale.getDefault()
        )
        val year = calendar.get(Calendar.YEAR)
        return "$day $month $year"
    }

    fun mapCalendarToString(calendar: Calendar): String {
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return sdf.format(calendar.time)
    }
}
