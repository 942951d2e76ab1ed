/*
 * Routes card-saving commands to their receiver: dispatchCommand just forwards to runCommand,
 * which calls the command's execute with that receiver.
 */
package com.cysania.alrarel2.ui.compose.card_saving

object CardSavingCommandDispatch {
    @JvmStatic
    fun runCommand(receiver: CardSavingReceiver, command: CardSavingCommand) {
        command.execute(receiver)
    }

    @JvmStatic
    fun dispatchCommand(
        receiver: CardSavingReceiver,
        command: CardSavingCommand
    ) {
        runCommand(receiver, command)
    }
}
