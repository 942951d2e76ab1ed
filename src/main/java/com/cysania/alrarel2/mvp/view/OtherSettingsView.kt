/*
 * Declares one callback that receives the integer type of a clicked settings item.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView

interface OtherSettingsView : BaseView {
    fun onSettingsItemClicked(type: Int)
}
