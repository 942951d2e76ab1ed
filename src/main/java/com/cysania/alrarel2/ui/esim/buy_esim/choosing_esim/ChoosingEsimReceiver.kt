/*
 * Lists the actions commands may invoke; by default, performCommand routes a command through the
 * executor back onto this receiver.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim

interface ChoosingEsimReceiver {

    fun getEsimPacks()
    fun getRandomNumber(esimPrice: Int)

    fun clearState()
    fun clearError()
    fun performCommand(command: ChoosingEsimCommand) {
        ChoosingEsimCommandExecutor.dispatchCommand(this,command)
    }


}
