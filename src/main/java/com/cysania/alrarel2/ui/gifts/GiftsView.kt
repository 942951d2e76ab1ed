/*
 * Callbacks for showing either the rewards or an unavailability error.
 */
package com.cysania.alrarel2.ui.gifts

import com.cysania.alrarel2.mvp.commons.BaseView

interface GiftsView : BaseView {

    fun showUnavailableError()

    fun showRewards()
}
