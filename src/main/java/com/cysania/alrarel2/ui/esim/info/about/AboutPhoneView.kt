/*
 * Declares the view callback that receives a loaded summary data response.
 */
package com.cysania.alrarel2.ui.esim.info.about

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse

interface AboutPhoneView : BaseView {
    fun setData(summary: SummaryDataResponse)
}
