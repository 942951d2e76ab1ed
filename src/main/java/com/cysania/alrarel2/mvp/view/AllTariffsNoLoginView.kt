/*
 * Callbacks for the tariff list shown without sign-in: the tariffs response or no connection.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse

interface AllTariffsNoLoginView : BaseView {
    fun receiveTariffs(response: TariffsResponse)

    fun showNoConnection()
}
