/*
 * Command that passes its stored CVV visibility flag to the receiver's updateVisibilityCvv.
 */
package com.cysania.alrarel2.ui.compose.card_saving

class UpdateVisibilityCvv(private val isVisible: Boolean) : CardSavingCommand {
    override fun execute(receiver: CardSavingReceiver) {
        receiver.updateVisibilityCvv(isVisible)
    }
}
