/*
 * Declares the callbacks through which the autopay detail screen receives results: contacts, the
 * history list and its progress indicator, and the outcome of deleting, changing or updating an
 * autopay.
 */
package com.cysania.alrarel2.ui.autopay.autopay_detail

import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayInfoEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface AutoPayDetailView :BaseView {
    fun showContacts(contacts: List<ContactEntity>)
    fun showHistory(historyList: List<AutoPayHistoryEntity>)
    fun hideHistoryProgress()
    fun showHistoryProgress()
    fun autoPayDeletedSuccess(autoPayAlias: String)
    fun autoPayChangedSuccess(autoPayItem: AutoPayEntity)
    fun updateAutoPay(autoPayItem: AutoPayEntity)
    fun fetchUserData(updatedAutoPayItem: AutoPayInfoEntity)
}
