/*
 * Runs choosing-eSim commands against a receiver; dispatchCommand only forwards to runCommand,
 * which calls the command's execute once.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim

abstract class ChoosingEsimCommandExecutor {
    companion object {
        fun runCommand(receiver: ChoosingEsimReceiver,command: ChoosingEsimCommand) {
            command.execute(receiver)
        }

        fun dispatchCommand(receiver: ChoosingEsimReceiver, command: ChoosingEsimCommand) {
            runCommand(receiver,command)

        }
    }
}
