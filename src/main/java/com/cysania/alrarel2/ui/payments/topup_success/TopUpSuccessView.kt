/*
 * Declares the screen actions after a payment: the top-up summary, card saving and removal, gift
 * refill results, the invoice PDF file, and failure or not-enough-money dialogs.
 */
package com.cysania.alrarel2.ui.payments.topup_success

import com.cysania.alrarel2.mvp.commons.BaseView

import java.io.File

interface TopUpSuccessView: BaseView {
    fun showSuccessCardSaving(title: String)
    fun restoreSwitcher()
    fun showCardSaving()
    fun hideCardSaving()
    fun showFailedDialog(resultText: String, responseCode: Int)
    fun showAuth()
    fun showRefillGift(data: String)
    fun refillGiftRecieved(responseCode: Int, name: String)
    fun showInvoice(pdfFile: File)
    fun showRemovingCard(cardMask: String?)
    /**
     * The argument may be null.
     */
    fun showTopUpInfo(data: TopUpSuccessData?)
    fun showActivatedBonus()
    fun showNotEnoughMoneyDialog(info: String)
}
