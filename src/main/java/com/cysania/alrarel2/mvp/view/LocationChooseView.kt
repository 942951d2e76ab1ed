/*
 * Declares one callback, on top of BaseView, that hands the implementer a list of LocationItem
 * values.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.LocationItem

interface LocationChooseView: BaseView {
    fun locationsReceived(locations: List<LocationItem>)
}
