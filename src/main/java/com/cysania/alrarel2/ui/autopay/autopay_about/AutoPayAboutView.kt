/*
 * Callbacks the presenter drives after loading agreement state or accepting rules.
 */
package com.cysania.alrarel2.ui.autopay.autopay_about

import com.cysania.alrarel2.mvp.commons.BaseView

interface AutoPayAboutView : BaseView {
    fun showAgreement(acceptedRule:Boolean)
    fun rulesAccepted()
}
