/*
 * Command carrying msisdn, which it hands to the receiver's reserveNumber.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search

class ReserveNumber(val msisdn: String) : NumberMaskSearchCommand {
    override fun execute(receiver: NumberMaskSearchReceiver) {
        receiver.reserveNumber(msisdn)
    }
}
