/*
 * Holds one service, tariff or offer as a parcelable set of string fields, with constants naming
 * values that its type, state, group, tab and code fields may hold. Two methods build display text
 * from the entity's own fields and Android resources. getPriceAndPeriod formats the price and
 * appends the text from getPeriodText. getPeriodText reads servicePeriod as a day count and falls
 * back to two known non-numeric period codes.
 */
package com.cysania.alrarel2.domain.entities

import android.content.Context
import android.os.Parcelable
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero
import com.cysania.alrarel2.utils.extensions.toPriceWithoutFraction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceEntity(
    var id: String = "",
    var orderNo: String = "",
    var name: String = "",
    var code: String = "",
    var type: String = "",
    var serviceState: String = "",
    var description: String = "",
    var serviceInfo: String = "",
    var webviewUrl: String = "",
    var pictureUrl: String = "",
    var shortDescription: String = "",
    var dateTo: String = "",
    var triggerDate: String = "",
    var servicePrice: String = "",
    var servicePeriod: String = "",
    var turboPaymentStatus: String = "",
    var paidPeriodEndAlgoritm: String = "",
    var nextPaymentDate: String = "",
    var waitingTill: String = "",
    var hotProposalPriority: String = "",
    var oplata: String = "",
    var tabType: String = "",
    var groupId: String = "",
    var groupOrderNo: String = "",
    var groupName: String = "",
    var ssiLink: String = "",
    var tariffSubscriptionInfo: String = "",
    var tariffSubscriptionDiscount: String = "",
    var isTariffMigration: Boolean = false,
    var isRecommended: Boolean = false
) : Parcelable {
    companion object {
        const val TYPE_SERVICE = "SERVICE"
        const val TYPE_TARIFF = "TARIFF"
        const val TYPE_OFFER = "OFFER"
        const val TYPE_RECOMMENDATION = "RECOMMENDATION"
        const val TYPE_TARIFF_FOR_ANOTHER_SUBSCRIBER = "TARIFF_FOR_OTHER_SUBSCRIBER"
        const val TYPE_OFFER_FOR_ANOTHER_SUBSCRIBER = "OFFER_FOR_ANOTHER_SUBSCRIBER"

        const val STATE_INACTIVE = "inactive"
        const val STATE_ACTIVE = "active"
        const val STATE_PREPROCESSING = "preprocessing"
        const val STATE_GRACE = "grace"

        const val GROUP_ID_TARIFF_SUBSCRIPTIONS = "9"
        const val GROUP_ID_INTERNATIONAL_SERVICES = "6"


        const val TAB_TYPE_GENERAL = "GENERAL"
        const val TAB_TYPE_GIFT = "GIFT"

        const val CODE_SERVICE_TARIFF_SUBSCRIPTION_12M = "O_LTS_12M"
        const val CODE_SERVICE_TARIFF_SUBSCRIPTION_6M = "O_LTS_6M"

        const val CODE_SERVICE_TARIFF_SUBSCRIPTION_12M_GIFT = "O_LTS_12M_GIFT"
        const val CODE_SERVICE_TARIFF_SUBSCRIPTION_6M_GIFT = "O_LTS_6M_GIFT"
    }


    /**
     * Counts divisible by 7 and above 7 become weeks, and all other counts stay days. For example,
     * "14" gives the weeks plural for 2, while "7" and "10" give the days plural for 7 and 10.
     */
    fun getPeriodText(context: Context): String {
        if (servicePeriod.isEmpty()) return ""
        return try {
            val period = servicePeriod.toInt()
            if (period % 7 == 0 && period > 7)
                context.resources.getQuantityString(
                    R.plurals.weeks_services_plural,
                    period / 7,
                    period / 7
                )
            else
                context.resources.getQuantityString(
                    R.plurals.days_services_plural,
                    period,
                    period
                )

        } catch (e: Exception) {
            // A period that fails toInt lands here, and only "monthly" or "1MDTD" map to the month
            // label, while anything else yields an empty string.
            if (servicePeriod == "monthly" || servicePeriod == "1MDTD")
                context.getString(R.string.month)
            else
                ""
        }

    }

    fun getPriceAndPeriod(context: Context): String = buildString {
        if (servicePrice.toDoubleOrZero() <= 0.0) return@buildString
        append(servicePrice.toDouble().toPriceWithoutFraction(context))
        val period = getPeriodText(context)
        // The " / " separator is added only when period text exists, so there is no trailing slash
        // when the period is empty or unrecognised.
        if (period.isNotEmpty()) append(" / $period")

    }
}
