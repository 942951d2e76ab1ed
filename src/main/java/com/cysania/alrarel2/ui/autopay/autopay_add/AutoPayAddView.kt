/*
 * Callbacks the auto-payment screen implements; the presenter calls them on the main thread to
 * show lookup results, request outcomes and coded error blocks.
 */
package com.cysania.alrarel2.ui.autopay.autopay_add

import com.cysania.alrarel2.domain.entities.autopay.AutoPayAddedSuccessEntity
import com.cysania.alrarel2.domain.entities.autopay.RopInfoEntity
import com.cysania.alrarel2.mvp.commons.BaseView

interface AutoPayAddView: BaseView {

    fun showErrorBlock(code: Int)

    fun hideErrorBlock()

    fun showRopInfo(ropInfo: RopInfoEntity)

    fun autoPayAddedSuccess(addedSuccessEntity: AutoPayAddedSuccessEntity, receiverMsisdn: String)

    fun autoPayUpdated()

}
