/*
 * Sealed, so every command type is declared in this package and module.
 */
package com.cysania.alrarel2.ui.compose.card_saving

sealed interface CardSavingCommand {
    fun execute(receiver: CardSavingReceiver)
}
