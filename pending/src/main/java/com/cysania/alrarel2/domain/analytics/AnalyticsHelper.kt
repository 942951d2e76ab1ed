package com.cysania.alrarel2.domain.analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.os.bundleOf
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.ui.evnoRia.FilteringOption
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import com.cysania.alrarel2.utils.extensions.getSimagotchiAbility
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Wraps AppAnalytics, the Facebook logger and Firebase; instances are obtained through
 * getInstance, which uses AlrarelApp.context.
 */
class AnalyticsHelper private constructor(
    var context: Context
) {

    private val appAnalytics = AppAnalytics(context)

    private val facebookAnalytics = AppEventsLogger.newLogger(context)

    fun logEvent(key: String) {
        appAnalytics.logEvent(key, null)
    }

    fun sendInstallESimEvent(
        flowId: String,
        typeCallback: String,
        operationCode: String,
        errorCode: String,
        extras: Bundle?,
        message: String
        = "no message",
    ) {
        val bundle = bundleOf(
            "flowId" to flowId,
            "typeCallback" to typeCallback,
            "operationCode" to operationCode,
            "errorCode" to errorCode,
            "message" to message,
        )

        // Each extra's key is cut to the part after its first 30 characters, at most 40 long
        extras?.keySet()?.forEach {
            // Every extras key must be at least 30 characters long, or substring throws and no
            // event is sent.
            val key = it.substring(30)
            // A 75-character key keeps 45 characters after the cut, and the first 40 of those
            // become the key. The value is stored as its string form, so a null value becomes
            // "null".
            bundle.putString(key.substring(0, 40.coerceAtMost(key.length)), "${extras.get(it)}")
        }

        appAnalytics.logEvent("esim_install_flow", bundle)
    }

    fun sendEsimEvent() {
        appAnalytics.logEvent("esim_ready_android", Bundle.EMPTY)
    }

    fun logSimagotchiRegistration(utmSource: String?) {
        logEvent("SIMAGOTCHI_registration")
        // Any other or null source logs only the app event.
        if (utmSource == "FacebookPos") {
            facebookAnalytics.logEvent("fb_mobile_achievement_unlocked")
        }
    }

    fun sendSimagotchiAccountEvent(sharedPreferences: SharedPreferences) {
        if (getSimagotchiAbility(sharedPreferences))
            appAnalytics.logEvent("SIMAGOTCHI_account", null)
    }

    fun sendSimagotchiAccountToSimagochiEvent(sharedPreferences: SharedPreferences) {
        if (getSimagotchiAbility(sharedPreferences)) {
            appAnalytics.logEvent("SIMAGOTCHI_account_simagotchi", null)
            appAnalytics.logEvent("Account_scrn_SIMagotchi_tabopen", null)
        }
    }

    /**
     * The comparison ignores case, and one event is logged per matching attribute, so duplicate
     * attributes log more than once.
     */
    fun sendSimagotchiLoginEvent(response: SummaryDataResponse) {
        response.applicationAttributes.attributesList.forEach {
            if (it.name == "SIMAGOTCHI" && it.value.equals("Yes", true)) {
                appAnalytics.logEvent("SIMAGOTCHI_login", null)
            }
        }
    }

    fun sendSimagotchiBalancesEvent(sharedPreferences: SharedPreferences) {
        if (getSimagotchiAbility(sharedPreferences))
            appAnalytics.logEvent("SIMAGOTCHI_home_balances", null)
    }

    fun sendSimagotchiBalancesToSimagochiEvent(sharedPreferences: SharedPreferences) {
        if (getSimagotchiAbility(sharedPreferences)) {
            appAnalytics.logEvent("SIMAGOTCHI_home_balances_simagotchi", null)
            appAnalytics.logEvent("Home_scrn_SIMagotchi_btn", null)
        }
    }

    fun sendInAppUpdatesEvent() {
        appAnalytics.logEvent("in_app_update", Bundle.EMPTY)
    }

    /**
     * The next getInstance builds a fresh helper, while references already held keep using the old
     * one.
     */
    fun clear() {
        INSTANCE = null
    }

    companion object {

        @Volatile
        private var INSTANCE: AnalyticsHelper? = null

        /**
         * The first check skips the lock once an instance exists. The second check, inside the
         * lock, keeps two racing threads from creating two helpers.
         */
        fun getInstance(): AnalyticsHelper {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AnalyticsHelper(AlrarelApp.context).also { INSTANCE = it }
            }
        }
    }

    /**
     * Response codes missing from the map are dropped without logging anything.
     */
    fun sendOfferOrderEvent(msisdn: String, offerCode: String, responseCode: Int) {
        if (offersResponseCodeMap.containsKey(responseCode)) {
            val bundle = Bundle()
            bundle.putString("msisdn", msisdn)
            bundle.putString("offer_code", offerCode)
            bundle.putInt("response_code", responseCode)
            bundle.putString("response_code_description", offersResponseCodeMap[responseCode])
            appAnalytics.logEvent("offer_order", bundle)
        }
    }

    fun sendActivationServiceEvent(
        msisdn: String,
        serviceCode: String,
        responseCode: Int,
        actionCode: String
    ) {
        // Only "0" means deactivation; any other value, including an empty string, is logged as
        // activation.
        val serviceType = if (actionCode == "0") {
            "service_deactivation"
        } else {
            "service_activation"
        }
        if (servicesResponseCodeMap.containsKey(responseCode)) {
            val bundle = Bundle()
            bundle.putString("msisdn", msisdn)
            bundle.putString("service_code", serviceCode)
            bundle.putInt("response_code", responseCode)
            bundle.putString("response_code_description", servicesResponseCodeMap[responseCode])
            appAnalytics.logEvent(serviceType, bundle)
        }
    }

    fun logContactUsEvent(key: String, sharedPreferences: SharedPreferences) {
        // When logged in, key "x" is sent as "x_auth".
        val isLoginText = if (isUserLogin(sharedPreferences)) "_auth" else ""
        logEvent(key + isLoginText)
    }

    fun sendViewScreenEvent(screen: String) {
        val bundle = bundleOf("screen_name" to screen, "screen_class" to screen)
        // This goes straight to Firebase rather than through appAnalytics, with screen_name and
        // screen_class set to the same string.
        Firebase.analytics.logEvent("screen_view", bundle)
    }

    fun logHotServiceClick(isHomeScreen: Boolean, msisdn: String, serviceCode: String) {
        val analyticsString = if (isHomeScreen) "Home_scrn_Hot_Service_click" else "Services_scrn_Hot_Service_click"
        appAnalytics.logEvent(
            analyticsString,
            bundleOf("msisdn" to msisdn, "service_code" to serviceCode)
        )
    }

    /**
     * Always logs two events: the shared "PAYMENTS_AND_CHARGES_AUTO PAY_banner_click" first, then
     * a screen-specific one. For the second, isCharges wins over isPaymentDetails, which wins over
     * isPaymentsEmpty.
     */
    fun logAutopayBannerEvents(isCharges: Boolean, isPaymentsEmpty: Boolean = false, isPaymentDetails: Boolean = false) {
        val autopay = "AUTO PAY"
        val paymentsChargesText = "PAYMENTS_AND_CHARGES_%s_banner_click".format(autopay)
        logEvent(paymentsChargesText)

        val servicePackagesPaymentText = if (isCharges) {
            "SERVICE_PACKAGE_PAYMENT_%s_banner_click"
        } else {
            if (isPaymentDetails) {
                "PAYMENT_DETAILS_%s_banner_click"
            } else {
                if (!isCharges && isPaymentsEmpty) {
                    "EMPTY_PAYMENTS_%s_banner_click"
                } else {
                    "PAYMENTS_%s_banner_click"
                }
            }
        }.format(autopay)
        logEvent(servicePackagesPaymentText)
    }

    fun logSimagotchiCashbackWithdraw(utmSource: String) {
        if (utmSource == "FacebookPos")
            facebookAnalytics.logEvent("fb_mobile_spent_credits")
    }

    fun logPeriodSelected(period: Calendar, isChargesCategory: Boolean = true){
        // Only month and year are kept, so any two days in the same month log the same value.
        val messageSdf = SimpleDateFormat("MM-yyyy", Locale.getDefault())
        val date = messageSdf.format(Date(period.timeInMillis))

        appAnalytics.logEvent(if (isChargesCategory) "CHARGES_period_selected" else "PAYMENTS_period_selected",
            bundleOf((if (isChargesCategory) "charges_period" else "payments_period") to date)
        )
    }

    /**
     * A null chargeItem still logs the event, with a null subcategory.
     */
    fun logChargesSubcategoryTransition(chargeItem: ChargeItem?) {
        appAnalytics.logEvent(
            "charges_subcategory_transition",
            bundleOf(
                "subcategory" to chargeItem?.name
            )
        )
    }

    fun logChargesBannerClick(chargeItem: ChargeItem, isDetails: Boolean) {
        val eventText = if (isDetails)
            "CHARGES_%s_details_banner_click".format(chargeItem.name)
        else
            "PAYMENTS_AND_CHARGES_%s_banner_click".format(chargeItem.name)
        appAnalytics.logEvent(eventText, Bundle.EMPTY)
    }

    fun logChargesEventDetailsTransition(chargeItem: ChargeItem?) {
        appAnalytics.logEvent(
            "CHARGES_event_details_transition",
            bundleOf(
                "subcategory" to chargeItem?.name
            )
        )
    }

    fun logChargesFilterSelected(filter: FilteringOption, chargeItem: ChargeItem?) {
        val categoryText = "CHARGES_general_%s_filter_selected".format(filter.name)
        appAnalytics.logEvent(categoryText, Bundle.EMPTY)

        // A null chargeItem yields "CHARGES_null_subcategory_filter_selected".
        val subcategoryText = "CHARGES_%s_subcategory_filter_selected".format(chargeItem?.name)
        appAnalytics.logEvent(
            subcategoryText,
            bundleOf(
                "charges_filter" to filter.name
            )
        )
    }

    fun logReferralError(action: String?, errorCode: Int?) {
        // errorCode comes before action, and nulls print as "null": errorCode 5 with action "send"
        // gives "REFERRAL_ERROR_5_send".
        val analyticsKey = "REFERRAL_ERROR_%s_%s".format(errorCode, action)
        appAnalytics.logEvent(analyticsKey, null)
    }

    /**
     * A positive sum with PAYED status gives, e.g., "CARD_MAIN_PAYMENT_AND_DONATION". A positive
     * sum with any other non-null status gives "CARD_MAIN_PAY_DONATE_FAIL_" plus the status's
     * string form. A zero sum or null status gives, e.g., "GPAY_JUST_SERVICE_PAYMENT".
     */
    fun logDonationStatus(isCardPayment: Boolean, donateSum: Int, donateStatus: DonateStatus?, isTopUp: Boolean) {
        val paymentTypeEvent = if (isCardPayment) "CARD_" else "GPAY_"
        val donatedPurpose = (if (isTopUp) "MAIN_PAYMENT" else "SERVICE_PAYMENT")
        val statEvent = if (donateSum > 0 && donateStatus == DonateStatus.PAYED) {
            "$paymentTypeEvent${donatedPurpose}_AND_DONATION"
        } else {
            if (donateSum > 0 && donateStatus != null) {
                "$paymentTypeEvent${if (isTopUp) "MAIN_PAY" else "SERVICE_PAY"}_DONATE_FAIL_${donateStatus}"
            } else "${paymentTypeEvent}JUST_${donatedPurpose}"
        }
        logEvent(statEvent)
    }
}
