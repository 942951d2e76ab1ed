/*
 * Wraps HomeLoginPresenter.showDevices as a (DeviceResponse) -> Unit function object that forwards
 * each response.
 */
package com.cysania.alrarel2.mvp.presenter.main

import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse

internal class ShowDevicesFunction(private val presenter: HomeLoginPresenter)
    : ((DeviceResponse) -> Unit) {
    override fun invoke(devices: DeviceResponse) = presenter.showDevices(devices)
}
