/*
 * Contract through which the list presenter hands the sorted auto-payment list to its screen.
 */
package com.cysania.alrarel2.ui.autopay.autopay_list

import com.cysania.alrarel2.domain.entities.autopay.AutoPayListEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface AutoPayListView : BaseView {
    fun updateAutoPayList(list: AutoPayListEntity)
}
