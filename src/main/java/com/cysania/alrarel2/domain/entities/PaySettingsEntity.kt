/*
 * Holds payment settings as a Parcelable set of nullable strings, so it can pass between Android
 * components. @Parcelize generates the parcel code from the constructor properties. Every field
 * defaults to null and is mutable, so callers can create it empty and fill it in later steps.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaySettingsEntity(
    var payeeId: String? = null,
    var rid: String? = null,
    var acquirer: String? = null,
    var transactionId: String? = null,
    var defaultSum: String? = null,
    var lowSum: String? = null,
    var mediumSum: String? = null,
    var highSum: String? = null,
    var donateDefaultSum: String? = null,
    var donateLowSum: String? = null,
    var donateMediumSum: String? = null,
    var donateHighSum: String? = null,
    var ocpMin: String? = null,
    var ocpMax: String? = null,
) : Parcelable {
    /**
     * Gateway and acquirer names are plain string constants, grouped in pairs for each provider.
     */
    companion object {
        const val EASYPAY_MERCHANT_ID = "YOUR_MERCHANT_ID"
        const val EASYPAY_GATEWAY = "easypay"
        const val EASYPAY_ACQUIRER = "EASYPAY"
        const val AUTOTEST_MERCHANT_ID = "AUTOTEST_MERCHANT_ID"
        const val AUTOTEST_GATEWAY = "AUTOTEST_GATEWAY"
        const val AUTOTEST_ACQUIRER = "AUTOTEST"
        const val PORTMONE_GATEWAY = "portmonecom"
        const val PORTMONE_ACQUIRER = "PORTMONE"
    }
}
