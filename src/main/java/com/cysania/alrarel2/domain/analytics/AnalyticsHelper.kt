/*
 * Sends app usage events to three sinks: most methods pass an event name and an optional Bundle to
 * AppAnalytics, two send to the Facebook AppEventsLogger, and screen views go straight to Firebase
 * Analytics. Callers share one AnalyticsHelper through getInstance, which builds it lazily from
 * AlrarelApp.context and keeps it until clear drops the reference. Event names are fixed literals
 * or filled %s templates, and several methods send only when a preference flag, login check,
 * response-code table or UTM source allows it. The top-level constants hold event names, parameter
 * keys and the two response-code tables.
 */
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
import com.cysania.alrarel2.utils.extensions.simagotchiAbility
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

    /**
     * Built once from the constructor's context, so later assignments to the public context
     * property rebuild neither this nor the Facebook logger.
     */
    private val appAnalytics = AppAnalytics(context)

    /**
     * Facebook App Events logger, used only by the two methods that compare the UTM source with
     * FacebookPos.
     */
    private val facebookAnalytics = AppEventsLogger.newLogger(context)

    /**
     * Logs the key as the event name with a null bundle; logContactUsEvent,
     * logAutopayBannerEvents, logDonationStatus and logSimagotchiRegistration route their built
     * names through here.
     */
    fun logEvent(key: String) {
        appAnalytics.logEvent(key, null)
    }

    /**
     * Logs one esim_install_flow event whose bundle holds the five fixed fields plus each extras
     * entry as a string, so an Int 7 arrives as "7" and a null value as "null".
     */
    fun sendInstallESimEvent(
        flowId: String,
        typeCallback: String,
        operationCode: String,
        errorCode: String,
        extras: Bundle?,
        message: String
        = "no message",
    ) {
        // The fixed keys go in first, so an extras key that trims to flowId, message or another
        // fixed key overwrites that field.
        val bundle = bundleOf(
            "flowId" to flowId,
            "typeCallback" to typeCallback,
            "operationCode" to operationCode,
            "errorCode" to errorCode,
            "message" to message,
        )

        // Each extra's key is cut to the part after its first 30 characters, at most 40 long
        extras?.keySet()?.forEach {
            // Precondition: every extras key must be at least 30 characters long; substring(30)
            // throws StringIndexOutOfBoundsException for a shorter key, and a key of exactly 30
            // characters yields an empty key.
            val key = it.substring(30)
            // Worked example: a 75-character key leaves 45 characters after the cut and keeps the
            // first 40, while a 50-character key keeps all 20 remaining. Two keys that trim to the
            // same text collide and the later one in keySet order wins.
            bundle.putString(key.substring(0, 40.coerceAtMost(key.length)), "${extras.get(it)}")
        }

        // Sent even when extras is null, carrying only the five fixed fields.
        appAnalytics.logEvent("esim_install_flow", bundle)
    }

    /**
     * Passes the shared empty Bundle rather than null.
     */
    fun sendEsimEvent() {
        appAnalytics.logEvent("esim_ready_android", Bundle.EMPTY)
    }

    /**
     * Always records the registration through AppAnalytics; the Facebook achievement event is
     * added only when utmSource equals FacebookPos exactly, so null or a different letter case
     * sends nothing to Facebook.
     */
    fun logSimagotchiRegistration(utmSource: String?) {
        logEvent("SIMAGOTCHI_registration")
        if (utmSource == "FacebookPos") {
            facebookAnalytics.logEvent("fb_mobile_achievement_unlocked")
        }
    }

    /**
     * Logs SIMAGOTCHI_account only when the simagotchiAbility flag read from the given preferences
     * is true; otherwise the call does nothing.
     */
    fun sendSimagotchiAccountEvent(sharedPreferences: SharedPreferences) {
        if (sharedPreferences.simagotchiAbility)
            appAnalytics.logEvent("SIMAGOTCHI_account", null)
    }

    /**
     * Under the same flag, sends two events back to back, the SIMAGOTCHI one first and then the
     * account tab event; with the flag false neither is sent.
     */
    fun sendSimagotchiAccountToSimagochiEvent(sharedPreferences: SharedPreferences) {
        if (sharedPreferences.simagotchiAbility) {
            appAnalytics.logEvent("SIMAGOTCHI_account_simagotchi", null)
            appAnalytics.logEvent("Account_scrn_SIMagotchi_tabopen", null)
        }
    }

    /**
     * Scans every attribute in the summary response and logs SIMAGOTCHI_login once per attribute
     * named exactly SIMAGOTCHI whose value is yes in any letter case, so two matching attributes
     * give two events and none gives no event.
     */
    fun sendSimagotchiLoginEvent(response: SummaryDataResponse) {
        response.applicationAttributes.attributesList.forEach {
            if (it.name == "SIMAGOTCHI" && it.value.equals("Yes", true)) {
                appAnalytics.logEvent("SIMAGOTCHI_login", null)
            }
        }
    }

    /**
     * Home balances counterpart of sendSimagotchiAccountEvent, gated by the same preference flag.
     */
    fun sendSimagotchiBalancesEvent(sharedPreferences: SharedPreferences) {
        if (sharedPreferences.simagotchiAbility)
            appAnalytics.logEvent("SIMAGOTCHI_home_balances", null)
    }

    /**
     * Sends the home SIMAGOTCHI event and then the home button event, both only while the flag is
     * true.
     */
    fun sendSimagotchiBalancesToSimagochiEvent(sharedPreferences: SharedPreferences) {
        if (sharedPreferences.simagotchiAbility) {
            appAnalytics.logEvent("SIMAGOTCHI_home_balances_simagotchi", null)
            appAnalytics.logEvent("Home_scrn_SIMagotchi_btn", null)
        }
    }

    fun sendInAppUpdatesEvent() {
        appAnalytics.logEvent("in_app_update", Bundle.EMPTY)
    }

    /**
     * Only drops the shared reference: this object and any references callers still hold keep
     * working, and the next getInstance call builds a fresh helper with new AppAnalytics and
     * Facebook logger instances.
     */
    fun clear() {
        INSTANCE = null
    }

    companion object {

        /**
         * Volatile so a helper published inside the synchronized block is seen by threads taking
         * the unlocked fast path in getInstance.
         */
        @Volatile
        private var INSTANCE: AnalyticsHelper? = null

        /**
         * Double-checked locking: the first read skips the lock once an instance exists, and the
         * second read inside synchronized stops two threads that both saw null from building two
         * helpers. AlrarelApp.context is read only on the call that constructs the helper.
         */
        fun getInstance(): AnalyticsHelper {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AnalyticsHelper(AlrarelApp.context).also { INSTANCE = it }
            }
        }
    }

    /**
     * Logs offer_order only for codes present in offersResponseCodeMap (0 and -21 through -25);
     * any other code, e.g. -26 or 1, is dropped silently. The description parameter is that map's
     * text for the code.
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
        // Only the exact string "0" selects deactivation; any other actionCode, including "1", ""
        // or " 0", is reported as activation.
        val serviceType = if (actionCode == "0") {
            "service_deactivation"
        } else {
            "service_activation"
        }
        // Codes outside servicesResponseCodeMap (0 and -21 through -27) send nothing; e.g. -28 is
        // dropped while -26 is logged with its map text under whichever event name was chosen
        // above.
        if (servicesResponseCodeMap.containsKey(responseCode)) {
            val bundle = Bundle()
            bundle.putString("msisdn", msisdn)
            bundle.putString("service_code", serviceCode)
            bundle.putInt("response_code", responseCode)
            bundle.putString("response_code_description", servicesResponseCodeMap[responseCode])
            appAnalytics.logEvent(serviceType, bundle)
        }
    }

    /**
     * Adds the _auth suffix when isUserLogin reports a logged-in user, e.g. ContactUs_tabopen
     * becomes ContactUs_tabopen_auth; otherwise the key is logged unchanged.
     */
    fun logContactUsEvent(key: String, sharedPreferences: SharedPreferences) {
        val isLoginText = if (sharedPreferences.isUserLogin()) "_auth" else ""
        logEvent(key + isLoginText)
    }

    /**
     * Bypasses AppAnalytics and calls Firebase Analytics directly with the screen_view event,
     * putting the same text in screen_name and screen_class.
     */
    fun sendViewScreenEvent(screen: String) {
        val bundle = bundleOf("screen_name" to screen, "screen_class" to screen)
        Firebase.analytics.logEvent("screen_view", bundle)
    }

    fun logHotServiceClick(isHomeScreen: Boolean, msisdn: String, serviceCode: String) {
        // Event names equal HOT_SERVICE_CLICK_HOME_SCREEN and HOT_SERVICE_CLICK_SERVICES_SCREEN
        // below; msisdn and service code are passed unchanged.
        val analyticsString = if (isHomeScreen) "Home_scrn_Hot_Service_click" else "Services_scrn_Hot_Service_click"
        appAnalytics.logEvent(
            analyticsString,
            bundleOf("msisdn" to msisdn, "service_code" to serviceCode)
        )
    }

    /**
     * Always sends two events in order: the shared PAYMENTS_AND_CHARGES banner event, then one
     * screen-specific event.
     */
    fun logAutopayBannerEvents(isCharges: Boolean, isPaymentsEmpty: Boolean = false, isPaymentDetails: Boolean = false) {
        // Same text as the private AUTO_PAY_BANNER constant, space included, so names read e.g.
        // PAYMENTS_AND_CHARGES_AUTO PAY_banner_click.
        val autopay = "AUTO PAY"
        val paymentsChargesText = "PAYMENTS_AND_CHARGES_%s_banner_click".format(autopay)
        logEvent(paymentsChargesText)

        // Precedence is isCharges, then isPaymentDetails, then isPaymentsEmpty. Example: isCharges
        // false, isPaymentDetails true, isPaymentsEmpty true gives PAYMENT_DETAILS_AUTO
        // PAY_banner_click; all three false gives PAYMENTS_AUTO PAY_banner_click.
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

    /**
     * Sends only to Facebook and only for the exact FacebookPos source; no AppAnalytics event is
     * recorded.
     */
    fun logSimagotchiCashbackWithdraw(utmSource: String) {
        if (utmSource == "FacebookPos")
            facebookAnalytics.logEvent("fb_mobile_spent_credits")
    }

    /**
     * The event name and the bundle key switch together on isChargesCategory, defaulting to the
     * charges pair; a Calendar in March yields 03- followed by its four-digit year.
     */
    fun logPeriodSelected(period: Calendar, isChargesCategory: Boolean = true){
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
        // uses the device's default time zone, not the Calendar's own zone, to pick the month.
        val messageSdf = SimpleDateFormat("MM-yyyy", Locale.getDefault())
        val date = messageSdf.format(Date(period.timeInMillis))

        appAnalytics.logEvent(if (isChargesCategory) "CHARGES_period_selected" else "PAYMENTS_period_selected",
            bundleOf((if (isChargesCategory) "charges_period" else "payments_period") to date)
        )
    }

    /**
     * A null chargeItem still sends the event, with a null subcategory value in the bundle.
     */
    fun logChargesSubcategoryTransition(chargeItem: ChargeItem?) {
        appAnalytics.logEvent(
            "charges_subcategory_transition",
            bundleOf(
                "subcategory" to chargeItem?.name
            )
        )
    }

    /**
     * The item name is spliced into the template, e.g. an item named X gives
     * CHARGES_X_details_banner_click when isDetails is true and
     * PAYMENTS_AND_CHARGES_X_banner_click otherwise.
     */
    fun logChargesBannerClick(chargeItem: ChargeItem, isDetails: Boolean) {
        val eventText = if (isDetails)
            "CHARGES_%s_details_banner_click".format(chargeItem.name)
        else
            "PAYMENTS_AND_CHARGES_%s_banner_click".format(chargeItem.name)
        appAnalytics.logEvent(eventText, Bundle.EMPTY)
    }

    /**
     * Same bundle shape as logChargesSubcategoryTransition, under a different event name.
     */
    fun logChargesEventDetailsTransition(chargeItem: ChargeItem?) {
        appAnalytics.logEvent(
            "CHARGES_event_details_transition",
            bundleOf(
                "subcategory" to chargeItem?.name
            )
        )
    }

    /**
     * Sends two events: a general one named after the filter with an empty bundle, then a
     * subcategory one carrying the filter name under charges_filter.
     */
    fun logChargesFilterSelected(filter: FilteringOption, chargeItem: ChargeItem?) {
        val categoryText = "CHARGES_general_%s_filter_selected".format(filter.name)
        appAnalytics.logEvent(categoryText, Bundle.EMPTY)

        // String.format prints a null argument as null, so without a chargeItem the name becomes
        // CHARGES_null_subcategory_filter_selected.
        val subcategoryText = "CHARGES_%s_subcategory_filter_selected".format(chargeItem?.name)
        appAnalytics.logEvent(
            subcategoryText,
            bundleOf(
                "charges_filter" to filter.name
            )
        )
    }

    /**
     * Error code comes first in the name and action second; nulls print as null, e.g. action share
     * with code 5 gives REFERRAL_ERROR_5_share, and both null give REFERRAL_ERROR_null_null.
     */
    fun logReferralError(action: String?, errorCode: Int?) {
        val analyticsKey = "REFERRAL_ERROR_%s_%s".format(errorCode, action)
        appAnalytics.logEvent(analyticsKey, null)
    }

    /**
     * Picks one of three event name shapes from payment type, purpose and donation outcome, and
     * logs it without parameters.
     */
    fun logDonationStatus(isCardPayment: Boolean, donateSum: Int, donateStatus: DonateStatus?, isTopUp: Boolean) {
        val paymentTypeEvent = if (isCardPayment) "CARD_" else "GPAY_"
        val donatedPurpose = (if (isTopUp) "MAIN_PAYMENT" else "SERVICE_PAYMENT")
        // A donation counts as paid only when donateSum is positive and the status is PAYED, e.g.
        // card, 10, PAYED, top-up gives CARD_MAIN_PAYMENT_AND_DONATION.
        val statEvent = if (donateSum > 0 && donateStatus == DonateStatus.PAYED) {
            "$paymentTypeEvent${donatedPurpose}_AND_DONATION"
        } else {
            // A positive sum with any other non-null status uses the short MAIN_PAY or SERVICE_PAY
            // form and appends the status's string form; a zero or negative sum or a null status
            // falls through to e.g. CARD_JUST_SERVICE_PAYMENT.
            if (donateSum > 0 && donateStatus != null) {
                "$paymentTypeEvent${if (isTopUp) "MAIN_PAY" else "SERVICE_PAY"}_DONATE_FAIL_${donateStatus}"
            } else "${paymentTypeEvent}JUST_${donatedPurpose}"
        }
        logEvent(statEvent)
    }
}


/**
 * Several names below repeat, character for character, literals the helper methods spell out
 * inline, so a change to one must be mirrored in the other.
 */
const val TAG = "ANALYTIC_EVENT"

const val MSISDN = "msisdn"

const val MENU_HOME_BALANCES_CLICK = "Home_scrn_Balances_tabopen"
const val MENU_HOME_BALANCES_SEE_ALL_CLICK = "Home_scrn_Balances_tab_seeall"
const val MENU_HOME_TARIFFS_CLICK = "Home_scrn_Tariffs_tabopen"
const val MENU_HOME_TARIFFS_SEE_ALL_CLICK = "Home_scrn_Tariffs_tab_seeall"
const val MENU_HOME_SHOP_CLICK = "Shop_tabopen"
const val MENU_HOME_SHOP_SEE_ALL_CLICK = "Shop_tab_seeall"
/**
 * Auth and unauth variants are separate constants with their suffix built in.
 */
const val MENU_HOME_SHAKE_CLICK = "ShakeWin_tabopen_auth"
const val MENU_HOME_SHAKE_CLICK_UNAUTH = "ShakeWin_tabopen_unauth"
const val MENU_HOME_SERVICES_CLICK = "Services_tabopen"
const val MENU_HOME_APPS_CLICK = "Apps_tabopen_auth"
const val MENU_HOME_APPS_CLICK_UNAUTH = "Apps_tabopen_unauth"
const val HOME_SERVICES_UNAUTH = "Services_Unauth_tabopen"
const val JOIN_ALRAREL_CLICK = "Joinlifecell_tabopen"
const val CONTACT_US = "ContactUs_tabopen"
/**
 * Same suffix that logContactUsEvent appends for logged-in users.
 */
const val CONTACT_US_AUTH = "_auth"
const val CONTACT_US_CALL = "ContactUsCall_click"
const val CONTACT_US_TELEGRAM = "ContactUsTelegramBot_click"
const val CONTACT_US_FACEBOOK = "ContactUsFacebook_click"
const val TARIFFS_UNAUTH = "Tariffs_Unauth_tabopen"
const val TARIFFS_UNAUTH_ALL_TARIFFS = "Tariffs_tab_Unauth_AllTariffs"
const val TARIFFS_UNAUTH_SEE_ALL = "Tariffs_tab_Unauth_seeall"
const val SETTINGS_NOTIFICATIONS_OFF = "Settings_Notifications_Off_btn"
const val SETTINGS_NOTIFICATIONS_ON = "Settings_Notifications_On_btn"
const val SETTINGS_NOTIFICATIONS = "Settings_Notifications_open"
const val SETTINGS_IN_APP_OFF = "Settings_In_App_Off_btn"
const val SETTINGS_IN_APP_ON = "Settings_In_App_On_btn"
const val SETTINGS_APP_ID = "Settings_ApplicationID_open"
const val SETTINGS_LANGUAGE = "Settings_Language_open"
const val SETTINGS_THEME = "Settings_Theme_open"
const val SETTINGS_PROFILE_NAME = "Settings_ProfileName_open"
const val SETTINGS_BALANCES = "Settings_Balances_open"
const val SETTINGS_ABOUT_APP = "Settings_AboutApp_open"
const val SETTINGS_SECURITY_ID = "Settings_Biometric_open"
const val SETTINGS_SEND_FEEDBACK = "Settings_SendFeedback_open"

const val WIDGET_TOP_UP = "Widget_TopUp_btn"
const val WIDGET_SETTINGS = "Widget_Settings_btn"
const val WIDGET_REFRESH = "Widget_Refresh_btn"
const val WIDGET_APP_OPEN = "Widget_AppOpen"
const val HOT_SERVICE_CLICK_HOME_SCREEN = "Home_scrn_Hot_Service_click"
const val HOT_SERVICE_CLICK_SERVICES_SCREEN = "Services_scrn_Hot_Service_click"
const val OPEN_AUTH_HOME_TAB = "Home_scrn_open_auth"
const val OPEN_UNAUTH_HOME_TAB = "Home_scrn_open_unauth"
const val OPEN_PROFILE_TAB = "Account_scrn_open"
const val OPEN_SUPPORT_AUTH_TAB = "Support_scrn_open_auth"
const val OPEN_SUPPORT_UNAUTH_TAB = "Support_scrn_open_unauth"

const val HOME_BALANCES_TOPUP = "Home_scrn_Balances_tab_TopUp_btn"
const val HOME_BALANCES_REORDER = "Home_scrn_Balances_tab_Reorder_btn"
const val HOME_SELECT_BALANCES = "Home_scrn_SelectBalances_btn"
const val HOME_MINUTES_TAB = "Home_scrn_Minutes_tabopen"
const val HOME_SMS_TAB = "Home_scrn_SMS_tabopen"
const val HOME_INTERNET_TAB = "Home_scrn_Internet_tabopen"
const val HOME_ALL_TARIFFS = "Home_scrn_Tariffs_tab_Alltariffs"
/**
 * Contains a %s slot to be filled by String.format, like every other %s constant in this file.
 */
const val HOME_TARIFF = "Home_scrn_Tariffs_tab_%s_open"
const val HOME_MORE_GB = "MoreGB_btn"
const val HOME_MORE_MINUTES = "MoreMinutes_btn"
const val HOME_MORE_SMS = "MoreSMS_btn"
const val HOME_SIMAGOCHI = "Home_scrn_SIMagotchi_btn"
const val HOME_SIMAGOCHI_CASHBACK = "Home_scrn_SIMagotchi_tab_Cashback_btn"

const val ACCOUNT_SELECT_BALANCES = "Account_scrn_SelectBalances_btn"
const val ACCOUNT_BALANCES = "Account_scrn_Balances_tabopen"
const val ACCOUNT_BALANCES_MINUTES = "Account_scrn_Minutes_tabopen"
const val ACCOUNT_BALANCES_INTERNET = "Account_scrn_Internet_tabopen"
const val ACCOUNT_BALANCES_SMS = "Account_scrn_SMS_tabopen"
const val ACCOUNT_BALANCES_SEE_ALL = "Account_scrn_Balances_tab_seeall"
const val ACCOUNT_BALANCES_TOPUP = "Account_scrn_Balances_tab_TopUp_btn"
const val ACCOUNT_BALANCES_REORDER = "Account_scrn_Balances_tab_Reorder_btn"


const val ACCOUNT_MORE_MINUTES = "Account_scrn_MoreMinutes_btn"
const val ACCOUNT_MORE_SMS = "Account_scrn_MoreSMS_btn"
const val ACCOUNT_MOREGB = "Account_scrn_MoreGB_btn"
const val SHAKE_BUTTON = "ShakeWin_tab_Shake_btn"

const val REFILL_GIFT_BANNER_CLICK = "REFILL_GIFT_BANNER_CLICK"
const val REFILL_GIFT_RECEIVE_CLICK = "REFILL_GIFT_RECEIVE_CLICK"
const val REFILL_GIFT_DETAILS_CLICK = "REFILL_GIFT_DETAILS_CLICK"
const val REFILL_GIFT_TOP_UP_SUCCESS_SCREEN = "REFILL_GIFT_TOP_UP_SUCCESS_SCREEN"

const val ACCOUNT_MOBILE_CARE = "MobileCare_tabopen"
const val ACCOUNT_MOBILE_CARE_REFILL = "MobileCare_tab_RefillRequest_btn"
const val ACCOUNT_MOBILE_CARE_CALL_BACK = "MobileCare_tab_CallMeBack_btn"
const val ACCOUNT_MOBILE_CARE_TWICE_KIND = "MobileCare_tab_TwiceTheKind_btn"
const val ACCOUNT_NOTIFICATIONS = "Notifications_tabopen"
const val ACCOUNT_NOTIFICATIONS_SEE_ALL = "Notifications_tab_seeall"
const val ACCOUNT_MY_SERVICES = "MyServices_tabopen"
const val ACCOUNT_MY_TARIFF = "MyTariff_tabopen"
const val ACCOUNT_MY_TARIFF_ALL = "MyTariff_tab_AllTariffs_btn"
const val ACCOUNT_LINE_INFO = "LineInfo_tabopen"
const val ACCOUNT_SIMAGOTCHI = "Account_scrn_SIMagotchi_tabopen"
const val ACCOUNT_WALLET = "Account_scrn_Wallet_btn"

const val SERVICE_OPEN = "Services_tab_%s_open"
const val SERVICES_SEE_ALL = "Services_tab_see_all"
const val SERVICE_ASSIST = "Services_tab_Mobile_Care_open"
const val SERVICE_VOICE = "Services_tab_Voice_open"
const val SERVICE_MESSAGING = "Services_tab_Voice_and_Sms_open"
const val SERVICE_INTERNET = "Services_tab_Internet_open"
const val SERVICE_INTERNATIONAL = "Services_tab_International_open"
const val SERVICE_HOT_PROPOSALS = "Services_tab_Hot_proposals_open"
const val SERVICE_ENTERTAINMENT = "Services_tab_Entertainment_open"

/**
 * These fragments match pieces of the names logDonationStatus builds: CARD_ or GPAY_, a purpose,
 * then _AND_DONATION, _DONATE_FAIL_ plus the status, or a JUST_ prefix on the purpose.
 */
const val AND_DONATION = "_AND_DONATION"
const val AND_FAILED_DONATION_WITH_STATUS = "_DONATE_FAIL_"

const val GPAY = "GPAY_"
const val CARD = "CARD_"

const val SHOP_GADGETS = "Gadgets_tabopen"
const val SHOP_ACCESSORIES = "Accessories_tabopen"
const val SHOP_SMARTPHONES = "Smartphones_tabopen"
const val SHOP_PACKS = "StarterPacks_tabopen"
const val FIND_STORE = "FindStore_btn"
const val GET_DIRECTIONS = "GetDirections_btn"

const val SUPPORT_WALLET = "Support_scrn_Wallet_btn"

/**
 * The charges keys match literals used by logPeriodSelected, logChargesSubcategoryTransition and
 * logChargesFilterSelected.
 */
const val CHARGES_TAB_TRANSITION = "charges_tab_transition"
const val CHARGES_PERIOD = "charges_period"
const val CHARGES_SUBCATEGORY = "subcategory"
const val CHARGES_FILTER = "charges_filter"
const val CHARGES_PERIOD_SELECTED = "CHARGES_period_selected"
const val CHARGES_SUBCATEGORY_TRANSITION = "charges_subcategory_transition"
const val CHARGES_EVENT_DETAILS_TRANSITION = "CHARGES_event_details_transition"
const val CHARGES_FILTER_SELECTED = "CHARGES_%s_subcategory_filter_selected"
const val CHARGES_GENERAL_FILTER_SELECTED = "CHARGES_general_%s_filter_selected"
const val CHARGES_DETAILS_BANNER_CLICK = "CHARGES_%s_details_banner_click"

const val PAYMENTS_TAB_TRANSITION = "payments_tab_transition"
const val PAYMENTS_PERIOD = "payments_period"
const val PAYMENTS_EVENT_DETAILS_TRANSITION = "PAYMENTS_open_event_details"
const val PAYMENTS_PERIOD_SELECTED = "PAYMENTS_period_selected"

/**
 * Each banner template takes one %s; auth and unauth view and click are kept as four separate
 * names.
 */
const val BANNER_AUTH_VIEW = "Banner_%s_Auth_view"
const val BANNER_UNAUTH_VIEW = "Banner_%s_Unauth_view"
const val BANNER_AUTH_CLICK = "Banner_%s_Auth_click"
const val BANNER_UNAUTH_CLICK = "Banner_%s_Unauth_click"

const val MY_REWARDS_TRANSITION = "my_rewards_transition"

/**
 * Filled with AUTO PAY by logAutopayBannerEvents, as are the EMPTY_PAYMENTS, PAYMENT_DETAILS and
 * SERVICE_PACKAGE_PAYMENT templates below.
 */
const val PAYMENTS_AUTOPAY_BANNER_CLICK = "PAYMENTS_%s_banner_click"

/**
 * logAutopayBannerEvents fills this with AUTO PAY, and logChargesBannerClick with a charge item
 * name.
 */
const val PAYMENTS_AND_CHARGES_BANNER_CLICK = "PAYMENTS_AND_CHARGES_%s_banner_click"

/**
 * Match the names sent by the simagotchiAbility-gated account and home methods.
 */
const val SIMAGOTCHI_OPEN_ACCOUNT_SIMAGOTCHI = "SIMAGOTCHI_account_simagotchi"
const val SIMAGOTCHI_OPEN_ACCOUNT = "SIMAGOTCHI_account"
const val SIMAGOTCHI_OPEN_HOME_SIMAGOTCHI = "SIMAGOTCHI_home_balances_simagotchi"
const val SIMAGOTCHI_OPEN_HOME_BALANCES = "SIMAGOTCHI_home_balances"

const val EMPTY_PAYMENTS_AUTOPAY_BANNER_CLICK = "EMPTY_PAYMENTS_%s_banner_click"
const val PAYMENT_DETAILS_AUTOPAY_BANNER_CLICK = "PAYMENT_DETAILS_%s_banner_click"
const val SERVICE_PACKAGE_PAYMENT_AUTOPAY_BANNER_CLICK = "SERVICE_PACKAGE_PAYMENT_%s_banner_click"

const val CHOOSING_ESIM_VIEW = "choseEsimMainScreenApear"
const val CHOOSING_ESIM_LAUNCH = "CHOOSING_ESIM_LAUNCH"
const val CHOOSING_ESIM_DETAILS_CLICK = "CHOOSING_ESIM_DETAILS_CLICK"

const val ESIM_BONUS_PAY_VIEW = "eSimBonusPayViewAppear"
const val ESIM_BONUS_PAYMENT_TAP = "eSimBonusPaymentTap"
const val ESIM_BONUS_SELECT_ANOTHER_NUMBER = "eSimBonusSelectAnotherNumberTap"

const val ESIM_NO_BONUS_PAY_VIEW = "eSimNoBonusPayViewAppear"
const val ESIM_NO_BONUS_PAYMENT_TAP = "eSimNoBonusPaymentTap"
const val ESIM_NO_BONUS_SELECT_ANOTHER_NUMBER = "eSimNoBonusSelectAnotherNumberTap"

/**
 * Analytics parameter values
 */
const val ANALYTIC_CALLING_ROUT = "analytic_calling_rout"

/**
 * Compared with == in logSimagotchiRegistration and logSimagotchiCashbackWithdraw, which spell
 * this value inline.
 */
const val UTM_SOURCE_FACEBOOK = "FacebookPos"

/**
 * Main Pay Screen
 */
const val MAIN_PAY = "MAIN_PAY"

/**
 * Referral screen constants
 */
const val REFERRAL_ON_BOARDING_INVITE = "REFERRAL_ON_BOARDING_INVITE"
const val REFERRAL_SHARE_FROM_BIG_BUTTON = "REFERRAL_SHARE_FROM_BIG_BUTTON"
/**
 * Two %s slots, filled error code first and action second, as in logReferralError.
 */
const val REFERRAL_ERROR = "REFERRAL_ERROR_%s_%s"
const val REFERRAL_COPY_LINK = "REFERRAL_COPY_LINK"
const val REFERRAL_SHARE_TO_VIBER = "REFERRAL_SHARE_TO_VIBER"
const val REFERRAL_SHARE_TO_TELEGRAM = "REFERRAL_SHARE_TO_TELEGRAM"
const val REFERRAL_SHARE_TO_WHATSAPP = "REFERRAL_SHARE_TO_WHATSAPP"
const val REFERRAL_SHARE_TO_MESSENGER = "REFERRAL_SHARE_TO_MESSENGER"
const val REFERRAL_SHARE_TO_OTHER_SOCIAL = "REFERRAL_SHARE_TO_OTHER_SOCIAL"
const val REFERRAL_BONUS_RECEIVE_LATER_TO_INVITE = "REFERRAL_BONUS_RECEIVE_LATER_TO_INVITE"
const val REFERRAL_BONUS_RECEIVE_LATER_TO_HOME = "REFERRAL_BONUS_RECEIVE_LATER_TO_HOME"
const val REFERRAL_BONUS_RECEIVED_TO_INVITE = "REFERRAL_BONUS_RECEIVED_TO_INVITE"
const val REFERRAL_BONUS_RECEIVED_TO_HOME = "REFERRAL_BONUS_RECEIVED_TO_HOME"
const val REFERRAL_DATA_COLLECTION_SAVE = "REFERRAL_DATA_COLLECTION_SAVE"
const val REFERRAL_DATA_COLLECTION_SKIP = "REFERRAL_DATA_COLLECTION_SKIP"
const val REFERRAL_ON_PRIORITY = "onPriorityAction"
const val REFERRAL_ON_ALTERNATIVE = "onAlternativeAction"
const val REFERRAL_SIGN_IN_SIM = "REFERRAL_SIGN_IN_SIM"
const val REFERRAL_SIGN_IN_ESIM = "REFERRAL_SIGN_IN_ESIM"
const val REFERRAL_SIGN_IN_ACTIVATE = "REFERRAL_SIGN_IN_ACTIVATE"
const val REFERRAL_SUCCESS_ACTION_DIALOG_TO_REFERRAL = "REFERRAL_SUCCESS_ACTION_DIALOG_TO_REFERRAL"
const val REFERRAL_SUCCESS_ACTION_DIALOG_TO_HOME = "REFERRAL_SUCCESS_ACTION_DIALOG_TO_HOME"

const val LOGIN_SCREEN_JOIN_ALRAREL = "LOGIN_SCREEN_JOIN_ALRAREL"
const val MAIN_SCREEN_JOIN_ALRAREL = "MAIN_SCREEN_JOIN_ALRAREL"

/**
 * Bundle keys and event names of the offer and service response events built by
 * sendOfferOrderEvent and sendActivationServiceEvent.
 */
const val SERVICE_CODE = "service_code"
const val OFFER_CODE = "offer_code"
const val RESPONSE_CODE = "response_code"
const val RESPONSE_CODE_DESCRIPTION = "response_code_description"
const val SERVICE_ACTIVATION_EVENT = "service_activation"
const val SERVICE_DEACTIVATION_EVENT = "service_deactivation"
const val OFFER_ORDER_EVENT = "offer_order"
const val IN_APP_UPDATE_EVENT = "in_app_update"

/**
 * Acts as both the filter and the description source for sendActivationServiceEvent, so only keys
 * 0 and -21 through -27 are logged; the texts are sent as parameter values, so editing them
 * changes reported data.
 */
val servicesResponseCodeMap = mapOf(
    0 to "Successful activation of service",
    -21 to "Insufficient funds for [service, offer] activation",
    -22 to "Service is already activated",
    -23 to "Service could not be executed for your line state",
    -24 to "Service could not be activated for your line",
    -25 to "Service could not be activated",
    -26 to "Service already deactivated",
    -27 to "Service could not be deactivated"
)

/**
 * Offer counterpart with keys 0 and -21 through -25; a code present only in the services map, such
 * as -26, sends no offer_order event.
 */
val offersResponseCodeMap = mapOf(
    0 to "Successful order of Offer",
    -21 to "Insufficient funds for offer ordered",
    -22 to "Offer is already ordered",
    -23 to "Offer could not be executed for your line state",
    -24 to "Offer could not be activated for your line",
    -25 to "Offer could not be ordered"
)

/**
 * OnBackPressed Event
 */
const val ON_BACK_PRESSED = "ON_BACK_PRESSED"
const val BACK_BTN_PRESSED = "BACK_BTN_PRESSED"

/**
 * Same text as the autopay local in logAutopayBannerEvents.
 */
private const val AUTO_PAY_BANNER = "AUTO PAY"
const val AUTO_PAY_BANNER_CLICK = "AUTO_PAY_BANNER_CLICKED_FROM_TOPUP_SCR"
const val AUTO_PAY_CONTACTS_SCREEN = "AUTO_PAY_CONTACTS_SCREEN"
const val AUTO_PAY_ADD_FRAGMENT = "AutoPayAddFragment"
const val AUTO_PAY_DEACTIVATE_YES_BTN_CLICK = "AUTO_PAY_DEACTIVATE_YES_BTN_CLICK"
const val AUTO_PAY_DEACTIVATE_NO_BTN_CLICK = "AUTO_PAY_DEACTIVATE_NO_BTN_CLICK"
const val AUTO_PAY_RECEIPT_ON_EMAIL_SWITCHER_ON = "AUTO_PAY_RECEIPT_ON_EMAIL_SWITCHER_ON"
const val AUTO_PAY_RECEIPT_ON_EMAIL_SWITCHER_OFF = "AUTO_PAY_RECEIPT_ON_EMAIL_SWITCHER_OFF"
const val AUTO_PAY_RECEIPT_ON_EMAIL_BTN_CLICK = "AUTO_PAY_RECEIPT_ON_EMAIL_BTN_CLICK"
const val AUTO_PAY_CONTACTS_SELECTED_FROM_PHONEBOOK = "AUTO_PAY_CONTACTS_SELECTED_FROM_PHONEBOOK"
const val AUTO_PAY_CONTACTS_MANUAL_INPUT = "AUTO_PAY_CONTACTS_MANUAL_INPUT"
const val AUTO_PAY_CONTACTS_IRRELEVANT_MSISDN = "AUTO_PAY_CONTACTS_IRRELEVANT_MSISDN"
const val AUTO_PAY_CONTACTS_ALREADY_AUTOPAYED = "AUTO_PAY_CONTACTS_ALREADY_AUTOPAYED"
const val AUTO_PAY_CONTACTS_OMO_REJECT = "AUTO_PAY_CONTACTS_OMO_REJECT"
const val AUTO_PAY_CONTACTS_REQUEST_PERMISSION = "AUTO_PAY_CONTACTS_REQUEST_PERMISSION"
const val AUTO_PAY_CONTACTS_REQUEST_PERMISSION_DENIED = "AUTO_PAY_CONTACTS_REQUEST_PERMISSION_DENIED"
const val AUTO_PAY_CONTACTS_REQUEST_PERMISSION_GRANTED = "AUTO_PAY_CONTACTS_REQUEST_PERMISSION_GRANTED"
const val AUTO_PAY_CONTACTS_REQUEST_PERMISSION_DIALOG_OK = "AUTO_PAY_CONTACTS_REQUEST_PERMISSION_DIALOG_OK"
const val AUTO_PAY_CONTACTS_REQUEST_PERMISSION_DIALOG_CANCEL = "AUTO_PAY_CONTACTS_REQUEST_PERMISSION_DIALOG_CANCEL"
const val AUTO_PAY_ADD_NUMBER_CLICK = "AUTO_PAY_ADD_NUMBER_CLICK"
const val AUTO_PAY_AGENT_ERROR = "AUTO_PAY_AGENT_ERROR"
const val AUTO_PAY_SETTINGS_ADD_EXTRA_SUM_NEXT_CLICK = "AUTO_PAY_SETTINGS_ADD_EXTRA_SUM_NEXT_CLICK"
const val AUTO_PAY_SETTINGS_CARD_PICKER_ADD_NEW_CLICK = "AUTO_PAY_SETTINGS_CARD_PICKER_ADD_NEW_CLICK"
const val AUTO_PAY_SETTINGS_CARD_PICKER_NEXT_CLICK = "AUTO_PAY_SETTINGS_CARD_PICKER_NEXT_CLICK"
const val AUTO_PAY_DEACTIVATION_MYSELF = "AUTO_PAY_DEACTIVATION_MYSELF"
const val AUTO_PAY_DEACTIVATION_TO_SOMEONE = "AUTO_PAY_DEACTIVATION_TO_SOMEONE"
const val AUTO_PAY_DEACTIVATION_FROM_SOMEONE = "AUTO_PAY_DEACTIVATION_FROM_SOMEONE"
const val AUTO_PAY_TRANSITION_WITHOUT_SAVED_CARD = "AUTO_PAY_TRANSITION_WITHOUT_SAVED_CARD"
const val AUTO_PAY_TRANSITION_WITH_SAVED_CARD = "AUTO_PAY_TRANSITION_WITH_SAVED_CARD"
const val AUTO_PAY_AND_BANK_CARDS_SCREEN = "AUTO_PAY_AND_BANK_CARDS_SCREEN"
const val AUTO_PAY_BTN_CLICK = "AUTO_PAY_BTN_CLICK"

const val HOME_WALLET = "Home_scrn_Wallet_btn"

/**
 * Prefix of the purpose in the no-donation branch of logDonationStatus.
 */
const val JUST = "JUST_"

const val TRANSFER_SIM_CLOSE = "TRANSFER_SIM_CLOSE"
const val TRANSFER_SIM_LAUNCH = "TRANSFER_SIM_LAUNCH"
const val TRANSFER_SIM_EMAIL_CLICK = "TRANSFER_SIM_EMAIL_CLICK"
const val TRANSFER_SIM_TOP_UP_CLICK = "TRANSFER_SIM_TOP_UP_CLICK"
const val TRANSFER_SIM_ORDER_CLICK = "TRANSFER_SIM_ORDER_CLICK"
const val TRANSFER_SIM_ORDER_COMPLETE = "TRANSFER_SIM_ORDER_COMPLETE"

/**
 * ESIM_INSTALL_FLOW and ESIM_READY_EVENT equal the event names that sendInstallESimEvent and
 * sendEsimEvent use inline.
 */
const val ESIM_INSTALL_FLOW = "esim_install_flow"
const val ESIM_CHANGE_NUMBER = "esim_change_number"
const val ESIM_NEXT_PREMIUM = "esim_next_premium"
const val ESIM_NEXT_RANDOM = "esim_next_random"
const val ESIM_NEXT_NUMBER_MASK = "esim_next_number_mask"
const val ESIM_CHOOSE_PLAN_LATER = "esim_choose_plan_later"
const val ESIM_CONNECT_DETAILS = "esim_connect_details"
const val ESIM_CONNECT_MAIN = "esim_connect_main"
const val ESIM_PAYMENT_SCREEN = "esim_payment_screen"
const val ESIM_PAYMENT_START = "esim_payment_start"
const val ESIM_PURCHASE_WITH_BONUS = "esim_purchase_with_bonus"
const val ESIM_PURCHASE_NO_BONUS = "esim_purchase_no_bonus"
const val ESIM_PURCHASE_CLOSE = "esim_purchase_close"
const val ESIM_FLOW_COMPLETE = "esim_flow_complete"
const val ESIM_READY_EVENT = "esim_ready_android"

/**
 * ERROR
 */
const val ESIM_OPERATION_CODE = "operationCode"
const val ESIM_MESSAGE = "message"
const val ESIM_TYPE_CALLBACK = "typeCallback"
const val ESIM_FLOW_ID = "flowId"
const val ESIM_ERROR_CODE = "errorCode"

/**
 * MAIN_PAYMENT and SERVICE_PAYMENT are the long purpose forms, and SERVICE_PAY is the short form
 * logDonationStatus uses in donation failure names.
 */
const val MAIN_PAYMENT = "MAIN_PAYMENT"
const val SERVICE_PAYMENT = "SERVICE_PAYMENT"
const val SERVICE_PAY = "SERVICE_PAY"

/**
 * SMS roaming off banner
 */
const val SMS_ROAMING_OFF_GENERAL = "SMS_ROAMING_OFF_GENERAL"
const val SMS_ROAMING_OFF_FIN_THRESHOLD_1ST100 = "SMS_ROAMING_OFF_FIN_THRESHOLD_1ST100"
const val SMS_ROAMING_OFF_FIN_THRESHOLD_1ST80 = "SMS_ROAMING_OFF_FIN_THRESHOLD_1ST80"
const val SMS_ROAMING_OFF_FIN_THRESHOLD_2ND80 = "SMS_ROAMING_OFF_FIN_THRESHOLD_2ND80"
const val SMS_ROAMING_OFF_TARIFF_OVER_THRESHOLD = "SMS_ROAMING_OFF_TARIFF_OVER_THRESHOLD"

/**
 * Same values the Simagotchi login and registration methods log inline.
 */
const val SIMAGOTCHI_LOGIN = "SIMAGOTCHI_login"
const val SIMAGOTCHI_REGISTRATION = "SIMAGOTCHI_registration"
