/*
 * Defines the callbacks the top-up card presenter drives: list refresh and titles, toggling the
 * new-card form, and the three result routes for a chosen card.
 */
package com.cysania.alrarel2.ui.payments.card_input

import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface TopUpCardView : BaseView {
    fun updateBankCardList(list : List<BankCardEntity>)
    fun showCardListTitles()

    fun showAddingNewCard()
    fun hideAddingNewCard()


    fun showResultAddCard()
    fun showResultExistingCard(cardEntity: BankCardEntity)
    fun showAddingCvvToExistingCard()
}
