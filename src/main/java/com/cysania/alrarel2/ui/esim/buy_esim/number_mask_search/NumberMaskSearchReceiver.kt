/*
 * Actions a number-search view model must provide; performCommand sends any command back onto this
 * same receiver through CommandDispatcher.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search

interface NumberMaskSearchReceiver {

    fun getNumbersByMask(mask: String)

    fun reserveNumber(msisdn: String)

    fun clearState()

    fun performCommand(command: NumberMaskSearchCommand) {
        CommandDispatcher.dispatchCommand(this, command)
    }
}
