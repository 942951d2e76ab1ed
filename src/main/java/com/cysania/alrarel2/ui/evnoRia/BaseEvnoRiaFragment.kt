/*
 * Base fragment giving charge screens shared helpers: a READ_CONTACTS grant check, amount and
 * month-year formatting, and navigation from a charge item to the services screen after logging an
 * analytics event.
 */
package com.cysania.alrarel2.ui.evnoRia

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.ui.activity.AllServicesActivity
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class BaseEvnoRiaFragment : BaseFragment() {

    val analyticsHelper = AnalyticsHelper.getInstance()

    companion object {
        const val MONTH_PATTERN = "LLLL"
    }

    fun checkIfReadContactPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Adds a minus for any positive amount, so 12.5 becomes "-12.50 ₴". A comma decimal separator
     * from the default locale is turned into a dot.
     */
    fun convertDataToStringUi(data: Double): String {
        return buildString {
            if (data > 0)
                append("-")

            val charge = String.format("%.2f ₴", data)
                .replace(",", ".")

            append(charge)
        }
    }

    /**
     * Standalone month name for the default locale, capitalised and followed by the calendar's
     * year, such as "March" plus the year.
     */
    fun mapCalendarToLocalizedString(calendar: Calendar): String {
        val monthName = SimpleDateFormat(
            MONTH_PATTERN, Locale.getDefault()
        ).format(calendar.time)

        return "${monthName.replaceFirstChar { it.titlecase() }} ${calendar.get(
            Calendar.YEAR)}"
    }

    fun navigateToPromoDetails(chargeItem: ChargeItem, fromDetailsScreen: Boolean = false) {
        analyticsHelper.logChargesBannerClick(chargeItem, fromDetailsScreen)
        // Calls and SMS map to "2", internet to "1", every roaming item to "3", and any other item
        // to "-1".
        val parameter = when(chargeItem) {
            ChargeItem.SMS, ChargeItem.CALLS -> "2"
            ChargeItem.INTERNET -> "1"
            ChargeItem.CALLS_IN_ROAMING, ChargeItem.SMS_IN_ROAMING,
            ChargeItem.INTERNET_IN_ROAMING, ChargeItem.ROAMING -> "3"
            else -> "-1"
        }
        AllServicesActivity.start(requireActivity(), parameter)
    }
}
