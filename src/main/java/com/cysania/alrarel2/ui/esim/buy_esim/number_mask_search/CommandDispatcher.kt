/*
 * Runs a command against a receiver synchronously on the caller's thread; dispatchCommand only
 * forwards to runCommand.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search

object CommandDispatcher {
    fun dispatchCommand(receiver: NumberMaskSearchReceiver, command: NumberMaskSearchCommand) = runCommand(receiver, command)

    fun runCommand(receiver: NumberMaskSearchReceiver, command: NumberMaskSearchCommand) {
        command.execute(receiver)
    }
}
