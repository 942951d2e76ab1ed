/*
 * Callbacks the process presenter uses to show the ordered steps with the active step's index, or
 * an error message.
 */
package com.cysania.alrarel2.ui.simagotchi.process

import com.cysania.alrarel2.domain.entities.SimagotchiStepEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface SimagotchiProcessView : BaseView {
    fun showSimagotchiProcess(data: List<SimagotchiStepEntity>, activeStepPosition: Int)

    fun showError(message: String)
}
