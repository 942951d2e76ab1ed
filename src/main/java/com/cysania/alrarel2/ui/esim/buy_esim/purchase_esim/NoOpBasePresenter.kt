/*
 * BasePresenter whose destroy and dispose both do nothing when called.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import com.cysania.alrarel2.mvp.commons.BasePresenter

class NoOpBasePresenter : BasePresenter {
    override fun destroy() {
        /* NO-Operation */
    }

    override fun dispose() {
        /* NO-Operation */
    }
}
