/*
 * Purchase form input, starting with an empty email, no error and default eSIM data.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData

data class UserPurchaseEsimData(
    val userEmail: String = "",
    val emailError: String? = null,
    val installationEsim: EsimPurchaseData = EsimPurchaseData(),
)
