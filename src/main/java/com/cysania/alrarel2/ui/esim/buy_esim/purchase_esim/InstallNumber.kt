/*
 * Command that carries the eSIM, email, order sum, card-payment flag and skip-install flag to the
 * receiver's installNumber.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData

class InstallNumber(
    val installationEsim: EsimPurchaseData,
    val email: String,
    val oplataOrderSum: String,
    val isCardPayment: Boolean,
    val skipInstall: Boolean,
) : PurchaseEsimCommand {
    override fun execute(receiver: PurchaseEsimReceiver) {
        // The command holds no logic of its own; both flags pass through unchanged for the
        // receiver to act on.
        receiver.installNumber(
            installationEsim,
            email,
            oplataOrderSum,
            isCardPayment,
            skipInstall
        )
    }
}
