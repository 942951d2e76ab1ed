/*
 * Models an XML service catalogue reply as a list of groups, each holding its services, read by
 * Simple XML with every attribute and element optional so absent values keep their empty defaults.
 * getServiceByServiceCode searches all groups for one service id. Groups turn their id into a
 * theme icon through two separate id tables. Each service formats its raw price and period strings
 * for display and reports hot-offer and activity status from its own fields.
 */
package com.cysania.alrarel2.mvp.model.network.response

import android.content.Context
import android.os.Parcelable
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero
import com.cysania.alrarel2.utils.extensions.toPriceWithoutFraction
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

const val DEFAULT_HOT_PROPOSAL_LIMIT = 8
const val DEFAULT_SERVICES_LIMIT_MAIN = 5

/**
 * Returns the first service with the given [serviceCode] found in the groups, or null.
 */
fun getServiceByServiceCode(
    serviceGroupsList: List<ServiceAuthResponse.ServiceGroup>,
    serviceCode: String
): ServiceAuthResponse.Services? {
    // Groups are scanned in list order and the first group with a match wins, returning that
    // group's first matching service, so duplicate ids later on are ignored; an id present in
    // groups 2 and 3 yields group 2's entry.
    serviceGroupsList
        .forEach {
            val filterList =
                it.services.filter { service -> service.id == serviceCode }
            if (filterList.isNotEmpty()) return filterList.getOrNull(0)
        }
    // Reached for an empty group list, or when no service id equals serviceCode.
    return null
}

/**
 * inline=true means service_group elements sit directly under the root without a wrapper; with
 * none present the list stays empty.
 */
class ServiceAuthResponse(

    @field:ElementList(entry = "service_group", inline = true, required = false)
    var serviceGroupsList: MutableList<ServiceGroup> = mutableListOf()

) : BaseResponse() {

    /**
     * strict=false lets Simple XML skip elements and attributes this class does not declare
     * instead of failing; icon has no XML annotation, so parsing leaves it at 0.
     */
    @Root(name = "service_group", strict = false)
    data class ServiceGroup(

        @field:Attribute(name = "id", required = false)
        var id: String = "",

        @field:Attribute(name = "order_no", required = false)
        var orderNo: String = "",

        @field:Element(name = "name", required = false)
        var name: String = "",

        @field:ElementList(entry = "service", inline = true, required = false)
        var services: MutableList<Services> = mutableListOf(),

        var icon: Int = 0

    ) : Serializable {

        companion object

        /**
         * Resolves the theme attribute for this id into a resource id; id "0" picks the percent
         * icon when isCashbackPromo is true and the hot-offer icon otherwise, and any unlisted id,
         * such as "", "7" or "8", falls back to services_icon. The result is returned, not stored
         * in icon.
         */
        fun getIcon(ctx: Context, isCashbackPromo: Boolean): Int {
            return when (id) {
                "0" -> {
                    if (isCashbackPromo) {
                        ctx.resolveAttribute(R.attr.percent_icon)
                    } else {
                        ctx.resolveAttribute(R.attr.hot_offer)
                    }
                }
                "1" -> ctx.resolveAttribute(R.attr.internet_icon)
                "2" -> ctx.resolveAttribute(R.attr.sms_icon)
                "3" -> ctx.resolveAttribute(R.attr.minutes_icon)
                "4" -> ctx.resolveAttribute(R.attr.entertainment_services)
                "5" -> ctx.resolveAttribute(R.attr.assistant_services)
                "6" -> ctx.resolveAttribute(R.attr.international_services)
                "9" -> ctx.resolveAttribute(R.attr.tv_services)
                "10" -> ctx.resolveAttribute(R.attr.voice_and_sms)
                "11" -> ctx.resolveAttribute(R.attr.finances)
                "12" -> ctx.resolveAttribute(R.attr.sim_and_number)
                "13" -> ctx.resolveAttribute(R.attr.digital)
                else -> ctx.resolveAttribute(R.attr.services_icon)
            }
        }

        /**
         * Uses a different table from getIcon: id "2" gives voice_and_sms here but sms_icon there,
         * "7" gives digital here but the fallback there, and "-100" is known only here, so the
         * wrong method shows a mismatched icon rather than failing.
         */
        fun getIconForNewGroup(ctx: Context, isCashbackPromo: Boolean): Int {
            return when (id) {
                "0" -> {
                    if (isCashbackPromo) {
                        ctx.resolveAttribute(R.attr.percent_icon)
                    } else {
                        ctx.resolveAttribute(R.attr.hot_offer)
                    }
                }
                "1" -> ctx.resolveAttribute(R.attr.internet_icon)
                "2" -> ctx.resolveAttribute(R.attr.voice_and_sms)
                "3" -> ctx.resolveAttribute(R.attr.international_services)
                "4" -> ctx.resolveAttribute(R.attr.entertainment_services)
                "5" -> ctx.resolveAttribute(R.attr.finances)
                "6" -> ctx.resolveAttribute(R.attr.sim_and_number)
                "7" -> ctx.resolveAttribute(R.attr.digital)
                "-100" -> ctx.resolveAttribute(R.attr.mob_care_services)
                else -> ctx.resolveAttribute(R.attr.services_icon)
            }
        }
    }

    @Parcelize
    @Root(name = "service", strict = false)
    data class Services(

        @field:Attribute(name = "id", required = false)
        var id: String = "",

        @field:Attribute(name = "order_no", required = false)
        var orderNo: String = "",

        @field:Element(name = "name", required = false)
        var name: String = "",

        @field:Element(name = "code", required = false)
        var code: String = "",

        @field:Element(name = "type", required = false)
        var type: String = "",

        @field:Element(name = "service_state", required = false)
        var serviceState: String = "",

        @field:Element(name = "description", required = false)
        var description: String = "",

        @field:Element(name = "service_info", required = false)
        var serviceInfo: String = "",

        @field:Element(name = "webview_url", required = false)
        var webviewUrl: String = "",

        @field:Element(name = "picture_url", required = false)
        var pictureUrl: String = "",

        @field:Element(name = "short_description", required = false)
        var shortDescription: String = "",

        @field:Element(name = "date_to", required = false)
        var dateTo: String = "",

        @field:Element(name = "trigger_date", required = false)
        var triggerDate: String = "",

        @field:Element(name = "service_price", required = false)
        var servicePrice: String = "",

        @field:Element(name = "service_period", required = false)
        var servicePeriod: String = "",

        @field:Element(name = "turbo_payment_status", required = false)
        var turboPaymentStatus: String = "",

        @field:Element(name = "paid_period_end_algoritm", required = false)
        var paidPeriodEndAlgoritm: String = "",

        @field:Element(name = "next_payment_date", required = false)
        var nextPaymentDate: String = "",

        @field:Element(name = "waiting_till", required = false)
        var waitingTill: String = "",

        @field:Element(name = "h_p_priority", required = false)
        var hotProposalPriority: String = "",

        @field:Element(name = "oplata", required = false)
        var oplata: String = "",

        @field:Element(name = "tab_type", required = false)
        var tabType: String = "",

        @field:Element(name = "ssi_link", required = false)
        var ssiLink: String = "",

        @field:Element(name = "isCashbackPromoGift", required = false)
        var isCashbackPromoGift: String = "",

        // Read by the account tab, which lists the newest subscriptions first.
        @field:Element(name = "subscribe_date", required = false)
        var subscribeDate: String = ""

    ) : Serializable, Parcelable {

        private val forbiddenStates = arrayOf("active", "grace", "preprocessing")

        companion object {

            const val TURBO_PAYMENT_STATUS_PAID = "paid"
            const val PLATINUM_GIFT_PREORDER = "O_OTF_VAS_CLUB_PLATINUM_GIFT_PREORDER"
        }

        // Turns servicePeriod into localized text: a number that is a multiple of 7 and above 7 is
        // shown in weeks, any other number in days, so "14" gives the weeks plural for 2, "7" the
        // days plural for 7 and "10" days for 10; "monthly" and "1MDTD" give the month string,
        // while "" and other text give "".
        fun getPeriodText(context: Context): String {
            if (servicePeriod.isEmpty())
                return ""

            var outPut = ""
            try {
                // toInt throws for non-numeric text, sending control to the catch block where the
                // named monthly values are matched.
                val period = servicePeriod.toInt()
                if (period % 7 == 0 && period > 7) {
                    outPut = context.resources.getQuantityString(R.plurals.weeks_services_plural, period / 7, period / 7)
                } else {
                    outPut = context.resources.getQuantityString(R.plurals.days_services_plural, period, period)
                }
            } catch (e: Exception) {
                if (servicePeriod == "monthly" || servicePeriod == "1MDTD") {
                    outPut = context.getString(R.string.month)
                } else {
                    servicePeriod.toIntOrNull()?.let { outPut = context.resources.getQuantityString(R.plurals.days_services_plural, it, it) }
                }
            }

            return outPut
        }

        fun getPriceAndPeriod(context: Context): String {
            val sb = StringBuilder()
            if (servicePrice.toDoubleOrZero() > 0) {
                servicePrice.toDouble().let { sb.append(it.toPriceWithoutFraction(context)) }
                getPeriodText(context).let {
                    if (it.isNotEmpty()) {
                        sb.append(" / ").append(it)
                    }
                }
            }
            return sb.toString()
        }

        // Any non-empty h_p_priority marks a hot offer; its value is not parsed or compared here.
        fun isHotOffer(): Boolean {
            return hotProposalPriority.isNotEmpty()
        }

        // True for every state outside forbiddenStates, matched exactly and case-sensitively,
        // including an empty serviceState when the element was missing.
        fun isInactive(): Boolean {
            return !forbiddenStates.contains(serviceState)
        }
    }
}
