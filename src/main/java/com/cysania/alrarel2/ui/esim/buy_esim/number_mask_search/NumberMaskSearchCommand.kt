/*
 * Contract for commands: each one applies a single action to the receiver it is given.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search

interface NumberMaskSearchCommand {
    fun execute(receiver: NumberMaskSearchReceiver)
}
