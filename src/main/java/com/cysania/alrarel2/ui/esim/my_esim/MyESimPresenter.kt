/*
 * Presenter contract for this screen; it only restates BasePresenter's dispose and destroy.
 */
package com.cysania.alrarel2.ui.esim.my_esim

import com.cysania.alrarel2.mvp.commons.BasePresenter

interface MyESimPresenter : BasePresenter {

    override fun dispose()

    override fun destroy()
}
