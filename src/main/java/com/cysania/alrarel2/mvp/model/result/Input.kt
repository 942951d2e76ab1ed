/*
 * Parcelable launch arguments for the web screen; every property is optional, and the contract
 * copies each one into a separate intent extra.
 */
package com.cysania.alrarel2.mvp.model.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Input(
    var title: String? = null,
    val link: String? = null,
    var linkNoParam: String? = null,
    var widgetId: String? = null,
    var navigateFrom: String? = null,
    var referralProgramCase: Boolean? = null,
    var esimPurchaseCase: Boolean? = null,
) : Parcelable
