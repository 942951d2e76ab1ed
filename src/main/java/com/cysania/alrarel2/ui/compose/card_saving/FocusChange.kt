/*
 * Command that forwards a field id and its new focus flag to the receiver.
 */
package com.cysania.alrarel2.ui.compose.card_saving

class FocusChange(private val id: String, private val hasFocus: Boolean) : CardSavingCommand {
    override fun execute(receiver: CardSavingReceiver) {
        receiver.onFocusChanged(id, hasFocus)
    }
}
