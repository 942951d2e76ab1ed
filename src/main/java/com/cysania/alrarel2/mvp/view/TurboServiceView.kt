/*
 * Service-status screen contract over BaseView.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface

import com.cysania.alrarel2.mvp.commons.BaseView

interface TurboServiceView : BaseView {
    fun navigateMain()

    fun showChangeServiceStatus(responseCode: Int)

    /**
     * The listener has the shape of a dialog click handler. It defaults to a no-op, so callers may
     * omit it.
     */
    fun showError(message: String?, listener: (DialogInterface, Int) -> Unit = { _, _ -> })
}
