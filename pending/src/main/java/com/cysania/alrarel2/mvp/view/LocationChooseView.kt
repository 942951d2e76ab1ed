package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.LocationItem

/**
 * The list arrives as a MutableList, so the implementation may change it.
 */
interface LocationChooseView: BaseView {
    fun locationsReceived(locations: MutableList<LocationItem>)
}
