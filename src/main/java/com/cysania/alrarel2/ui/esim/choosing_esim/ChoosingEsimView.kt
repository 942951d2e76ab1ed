/*
 * Callbacks the eSIM-choosing presenter uses to render the mapped packs or close the screen.
 */
package com.cysania.alrarel2.ui.esim.choosing_esim

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.adapter.esim.EsimItem

interface ChoosingEsimView : BaseView {
    fun showEsims(esimList: List<EsimItem>)

    fun closeActivity()
}
