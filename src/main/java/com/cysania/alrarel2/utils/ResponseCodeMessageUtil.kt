/*
 * Maps numeric server response codes to localized user-facing strings from the app's resources.
 * There is a separate table for each flow: general responses, Platinum club activation, offer
 * activation, asynchronous operations, and reorders made for oneself or for another subscriber.
 * Each mapper is a `when` lookup on the code with a fallback for unlisted codes, and several
 * splice the subscriber number or a tariff period text into the message.
 * formatErrorResponseMessage does not use the codes: it reflows a free-text error message into
 * paragraphs.
 */
package com.cysania.alrarel2.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.getCurrentTariffPeriod
import com.cysania.alrarel2.utils.extensions.mapForPeriod

/**
 * Resolves a code through context.resources. Codes absent from the table, including gaps such as
 * -12, -28 and -40 and any positive value, give response_code_unknown. Some codes share a message:
 * -23 and -24 both give response_code_24, and -2001 and -3002 both give
 * this_offer_unavailable_error.
 */
fun transformResponseCodeToMessage(responseCode: Int, context: Context): String {
    return when (responseCode) {
        // Zero is the only non-negative code with its own message.
        0 -> context.resources.getString(R.string.response_code_0)
        -1 -> context.resources.getString(R.string.response_code_invocation_timeout)
        -2 -> context.resources.getString(R.string.response_code_internal_error)
        -3 -> context.resources.getString(R.string.response_code_invalid_parameter)
        -4 -> context.resources.getString(R.string.response_code_vendor_auth_failed)
        -5 -> context.resources.getString(R.string.response_code_vendor_access_key_expired)
        -6 -> context.resources.getString(R.string.response_code_vendot_auth_failed)
        -7 -> context.resources.getString(R.string.response_code_7)
        -8 -> context.resources.getString(R.string.response_code_8)
        -9 -> context.resources.getString(R.string.response_code_9)
        -10 -> context.resources.getString(R.string.response_code_10)
        -11 -> context.resources.getString(R.string.response_code_11)
        -13 -> context.resources.getString(R.string.response_code_13)
        -14 -> context.resources.getString(R.string.response_code_activation_failed)
        -15 -> context.resources.getString(R.string.response_code_offer_activation_failed)
        -16 -> context.resources.getString(R.string.response_code_tariff_failed)
        -17 -> context.resources.getString(R.string.response_code_services_failed)
        -18 -> context.resources.getString(R.string.response_code_preprocessing_failed)
        -19 -> context.resources.getString(R.string.response_code_logic_blocked)
        -20 -> context.resources.getString(R.string.response_code_many_requests)
        -21 -> context.resources.getString(R.string.response_code_21)
        -22 -> context.resources.getString(R.string.response_code_22)
        -24 -> context.resources.getString(R.string.response_code_24)
        -23 -> context.resources.getString(R.string.response_code_24)
        -25 -> context.resources.getString(R.string.response_code_25)
        -26 -> context.resources.getString(R.string.response_code_26)
        -27 -> context.resources.getString(R.string.response_code_27)
        -29 -> context.resources.getString(R.string.response_code_29)
        -30 -> context.resources.getString(R.string.response_code_30)
        -31 -> context.resources.getString(R.string.response_code_31)
        -32 -> context.resources.getString(R.string.response_code_32)
        -33 -> context.resources.getString(R.string.response_code_33)
        -34 -> context.resources.getString(R.string.response_code_34)
        -35 -> context.resources.getString(R.string.response_code_35)
        -36 -> context.resources.getString(R.string.response_code_36)
        -37 -> context.resources.getString(R.string.response_code_37)
        -38 -> context.resources.getString(R.string.response_code_38)
        -39 -> context.resources.getString(R.string.response_code_39)
        -43 -> context.resources.getString(R.string.response_code_43)
        -44 -> context.resources.getString(R.string.response_code_44)
        -45 -> context.resources.getString(R.string.response_code_45)
        -46 -> context.resources.getString(R.string.response_code_46)
        -47 -> context.resources.getString(R.string.response_code_47)
        -48 -> context.resources.getString(R.string.response_code_48)
        -49 -> context.resources.getString(R.string.response_code_49)
        -50 -> context.resources.getString(R.string.response_code_50)
        -51 -> context.resources.getString(R.string.response_code_51)
        -52 -> context.resources.getString(R.string.response_code_52)
        -53 -> context.resources.getString(R.string.response_code_53)
        -54 -> context.resources.getString(R.string.response_code_54)
        -55 -> context.resources.getString(R.string.response_code_55)
        -56 -> context.resources.getString(R.string.response_code_56)
        -57 -> context.resources.getString(R.string.response_code_57)
        -58 -> context.resources.getString(R.string.response_code_58)
        -118 -> context.resources.getString(R.string.switch_to_tariff_unavailable_error)
        -119 -> context.resources.getString(R.string.offer_is_no_longer_available_error)
        -2000 -> context.resources.getString(R.string.change_tariff_twice_a_day_error)
        -2001 -> context.resources.getString(R.string.this_offer_unavailable_error)
        -71 -> context.resources.getString(R.string.response_code_71)
        -72 -> context.resources.getString(R.string.response_code_72)
        -73 -> context.resources.getString(R.string.response_code_73)
        -74 -> context.resources.getString(R.string.response_code_74)
        -75 -> context.resources.getString(R.string.response_code_75)
        -76 -> context.resources.getString(R.string.response_code_76)
        -77 -> context.resources.getString(R.string.response_code_77)
        -78 -> context.resources.getString(R.string.response_code_78)
        -82 -> context.resources.getString(R.string.response_code_82)
        -2003 -> context.resources.getString(R.string.service_cannot_be_used_error)
        -2135 -> context.resources.getString(R.string.response_code_2135)
        -2136 -> context.resources.getString(R.string.response_code_2136)
        -2137 -> context.resources.getString(R.string.response_code_2137)
        -2138 -> context.resources.getString(R.string.response_code_2138)
        -2139 -> context.resources.getString(R.string.response_code_2139)
        -2015 -> context.resources.getString(R.string.offer_not_enough_funds)
        -3002 -> context.resources.getString(R.string.this_offer_unavailable_error)
        -41 -> context.resources.getString(R.string.response_code_41)

        else -> context.resources.getString(R.string.response_code_unknown)
    }
}

/**
 * Platinum club variant. msisdn is used only by -2131, where it fills the format argument of that
 * string; callers may omit it, and then -2131 is formatted with an empty string. Unlisted codes,
 * including ones the general table knows such as -20, fall back to response_code_tariff_failed
 * rather than the unknown message. -21 and -2015 give the same not-enough-funds text.
 */
fun mapPlatinumClubActivationCode(context: Context, responseCode: Int, msisdn: String = ""): String {
    return when (responseCode) {
        -23 -> context.getString(R.string.offer_inactive_subscriber)
        -9 -> context.getString(R.string.platinum_club_offer_unavailable)
        -39 -> context.getString(R.string.number_is_not_alrarel)
        -21 -> context.getString(R.string.offer_not_enough_funds)
        -2134 -> context.getString(R.string.club_platinum_gift_error_2134)
        -2132 -> context.getString(R.string.club_platinum_gift_error_2132)
        -2133 -> context.getString(R.string.club_platinum_gift_error_2133)
        -2130 -> context.getString(R.string.club_platinum_gift_error_2130)
        -2131 -> context.getString(R.string.club_platinum_gift_error_2131, msisdn)
        -2015 -> context.getString(R.string.offer_not_enough_funds)
        else -> context.getString(R.string.response_code_tariff_failed)
    }
}

/**
 * Narrower table for offer activation. It shares the -23, -39 and -21 messages with the Platinum
 * club table but gives -9 the service_offer_unavailable text; every other code yields
 * response_code_tariff_failed.
 */
fun mapOfferActivationCode(context: Context, responseCode: Int): String {
    return when (responseCode) {
        -23 -> context.getString(R.string.offer_inactive_subscriber)
        -9 -> context.getString(R.string.service_offer_unavailable)
        -39 -> context.getString(R.string.number_is_not_alrarel)
        -21 -> context.getString(R.string.offer_not_enough_funds)
        else -> context.getString(R.string.response_code_tariff_failed)
    }
}

fun mapAsyncOperationCode(context: Context, responseCode: Int): String {
    return when (responseCode) {
        -82 -> context.getString(R.string.response_code_82)
        // Only 0 is reported as success. -82 and every other code, including unknown ones, produce
        // the same response_code_82 message, so the explicit -82 branch does not change the
        // result.
        0 -> context.getString(R.string.async_operation_success_response)
        else -> context.getString(R.string.response_code_82)
    }
}

/**
 * Splits a message at its first '!' and reflows the rest into paragraphs. A message with no '!'
 * yields an empty string rather than the original text.
 */
fun formatErrorResponseMessage(errorMessage: String): String {
    val index = errorMessage.indexOf('!')
    if (index != -1) {
        // firstPart keeps the '!' itself because the end index of substring is exclusive.
        val firstPart = errorMessage.substring(0, index + 1)
        val secondPart = errorMessage.substring(index + 1).let {
            // Every '.' that is followed by more than whitespace becomes a period plus a blank
            // line. A final '.' with only whitespace after it is left alone, so no trailing blank
            // lines appear. Example: " Try later. Contact us." becomes " Try later.\n\n Contact
            // us.".
            it.replace(Regex("\\.(?!\\s*$)"), ".\n\n")
        }
        // The separator after '!' is a blank line when the replacement changed the text and a
        // single newline otherwise. For "Error! Try later. Contact us." the result is "Error!\n\n
        // Try later.\n\n Contact us.", while "Oops! Failed" gives "Oops!\n Failed". The leading
        // space after '!' is kept, and toString returns a plain String without span data.
        return SpannableStringBuilder().append(
            SpannableString(
                "$firstPart${if (secondPart != errorMessage.substring(index + 1)) "\n\n" else "\n"}"
            )
        ).append(secondPart).toString()
    }
    return ""
}

/**
 * Reorder messages for the user's own request. For -64, -16 and -15, and for -9 and -14, the
 * msisdn is spliced between fixed strings with a space before it; the first group adds no space
 * before the closing string. -56 reads the current tariff period from sharedPreferences and
 * inserts the text from mapForPeriod, so that lookup runs only for this code. -2 and unlisted
 * codes share response_code_tariff_failed.
 */
fun mapReorderCode(context: Context, responseCode: Int, msisdn: String, sharedPreferences: SharedPreferences): String {
    return when (responseCode) {
        -32 -> context.getString(R.string.reorder_error)
        -23 -> context.getString(R.string.reorder_error_second)
        -39 -> context.getString(R.string.number_is_not_alrarel)
        -29 -> context.getString(R.string.no_enough_funds_reorder)
        -64, -16, -15 -> context.getString(R.string.reorder_not_provided_start) + " " + msisdn + context.getString(
            R.string.reorder_not_provided_end)
        -9, -14 -> context.getString(R.string.service_not_provided_for_number) + " " + msisdn + "."
        -56 -> context.getString(R.string.services_for_other_not_paid_start) + " " +
            sharedPreferences.getCurrentTariffPeriod().mapForPeriod(context) + context.getString(
            R.string.services_for_other_not_paid_end)
        -2 -> context.getString(R.string.response_code_tariff_failed)
        else -> context.getString(R.string.response_code_tariff_failed)
    }
}
/**
 * Counterpart of mapReorderCode for a reorder made for another subscriber, with a different
 * argument order and no SharedPreferences. It differs in three codes: -32 joins the two
 * reorder_granted strings with a space, -23 gives line_inactive, and -56 joins its start and end
 * strings with no period text and no space between them.
 */
fun mapReorderForSubscriberCode(responseCode: Int, msisdn: String, context: Context): String {
    return when (responseCode) {
        -32 -> context.getString(R.string.reorder_granted_start) + " " + context.getString(R.string.reorder_granted_end)
        -39 -> context.getString(R.string.number_is_not_alrarel)
        -29 -> context.getString(R.string.no_enough_funds_reorder)
        -64, -16, -15 -> context.getString(R.string.reorder_not_provided_start) + " " + msisdn + context.getString(
            R.string.reorder_not_provided_end
        )
        -23 -> context.getString(R.string.line_inactive)
        -9, -14 -> context.getString(R.string.service_not_provided_for_number) + " " + msisdn + "."
        -2 -> context.getString(R.string.response_code_tariff_failed)
        -56 -> context.getString(R.string.services_for_other_not_paid_start) + context.getString(
            R.string.services_for_other_not_paid_end)
        else -> context.getString(R.string.response_code_tariff_failed)
    }
}
