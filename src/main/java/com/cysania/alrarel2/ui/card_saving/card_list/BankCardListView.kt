/*
 * Callbacks BankCardListPresenter invokes on the main thread with the loaded cards, the -86 delete
 * error, or an affected cardLink.
 */
package com.cysania.alrarel2.ui.card_saving.card_list

import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface BankCardListView : BaseView {

    fun updateBankCardList(list: List<BankCardEntity>)

    fun showAutoPayError()

    fun cardDeletedSuccess(cardLink: String)

    fun cardUpdatedSuccess(cardLink: String)
}
