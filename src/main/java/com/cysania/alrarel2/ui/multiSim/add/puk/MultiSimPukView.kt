/*
 * Callbacks the PUK presenter uses to report how adding a SIM ended.
 */
package com.cysania.alrarel2.ui.multiSim.add.puk

import com.cysania.alrarel2.mvp.commons.BaseView

interface MultiSimPukView : BaseView {

    fun showSuccessAddingSim(msisdn: String, hierarchyTypeId: String)
    fun showNoMoney(msisdn: String)
    fun showError()
}
