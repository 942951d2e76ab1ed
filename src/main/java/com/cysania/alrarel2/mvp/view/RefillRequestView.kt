/*
 * Declares one callback that shows a success message for a refill request.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface RefillRequestView : BaseView {
    fun showSuccessMessage(message: String)
}
