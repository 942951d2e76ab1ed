/*
 * Lets the presenter tell the screen whether the entered email passed validation.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.email

import com.cysania.alrarel2.mvp.commons.BaseView

interface TransferEsimEmailView : BaseView {

    fun showEmail(isValid: Boolean)
}
