/*
 * Callbacks the accept screen receives from its presenter: display loaded client data and report a
 * finished registration.
 */
package com.cysania.alrarel2.ui.diya.fragment.accept

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaClientEntity

interface DiiaAcceptView : BaseView {
    fun showClientInfo(data: DiiaClientEntity)
    fun showSuccess()
}
