/*
 * Declares the callbacks the card picker presenter drives: show the card list, confirm a picked
 * card, or open manual card entry.
 */
package com.cysania.alrarel2.ui.card_picker.select_card

import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.domain.entities.card_saving.SelectedBankCardEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface CardPickerView : BaseView {

    fun updateBankCardList(cards: List<BankCardEntity>)
    fun selectCard(card: SelectedBankCardEntity)
    fun showInputCard()
}
