/*
 * Screen state holding the fetched packs, a reserved number with its price and token, and an error
 * code; each field stays null until set.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim

import com.cysania.alrarel2.mvp.model.network.response.esim.ESimPack
import ua.alrarel.android.base.BaseState

data class ChoosingEsimState(
    val setRandomNumber: RandomNumber? = null,
    val showEsims: List<ESimPack>? = null,
    val errorCode: Int? = null,
) : BaseState() {
    data class RandomNumber(
        val eSimMsisdn: String,
        val esimPrice: Int,
        val reserveToken : String
    )
}
