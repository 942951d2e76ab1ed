/*
 * Extends BaseView with one callback that receives a list of shop point items.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse

interface MapView: BaseView {
    fun showShops(shops: List<ShopResponse.PosItem>)
}
