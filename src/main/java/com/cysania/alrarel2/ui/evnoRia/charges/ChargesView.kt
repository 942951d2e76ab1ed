/*
 * Declares what a charges screen must support on top of BaseView. Every callback except showError
 * has an empty default body, so an implementing screen overrides only the updates it actually
 * shows.
 */
package com.cysania.alrarel2.ui.evnoRia.charges

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.evnoRia.ChargeGroupSummaryEntity
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaErrors
import java.util.Calendar

interface ChargesView : BaseView {
    fun navigateToChargeDetailsFragment(charge: EvnoRiaUiEntity, service: ServiceEntity? = null) {}

    fun setFilteredData(filteredList: List<EvnoRiaUiEntity>) {}

    fun shouldShowDetailedStatistics(shouldShow: Boolean) {}
    fun showChargesSummary(period: Calendar, chargesSummary: List<ChargeGroupSummaryEntity>) {}

    /**
     * The only abstract member, so every implementer must decide how to present each EvnoRiaErrors
     * value.
     */
    fun showError(errorType: EvnoRiaErrors)

    fun showReferralBlock() {}
}
