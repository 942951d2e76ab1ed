package com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving

import com.cysania.alrarel2.mvp.commons.BaseView

/**
 * Screen callbacks for changing the receipt email and notification setting.
 */
interface AutoPayReceiptReceivingView : BaseView {
    /**
     * Method to show toast reflecting the receipt notification state
     */
    fun showStateToast(isNotify: Boolean)

    /**
     * Method to show successful entered message
     */
    fun showSuccessfullySavedPopup()
}
