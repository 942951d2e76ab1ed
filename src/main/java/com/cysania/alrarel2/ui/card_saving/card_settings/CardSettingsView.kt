/*
 * Callbacks the card settings presenter calls with a loaded design list or after a successful card
 * update.
 */
package com.cysania.alrarel2.ui.card_saving.card_settings

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface CardSettingsView : BaseView {

    fun updateCardDesignList(cardList: List<BankCardDesignEntity>)

    fun cardUpdatedSuccess()
}
