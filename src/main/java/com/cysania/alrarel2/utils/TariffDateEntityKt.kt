/*
 * Builds a TariffDateEntity from the NEXT_FEE_CHARGING_DATE subscriber attribute of a summary
 * response. The attribute's value picks the case. Empty or NO_MF hides the entity. NOT_PAID shows
 * a red localized warning and clears the stored tariff date. Any other value is parsed as a
 * dd.MM.yy date, stored in the preferences as dd.MM.yyyy, and shown as today, tomorrow or a
 * formatted date. Labels come from LocalHelper in the language read from the preferences.
 */
package com.cysania.alrarel2.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.ContextCompat

import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.setCurrentTariffDate

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

//TariffDate
fun getHandleTariffDate(response: SummaryDataResponse, sharedPreferences: SharedPreferences, context: Context): TariffDateEntity {
    // Without this attribute, the run block below returns an entity with visibility false and empty
    // text and date.
    val nextFeeChargingDate = response.subscriber.attributesList.find { it?.name == "NEXT_FEE_CHARGING_DATE" }
    // text and color stay empty and 0 unless the NOT_PAID case or a successful parse sets them.
    var text = ""
    var color = 0

    // Every branch below assigns dateStr, so it holds a value by the return.
    var dateStr : String

    var visibility = false

    nextFeeChargingDate?.let {

        when (nextFeeChargingDate.value!!) {
            "", "NO_MF" -> {
                // These values leave the stored tariff date untouched.
                visibility = false
                dateStr = ""
            }
            "NOT_PAID" -> {

                text = LocalHelper.getLocalizedString(
                    context,
                    R.string.tariff_not_paid,
                    sharedPreferences.getAppLanguage()
                )

                visibility = true
                color = ContextCompat.getColor(context, R.color.error_color_red)
                // Clears the stored tariff date.
                sharedPreferences.setCurrentTariffDate("")
                dateStr = ""

            }
            else -> {
                // Assigned before the try so dateStr still has a value if parsing or formatting
                // throws.
                dateStr = ""
                try {
                    val today = Calendar.getInstance()
                    // Zeroing the time fields makes today local midnight. The parsed date also
                    // lands at midnight because its pattern has no time, so the difference is a
                    // whole number of days.
                    today.set(Calendar.MILLISECOND, 0)
                    today.set(Calendar.SECOND, 0)
                    today.set(Calendar.MINUTE, 0)
                    today.set(Calendar.HOUR_OF_DAY, 0)

                    val todaysDate = today.time

                    val date = SimpleDateFormat("dd.MM.yy", Locale.getDefault()).parse(it.value)

                    if (date != null) {
                        val dateDDMMYYYY = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date).toString()
                        sharedPreferences.setCurrentTariffDate(dateDDMMYYYY)
                        val timeZone = TimeZone.getDefault()
                        // Adding each instant's zone offset compares local wall-clock times, so a
                        // daylight-saving change between the dates is cancelled out. Two midnights
                        // 23 hours apart in UTC millis still differ by 24 hours here, giving
                        // daysLeft 1, not 0.
                        val difference = (date.time + timeZone.getOffset(date.time)) - (todaysDate.time + timeZone.getOffset(todaysDate.time))
                        // toDays truncates toward zero, so a date one day in the past gives -1 and
                        // falls to the else branch below.
                        val daysLeft = TimeUnit.MILLISECONDS.toDays(difference).toInt()

                        when (daysLeft) {
                            0 -> {
                                dateStr = LocalHelper.getLocalizedString(context, R.string.today, sharedPreferences.getAppLanguage())
                            }
                            1 -> {
                                dateStr = LocalHelper.getLocalizedString(context, R.string.tomorrow, sharedPreferences.getAppLanguage())
                            }
                            else -> {
                                val calendar = Calendar.getInstance()
                                calendar.time = date
                                // A date in another year than today's is shown as dd.MM.yyyy; in
                                // the current year only the day and month name are shown.
                                val year = today.get(Calendar.YEAR)
                                val dateYear = calendar.get(Calendar.YEAR)

                                if (dateYear != year) {
                                    dateStr = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date).toString()
                                } else {
                                    // Only "uk" puts the day first. Month names follow the
                                    // device's default locale, not the app language.
                                    val pattern = if (sharedPreferences.getAppLanguage() != "en" && sharedPreferences.getAppLanguage() == "uk") {
                                        "d MMMM"
                                    } else {
                                        "MMMM d"
                                    }
                                    dateStr = SimpleDateFormat(pattern, Locale.getDefault()).format(date).toString()
                                }
                            }
                        }

                        // the date stays visible even if the label below cannot be loaded
                        visibility = true

                        text = LocalHelper.getLocalizedString(context, R.string.tariff_next_date, sharedPreferences.getAppLanguage())
                    }
                } catch (e: Exception) {
                    // An exception before visibility is set leaves the entity hidden, with empty text
                    // and the default color 0.
                    e.printStackTrace()
                }

            }
        }

    } ?: run {

        visibility = false
        dateStr = ""
    }

    return TariffDateEntity(visibility,
        text,
        dateStr,
        color)
}
