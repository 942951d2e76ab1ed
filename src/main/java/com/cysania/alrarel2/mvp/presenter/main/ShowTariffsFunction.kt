/*
 * Wraps HomeLoginPresenter.showTariffs as a (TariffAuthResponse) -> Unit function object usable as
 * a callback.
 */
package com.cysania.alrarel2.mvp.presenter.main

import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse

internal class ShowTariffsFunction(private val presenter: HomeLoginPresenter)
    : ((TariffAuthResponse) -> Unit) {
        override fun invoke(tariffs: TariffAuthResponse) = presenter.showTariffs(tariffs)
    }
