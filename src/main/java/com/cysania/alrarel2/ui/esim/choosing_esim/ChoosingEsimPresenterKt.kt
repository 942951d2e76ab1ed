/*
 * Converts a network eSIM pack into the list's item model, copying name, checkout link, price and
 * bonus description unchanged.
 */
package com.cysania.alrarel2.ui.esim.choosing_esim

import com.cysania.alrarel2.mvp.model.network.response.esim.ESimPack
import com.cysania.alrarel2.ui.adapter.esim.EsimItem

fun ESimPack.mapTo(): EsimItem {
    return EsimItem(
        name = this.name,
        webViewCheckout = this.webviewCheckout,
        price = price,
        description = this.bonusDescription
    )
}
