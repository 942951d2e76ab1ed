/*
 * Lists the calls BlockingSimPresenter uses to drive the SIM-blocking screen's info text, blocked
 * states, errors and navigation.
 */
package com.cysania.alrarel2.ui.profile.fragment.blockingSim

import com.cysania.alrarel2.mvp.commons.BaseView

interface BlockingSimView : BaseView {
    fun setInfoText(msisdn: String)
    fun showAlreadyBlockingSim()
    fun showBlockingSim()
    fun showBlockingSimError()
    fun navigateToTheMain()
    fun showSuccessBlockingSim()
}
