/*
 * Command that, when executed, hands its stored card design entity to the receiver's colour-card
 * click handler.
 */
package com.cysania.alrarel2.ui.compose.card_saving

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity

class ColorCardClick(private val entity: BankCardDesignEntity) : CardSavingCommand {
    override fun execute(receiver: CardSavingReceiver) {
        receiver.onColorCardClick(entity)
    }
}
