/*
 * Screen contract that receives whether the autopay email update succeeded.
 */
package com.cysania.alrarel2.ui.autopay.autopay_success

import com.cysania.alrarel2.mvp.commons.BaseView

interface AutoPaySuccessView : BaseView {
    fun emailUpdatedSuccess(isSuccess: Boolean)
}
