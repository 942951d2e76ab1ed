package com.cysania.alrarel2.ui.evnoRia.charges

/**
 * A charges category the EvnoRia screens open, with the parent group whose charges it lists. The
 * roaming kinds all belong to the roaming group.
 */
enum class ChargeItem(val parentGroupCode: Int) {
    SERVICE_PACKAGE_PAYMENT(ChargesGroup.SERVICE_PACKAGE.code),
    SERVICES(ChargesGroup.SERVICES.code),
    SMS(ChargesGroup.SMS.code),
    CALLS(ChargesGroup.CALLS.code),
    INTERNET(ChargesGroup.INTERNET.code),
    ROAMING(ChargesGroup.ROAMING.code),
    CALLS_IN_ROAMING(ChargesGroup.ROAMING.code),
    SMS_IN_ROAMING(ChargesGroup.ROAMING.code),
    INTERNET_IN_ROAMING(ChargesGroup.ROAMING.code),
}
