/*
 * Screen callbacks for listing loyalty programs and opening one through custom tabs or a web view.
 */
package com.cysania.alrarel2.ui.gifts.privilege

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.data.LoyaltyProgramEntity

interface PrivilegeView: BaseView {
    fun showLoyalties(loyalties: List<LoyaltyProgramEntity>)
    fun showCustomTabs(link: String)
    fun showWebView(loyalty: LoyaltyProgramEntity)
}
