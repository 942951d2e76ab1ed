/*
 * Enumerates the charge categories the EvnoRia charge screens can open, each carrying a group code
 * from ChargesGroup, a toolbar title string resource and a main icon drawable. The four roaming
 * entries share one group code, so parentGroupCode alone cannot tell them apart. The call, SMS and
 * internet roaming kinds reuse the icons of their plain counterparts.
 */
package com.cysania.alrarel2.ui.evnoRia.charges

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cysania.alrarel2.R

/**
 * A charges category the EvnoRia screens open, with the parent group whose charges it lists. The
 * roaming kinds all belong to the roaming group.
 */
enum class ChargeItem(
    val parentGroupCode: Int,
    @StringRes val toolbarText: Int,
    @DrawableRes val mainIcon: Int
) {
    SERVICE_PACKAGE_PAYMENT(ChargesGroup.SERVICE_PACKAGE.code, R.string.charges_toolbar_text_service_package_payment, R.drawable.ic_charges_main_service_package_payment),
    SERVICES(ChargesGroup.SERVICES.code, R.string.charges_toolbar_text_services, R.drawable.ic_charges_main_services),
    SMS(ChargesGroup.SMS.code, R.string.charges_toolbar_text_sms, R.drawable.ic_charges_main_sms),
    CALLS(ChargesGroup.CALLS.code, R.string.charges_toolbar_text_calls, R.drawable.ic_charges_main_calls),
    INTERNET(ChargesGroup.INTERNET.code, R.string.charges_toolbar_text_internet, R.drawable.ic_charges_main_internet),
    ROAMING(ChargesGroup.ROAMING.code, R.string.charges_toolbar_text_roaming, R.drawable.ic_charges_main_roaming),
    /**
     * Differs from CALLS in group code and toolbar text but shows the same main icon.
     */
    CALLS_IN_ROAMING(ChargesGroup.ROAMING.code, R.string.charges_toolbar_text_calls_in_roaming, R.drawable.ic_charges_main_calls),
    SMS_IN_ROAMING(ChargesGroup.ROAMING.code, R.string.charges_toolbar_text_sms_in_roaming, R.drawable.ic_charges_main_sms),
    INTERNET_IN_ROAMING(ChargesGroup.ROAMING.code, R.string.charges_toolbar_text_internet_in_roaming, R.drawable.ic_charges_main_internet),
}
