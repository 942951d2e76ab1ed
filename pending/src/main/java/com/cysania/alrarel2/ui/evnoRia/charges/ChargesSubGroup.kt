package com.cysania.alrarel2.ui.evnoRia.charges

/**
 * Codes may appear in several groups. For example, OUTGOING_INTERNATIONAL_CALLS is in both
 * callsRoamingCodes and outgoingCallsAndSMS.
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
 * Backs the OUTGOING filter. A subgroup missing from this list never appears under OUTGOING, even
 * if it is outgoing traffic.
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
 * Backs the INCOMING filter. Each entry is matched against the entity's subGroupCode after
 * toInt().
 */
val incomingCallsAndSMS = listOf(
    ChargesSubGroup.INCOMING_CALLS.subGroupCode,
    ChargesSubGroup.INCOMING_CALLS_IN_ROAMING.subGroupCode,
    ChargesSubGroup.INCOMING_SMS.subGroupCode,
    ChargesSubGroup.INCOMING_MMS.subGroupCode
)
