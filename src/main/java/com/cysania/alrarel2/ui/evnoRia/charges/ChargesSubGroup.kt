/*
 * Maps each charge subgroup to the numeric code the server sends and groups those codes into lists
 * for roaming categories and call direction. ChargesPresenter.applyFilter uses outgoingCallsAndSMS
 * and incomingCallsAndSMS for its OUTGOING and INCOMING filters, matching a charge's subGroupCode
 * converted to Int. The lists overlap: code 7 is both a roaming call and incoming, and codes 5, 6,
 * 11, 12 and 13 are both roaming and outgoing.
 */
package com.cysania.alrarel2.ui.evnoRia.charges

/**
 * Holds codes 1 through 4. The lists store the numbers read from the enum entries, so changing an
 * entry's code changes every list that includes it.
 */
val internetRoamingCodes = listOf(
    ChargesSubGroup.DATA_TRANSFER_IN_ROAMING.subGroupCode,
    ChargesSubGroup.DATA_TRANSFER.subGroupCode,
    ChargesSubGroup.INTERNATIONAL_FAX_TRANSFER.subGroupCode,
    ChargesSubGroup.INTERNATIONAL_DATA_TRANSFER.subGroupCode,
)

val callsRoamingCodes = listOf(
    ChargesSubGroup.OUTGOING_INTERNATIONAL_CALLS.subGroupCode,
    ChargesSubGroup.OUTGOING_CALLS_IN_ROAMING.subGroupCode,
    ChargesSubGroup.INCOMING_CALLS_IN_ROAMING.subGroupCode,
    ChargesSubGroup.CALLS_BACK_ROAMING.subGroupCode,
    ChargesSubGroup.INTERNATIONAL_FORWARDED_CONNECTIONS.subGroupCode,
    ChargesSubGroup.INCOMING_CALLS_FROM_CENTER_ROAMING.subGroupCode,
)

val smsRoamingCodes = listOf(
    ChargesSubGroup.OUTGOING_INTERNATIONAL_SMS.subGroupCode,
    ChargesSubGroup.OUTGOING_ROAMING_SMS.subGroupCode,
    ChargesSubGroup.OUTGOING_INTERNATIONAL_MMS.subGroupCode,
)

/**
 * Codes 5, 6, 11 to 19; none of them is also in incomingCallsAndSMS, so the INCOMING and OUTGOING
 * filters never show the same charge.
 */
val outgoingCallsAndSMS = listOf(
    ChargesSubGroup.OUTGOING_CALLS_TO_ALRAREL.subGroupCode,
    ChargesSubGroup.OUTGOING_CALLS_TO_OTHERS.subGroupCode,
    ChargesSubGroup.OUTGOING_INTERNATIONAL_CALLS.subGroupCode,
    ChargesSubGroup.OUTGOING_CALLS_IN_ROAMING.subGroupCode,
    ChargesSubGroup.OUTGOING_SMS_UKRAINE.subGroupCode,
    ChargesSubGroup.OUTGOING_SMS_FIXED.subGroupCode,
    ChargesSubGroup.OUTGOING_MMS_UKRAINE.subGroupCode,
    ChargesSubGroup.OUTGOING_INTERNATIONAL_MMS.subGroupCode,
    ChargesSubGroup.OUTGOING_INTERNATIONAL_SMS.subGroupCode,
    ChargesSubGroup.OUTGOING_ROAMING_SMS.subGroupCode,
    ChargesSubGroup.VOICE_SMS.subGroupCode,
)

/**
 * Codes 7 and 20 to 22.
 */
val incomingCallsAndSMS = listOf(
    ChargesSubGroup.INCOMING_CALLS.subGroupCode,
    ChargesSubGroup.INCOMING_CALLS_IN_ROAMING.subGroupCode,
    ChargesSubGroup.INCOMING_SMS.subGroupCode,
    ChargesSubGroup.INCOMING_MMS.subGroupCode
)

/**
 * The charge subgroups the lists above and the charges mapper name, each with the code the
 * server sends as subGroupCode.
 */
enum class ChargesSubGroup(val subGroupCode: Int) {
    // The numbers must match the server's codes exactly. FORWARDED_CALLS (23) is in no list, and
    // codes 8 to 10 are only in the roaming call list.
    DATA_TRANSFER_IN_ROAMING(1),
    DATA_TRANSFER(2),
    INTERNATIONAL_FAX_TRANSFER(3),
    INTERNATIONAL_DATA_TRANSFER(4),
    OUTGOING_INTERNATIONAL_CALLS(5),
    OUTGOING_CALLS_IN_ROAMING(6),
    INCOMING_CALLS_IN_ROAMING(7),
    CALLS_BACK_ROAMING(8),
    INTERNATIONAL_FORWARDED_CONNECTIONS(9),
    INCOMING_CALLS_FROM_CENTER_ROAMING(10),
    OUTGOING_INTERNATIONAL_SMS(11),
    OUTGOING_ROAMING_SMS(12),
    OUTGOING_INTERNATIONAL_MMS(13),
    OUTGOING_CALLS_TO_ALRAREL(14),
    OUTGOING_CALLS_TO_OTHERS(15),
    OUTGOING_SMS_UKRAINE(16),
    OUTGOING_SMS_FIXED(17),
    OUTGOING_MMS_UKRAINE(18),
    VOICE_SMS(19),
    INCOMING_CALLS(20),
    INCOMING_SMS(21),
    INCOMING_MMS(22),
    FORWARDED_CALLS(23)
}
