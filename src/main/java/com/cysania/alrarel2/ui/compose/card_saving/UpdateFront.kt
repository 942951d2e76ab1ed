/*
 * Command that passes its stored isFront flag to the receiver's updateFront.
 */
package com.cysania.alrarel2.ui.compose.card_saving

class UpdateFront(private val isFront: Boolean) : CardSavingCommand {
    override fun execute(receiver: CardSavingReceiver) {
        receiver.updateFront(isFront)
    }
}
