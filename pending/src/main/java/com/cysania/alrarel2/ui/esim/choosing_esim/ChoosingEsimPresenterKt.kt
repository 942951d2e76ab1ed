package com.cysania.alrarel2.ui.esim.choosing_esim

import com.cysania.alrarel2.mvp.model.network.response.ESim
import com.cysania.alrarel2.ui.adapter.esim.EsimItem

/**
 * Copies four fields one-to-one into the list item, with no conversion.
 */
fun ESim.mapTo(): EsimItem {
    return EsimItem(
        name = this.name,
        webviewCheckout = this.webviewCheckout,
        price = price,
        bonusDescription = this.bonusDescription
    )
}
