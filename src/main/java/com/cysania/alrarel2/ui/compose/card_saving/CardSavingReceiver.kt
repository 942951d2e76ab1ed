/*
 * Lists what the card-saving screen can ask of its handler. performCommand passes each command,
 * together with this receiver, to CardSavingCommandDispatch.
 */
package com.cysania.alrarel2.ui.compose.card_saving

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity

interface CardSavingReceiver {
    fun updateVisibilityCvv(isVisible: Boolean)
    fun updateFront(isFront: Boolean)
    fun onColorCardClick(entity: BankCardDesignEntity)
    fun onFocusChanged(id: String, hasFocus: Boolean)
    fun addBankCard()

    fun performCommand(command: CardSavingCommand) {
        CardSavingCommandDispatch.dispatchCommand(this, command)
    }
}
