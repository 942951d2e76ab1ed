/*
 * Declares a view that, besides the inherited profile-update callbacks, receives a summary data
 * response.
 */
package com.cysania.alrarel2.ui.esim.info

import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.ui.profile.fragment.UpdateProfileView

interface InfoView: UpdateProfileView {
    fun onSummaryDataReceived(summaryDataResponse: SummaryDataResponse)
}
