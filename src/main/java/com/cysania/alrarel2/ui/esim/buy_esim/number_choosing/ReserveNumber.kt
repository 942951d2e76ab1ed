/*
 * Command that carries the chosen msisdn and passes it to the receiver's reserveNumber.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing

class ReserveNumber(val msisdn: String) : NumberChoosingCommand {

    override fun execute(receiver: NumberChoosingReceiver) {
        receiver.reserveNumber(msisdn)
    }

}
