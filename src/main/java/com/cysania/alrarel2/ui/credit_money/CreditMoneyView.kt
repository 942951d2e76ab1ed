/*
 * Callbacks the presenter uses to show loaded credit info and confirm deactivation.
 */
package com.cysania.alrarel2.ui.credit_money

import com.cysania.alrarel2.domain.entities.credit.CreditLimitInfoEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface CreditMoneyView : BaseView {
    fun updateCreditInfo(creditInfo: CreditLimitInfoEntity)
    fun showDeactivateInfoPopup()
}
