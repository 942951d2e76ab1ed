/*
 * Contract the payments presenter drives: a period with its payment list on success, or an error
 * type on failure.
 */
package com.cysania.alrarel2.ui.evnoRia.payments

import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaErrors
import java.util.Calendar

interface PaymentsView : BaseView {
    fun updatePeriod(period: Calendar, payments: List<EvnoRiaUiEntity>)
    fun showError(errorType: EvnoRiaErrors)
}
