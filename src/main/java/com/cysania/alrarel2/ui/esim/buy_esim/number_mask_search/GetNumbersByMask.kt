/*
 * Command carrying a mask string that it hands to the receiver's number search.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search

class GetNumbersByMask(private val mask: String) : NumberMaskSearchCommand {
    override fun execute(receiver: NumberMaskSearchReceiver) {
        receiver.getNumbersByMask(mask)
    }
}
