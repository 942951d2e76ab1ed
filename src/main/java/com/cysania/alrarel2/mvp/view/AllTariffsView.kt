/*
 * Callbacks for the signed-in tariff list: the tariffs response, a location tab tap and lost
 * connection.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse

interface AllTariffsView : BaseView {
    fun receiveTariffs(response: TariffAuthResponse)

    fun onLocationTabClicked()

    fun receiveNoConnection()
}
