/*
 * Command that asks the given receiver to add a bank card when executed.
 */
package com.cysania.alrarel2.ui.compose.card_saving

class AddBankCard : CardSavingCommand {

    override fun execute(receiver: CardSavingReceiver) {
        receiver.addBankCard()
    }
}
