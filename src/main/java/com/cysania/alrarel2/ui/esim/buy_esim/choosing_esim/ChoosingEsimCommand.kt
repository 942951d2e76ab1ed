/*
 * Declares one screen action that a receiver carries out when executed.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim

interface ChoosingEsimCommand {
    fun execute(receiver:ChoosingEsimReceiver)
}
