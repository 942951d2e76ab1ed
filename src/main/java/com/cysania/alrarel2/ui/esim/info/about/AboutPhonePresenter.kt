/*
 * Declares the presenter contract, restating the base presenter's destroy and dispose.
 */
package com.cysania.alrarel2.ui.esim.info.about

import com.cysania.alrarel2.mvp.commons.BasePresenter

interface AboutPhonePresenter: BasePresenter {
    override fun destroy()
    override fun dispose()
}
