/*
 * Declares callbacks that show a gift response, switch to a named animation, and clear the screen
 * after an error.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.ShakeAndWinResponse

interface ShakeAndWinView : BaseView {
    fun showGiftResponse(response: ShakeAndWinResponse)
    fun setNewAnimation(animation: String)
    fun clearScreenAfterError()
}
