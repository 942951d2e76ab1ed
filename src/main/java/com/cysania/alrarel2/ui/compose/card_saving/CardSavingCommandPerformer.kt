/*
 * Lets a view model be passed where a plain command-handling function is expected, by sending each
 * command to performCommand.
 */
package com.cysania.alrarel2.ui.compose.card_saving

class CardSavingCommandPerformer(private val viewModel: CardSavingViewModel) : (CardSavingCommand) -> Unit {
    override fun invoke(command: CardSavingCommand) {
        viewModel.performCommand(command)
    }
}
