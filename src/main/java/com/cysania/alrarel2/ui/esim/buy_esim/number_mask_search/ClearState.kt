/*
 * Command that tells its receiver to reset its transient state.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search

class ClearState : NumberMaskSearchCommand {
    override fun execute(receiver: NumberMaskSearchReceiver) {
        receiver.clearState()
    }
}
