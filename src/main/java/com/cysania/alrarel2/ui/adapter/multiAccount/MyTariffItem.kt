/*
 * Holds a tariff's display fields copied from a network TariffShort. The snake_case response
 * fields map to camelCase properties, and the full and discounted prices become price and
 * discountPrice.
 */
package com.cysania.alrarel2.ui.adapter.multiAccount

import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse

class MyTariffItem(
    val code: String,
    val name: String,
    val description: String,
    val shortDescription: String,
    val pictureUrl: String,
    val webViewUrl: String,
    val price: String,
    val discountPrice: String,
    val tariffOrderPeriod: String,
) {
    /**
     * Maps each field of the response one to one, so any change in the response's field names must
     * be made here too.
     */
    constructor(tariffShort: SummaryDataResponse.TariffShort) : this(
        code = tariffShort.code,
        name = tariffShort.name,
        description = tariffShort.description,
        shortDescription = tariffShort.short_description,
        pictureUrl = tariffShort.picture_url,
        webViewUrl = tariffShort.webview_url,
        price = tariffShort.tariffPriceFull,
        discountPrice = tariffShort.tariffPriceDiscount,
        tariffOrderPeriod = tariffShort.tariffOrderPeriod
    )
}
