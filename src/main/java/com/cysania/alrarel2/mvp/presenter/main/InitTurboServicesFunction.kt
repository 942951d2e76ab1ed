/*
 * Adapts HomeLoginPresenter.initTurboServices into a function value that can be passed wherever a
 * (ServiceAuthResponse) -> Unit callback is expected.
 */
package com.cysania.alrarel2.mvp.presenter.main

import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse

internal class InitTurboServicesFunction(private val presenter: HomeLoginPresenter)
    : ((ServiceAuthResponse) -> Unit) {
    // The returned response is ignored
    override fun invoke(result: ServiceAuthResponse) {
        presenter.initTurboServices(result)
    }
}
