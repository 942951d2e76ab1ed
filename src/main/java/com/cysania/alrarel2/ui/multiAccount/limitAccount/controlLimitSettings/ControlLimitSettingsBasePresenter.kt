/*
 * Presenter whose destroy and dispose hooks do nothing and return Unit straight away.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings

import com.cysania.alrarel2.mvp.commons.BasePresenter

class ControlLimitSettingsBasePresenter: BasePresenter {
    override fun destroy() = Unit

    override fun dispose() = Unit
}
