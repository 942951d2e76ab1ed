/*
 * Turns a ChargeItem, and for icons a subgroup code, into the text, amounts and resources that a
 * charges screen shows. Promo texts and promo icons are chosen per item. The calls promo icon also
 * depends on the app language, which isCurrentLanguageEnglish reads from the default shared
 * preferences. setChargeAmount sends internet amounts through convertToInternetMeasure, splits
 * call amounts into minutes and seconds, and rounds SMS counts. Items that no branch matches fall
 * back to the services resources, to 0 for the icon attribute, or to the raw number.
 */
package com.cysania.alrarel2.ui.evnoRia

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import android.widget.TextView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesSubGroup
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The main and additional texts are picked by two separate whens, so CALLS_IN_ROAMING shares the
 * calls main text but gets its own roaming additional text. The pair is returned main text first.
 */
fun Context.buildNeedMorePromoText(chargeItem: ChargeItem): Pair<String, String> {
    val context = this
    val mainTextId = when (chargeItem) {
        ChargeItem.INTERNET -> R.string.need_more_internet_main_text
        ChargeItem.INTERNET_IN_ROAMING -> R.string.need_more_roaming_internet_main_text
        ChargeItem.CALLS -> R.string.need_more_calls_main_text
        ChargeItem.CALLS_IN_ROAMING -> R.string.need_more_calls_main_text
        ChargeItem.SMS -> R.string.need_more_sms_main_text
        ChargeItem.SERVICES -> R.string.need_more_services_main_text
        ChargeItem.ROAMING -> R.string.need_more_roaming_main_text
        else -> R.string.need_more_services_main_text
    }

    val additionalTextId = when (chargeItem) {
        ChargeItem.INTERNET -> R.string.need_more_internet_additional_text
        ChargeItem.INTERNET_IN_ROAMING -> R.string.need_more_roaming_internet_additional_text
        ChargeItem.CALLS -> R.string.need_more_calls_additional_text
        ChargeItem.CALLS_IN_ROAMING -> R.string.need_more_roaming_calls_additional_text
        ChargeItem.SMS -> R.string.need_more_sms_additional_text
        ChargeItem.SERVICES -> R.string.need_more_services_additional_text
        ChargeItem.ROAMING -> R.string.need_more_roaming_additional_text
        else -> R.string.need_more_services_additional_text
    }

    return context.getString(mainTextId) to context.getString(additionalTextId)
}

@SuppressLint("DefaultLocale")
fun convertToInternetMeasure(mb: Double, context: Context): String {

    val kb = mb * 1024

    return when {
        kb<=99 -> DecimalFormat("0").format(kb).toString() + " ${context.getString(R.string.kb)}"
        // DecimalFormat uses the default locale's decimal separator, and the replace below turns
        // any comma into a dot.
        mb >= 1000 -> DecimalFormat("0.##").format(mb.div(1024)).toString() + " ${context.getString(R.string.gb)}"
        else -> DecimalFormat("0.##").format(mb).toString() + " ${context.getString(R.string.mb)}"
    }.replace(",", ".")
}

fun ChargeItem.defineIcon(subGroup: Int): Int { // returns a theme attribute resource

    return when (this) {
        ChargeItem.INTERNET, ChargeItem.INTERNET_IN_ROAMING -> R.attr.charges_internet_icon

        // subGroup is matched against ChargesSubGroup codes, and any unknown code gets the
        // callback icon.
        ChargeItem.CALLS -> when (subGroup) {
            ChargesSubGroup.OUTGOING_CALLS_TO_ALRAREL.subGroupCode -> R.attr.outgoing_call_icon
            ChargesSubGroup.OUTGOING_CALLS_TO_OTHERS.subGroupCode -> R.attr.outgoing_call_icon
            ChargesSubGroup.INCOMING_CALLS.subGroupCode -> R.attr.incoming_call_icon
            ChargesSubGroup.FORWARDED_CALLS.subGroupCode-> R.attr.charges_phone_callback
            else -> R.attr.charges_phone_callback
        }

        ChargeItem.CALLS_IN_ROAMING -> when (subGroup) {
            ChargesSubGroup.OUTGOING_INTERNATIONAL_CALLS.subGroupCode-> R.attr.outgoing_call_icon
            ChargesSubGroup.OUTGOING_CALLS_IN_ROAMING.subGroupCode -> R.attr.outgoing_call_icon
            ChargesSubGroup.INCOMING_CALLS_IN_ROAMING.subGroupCode -> R.attr.incoming_call_icon
            ChargesSubGroup.INCOMING_CALLS_FROM_CENTER_ROAMING.subGroupCode -> R.attr.incoming_call_icon
            ChargesSubGroup.CALLS_BACK_ROAMING.subGroupCode -> R.attr.charges_phone_callback
            ChargesSubGroup.INTERNATIONAL_FORWARDED_CONNECTIONS.subGroupCode -> R.attr.charges_phone_callback
            else -> R.attr.charges_phone_callback
        }


        ChargeItem.SMS -> when (subGroup) {
            ChargesSubGroup.OUTGOING_SMS_UKRAINE.subGroupCode -> R.attr.charges_sms_outgoing_icon
            ChargesSubGroup.OUTGOING_SMS_FIXED.subGroupCode -> R.attr.charges_sms_outgoing_icon
            ChargesSubGroup.INCOMING_SMS.subGroupCode-> R.attr.charges_sms_incoming_icon
            ChargesSubGroup.INCOMING_MMS.subGroupCode -> R.attr.charges_sms_incoming_icon
            else -> R.attr.charges_sms_icon
        }

        // Only the three outgoing subgroups get the outgoing icon, and every other code, known or
        // not, gets the incoming icon.
        ChargeItem.SMS_IN_ROAMING -> when (subGroup) {
              ChargesSubGroup.OUTGOING_INTERNATIONAL_MMS.subGroupCode -> R.attr.charges_sms_outgoing_icon
              ChargesSubGroup.OUTGOING_ROAMING_SMS.subGroupCode -> R.attr.charges_sms_outgoing_icon
              ChargesSubGroup.OUTGOING_INTERNATIONAL_SMS.subGroupCode -> R.attr.charges_sms_outgoing_icon
              else -> R.attr.charges_sms_incoming_icon
          }

        // Items not listed here return 0, which names no attribute, so callers receive no icon
        // reference for them.
        ChargeItem.SERVICE_PACKAGE_PAYMENT -> R.attr.charges_subscription_fee_icon
        ChargeItem.SERVICES -> R.attr.charges_services_item_icon
        else -> 0
    }
}

/**
 * Only the calls items depend on the language, choosing the English or the other drawable.
 */
fun ChargeItem.definePromoIcon(context: Context): Int {
    return when (this) {
        ChargeItem.INTERNET, ChargeItem.INTERNET_IN_ROAMING -> R.drawable.charges_internet_promo_icon
        ChargeItem.CALLS, ChargeItem.CALLS_IN_ROAMING -> {
            if (context.isCurrentLanguageEnglish()) {
                R.drawable.charges_calls_promo_icon_en
            } else {
                R.drawable.charges_calls_promo_icon_uk
            }
        }
        ChargeItem.SMS, ChargeItem.SMS_IN_ROAMING -> R.drawable.charges_sms_promo_icon

        else -> R.drawable.charges_services_promo_icon
    }
}

/**
 * The date and time are joined with one space, so inputPattern must expect that space between
 * them. Both formats use the default locale. SimpleDateFormat.parse(String) throws ParseException
 * when the start of the text cannot be parsed, and the empty-string fallback applies only when
 * parse returns null.
 */
fun formatDate(dateStr: String, timeStr: String, inputPattern: String, outputPattern: String): String {
    val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
    val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
    val date: Date? = inputFormat.parse("$dateStr $timeStr")
    return date?.let { outputFormat.format(it) } ?: ""
}

fun Context.isCurrentLanguageEnglish(): Boolean {
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
    // Only the exact code "en" counts as English, and any other value selects the non-English
    // resources.
    return sharedPreferences.getAppLanguage() == "en"
}

@SuppressLint("SetTextI18n")
fun setChargeAmount(chargeItem: ChargeItem, amount: Double, textView: TextView, context: Context) {
    when (chargeItem) {
        ChargeItem.INTERNET, ChargeItem.INTERNET_IN_ROAMING -> {
            textView.text = convertToInternetMeasure(amount, context)
        }
        // Call amounts are in seconds. For example, 125.6 rounds to 126, which gives 2 minutes and
        // 6 seconds, and 0 gives an empty text.
        ChargeItem.CALLS, ChargeItem.CALLS_IN_ROAMING -> {
            // Round amount to nearest second
            val totalSeconds = amount.toFloat().roundToInt()

            // Convert to minutes and remaining seconds
            val minutes = totalSeconds / 60 // Get whole minutes
            // Integer division and remainder split the rounded total, so 59 seconds gives no
            // minute part.
            val seconds = totalSeconds % 60 // Get remaining seconds

            // Format the string based on conditions
            val minPart = if (minutes >= 1) "$minutes ${context.getString(R.string.minutes)}" else ""
            val secPart = if (seconds != 0) "$seconds ${context.getString(R.string.charges_seconds)}" else ""
            // The separating space depends only on the minute part, so 60 seconds yields the
            // minute text followed by a space and no seconds.
            val spacePart = if (minPart.isNotEmpty() )  " " else ""

            // Set the formatted string to the TextView
            textView.text = "$minPart$spacePart$secPart"
        }
        ChargeItem.SMS, ChargeItem.SMS_IN_ROAMING-> {
            // A zero SMS amount shows nothing rather than "0 SMS".
            if (amount == 0.0) {
                textView.text = ""
            }else {
                // Rounds to the nearest whole count, so 2.6 shows as "3 SMS". The "SMS" suffix is
                // literal rather than a string resource.
                textView.text = "${amount.toFloat().roundToInt()} SMS"
            }
        }
        else -> {
            // Other items show Double.toString, so 12.5 shows as "12.5" and 3.0 as "3.0", with no
            // unit.
            textView.text = amount.toString()
        }
    }
}

fun ChargeItem.shouldUseRippleBackground(): Boolean {
    // The set is rebuilt on every call. The internet items and SERVICE_PACKAGE_PAYMENT are not in
    // it, so they get false.
    val rippleItems = setOf(
        ChargeItem.CALLS,
        ChargeItem.SERVICES,
        ChargeItem.SMS,
        ChargeItem.CALLS_IN_ROAMING,
        ChargeItem.SMS_IN_ROAMING
    )
    return rippleItems.contains(this)
}
