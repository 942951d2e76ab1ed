/*
 * Error callbacks for add-account views; both take the phone number to display.
 */
package com.cysania.alrarel2.ui.multiAccount.base

import com.cysania.alrarel2.mvp.commons.BaseView

interface AddAccountBaseView : BaseView {

    fun showErrorMessage71(phoneNumber: String, link: String)

    fun showErrorMessage76(phoneNumber: String)
}
