package com.cysania.alrarel2.ui.evnoRia.charges

/** The charge categories of the charges screens. */
enum class ChargeItem {
    CALLS,
    CALLS_IN_ROAMING,
    INTERNET,
    INTERNET_IN_ROAMING,
    ROAMING,
    SERVICES,
    SERVICE_PACKAGE_PAYMENT,
    SMS,
    SMS_IN_ROAMING
}
