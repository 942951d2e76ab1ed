/*
 * Web shop screen contract over BaseView: receive shop collections as a list, then scroll to a
 * given position.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.WebShopResponse

interface WebShopView : BaseView {
    fun onCollectionsReceived(
        shopCollections: List<WebShopResponse.ShopCollection>
    )
    fun scrollToPosition(position: Int)
}
