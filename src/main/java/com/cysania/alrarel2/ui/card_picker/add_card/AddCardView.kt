/*
 * Screen contract that AddCardPresenter drives on top of BaseView: showing card designs, opening a
 * 3-D Secure page with a post form, reporting the added card, and an input-error dialog.
 */
package com.cysania.alrarel2.ui.card_picker.add_card

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.domain.entities.card_saving.SelectedBankCardEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface AddCardView : BaseView {

    fun updateCardDesignList(cardList: List<BankCardDesignEntity>)

    fun show3DSecure(url: String?, buildPostForm: String)

    fun addCardSuccess(card: SelectedBankCardEntity)

    fun showErrorInputDialog()

}
