/*
 * Callbacks the add-card presenter drives: card designs, the 3-D Secure form, success and input
 * errors.
 */
package com.cysania.alrarel2.ui.card_saving.add_card

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface AddBankCardView : BaseView {

    fun updateCardDesignList(cardList: List<BankCardDesignEntity>)

    fun show3DSecure(url: String?, buildPostForm: String)

    fun addCardSuccess(cardPan: String?, cardName: String?)

    /**
     * Default body hands the loading state to AddBankCardViewUtils.
     */
    fun applySettings(isSuccess: Boolean) = AddBankCardViewUtils.updateLoadingState(this, isSuccess)

    fun showErrorInputDialog()
}
