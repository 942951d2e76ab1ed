/*
 * Tariff screen contract over BaseView: go to main, react to migration, and receive a
 * TokenResponse.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.TokenResponse

interface TariffsView : BaseView {

    fun navigationMain()

    fun receiveMigrationResponse()

    fun receiveToken(response: TokenResponse)

}
