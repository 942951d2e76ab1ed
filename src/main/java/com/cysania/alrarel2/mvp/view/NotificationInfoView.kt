/*
 * Extends BaseView with callbacks for a notification and the actions it can lead to. A service or
 * a tariff is opened together with an action string. Top-up gets an order id, a tariff period and
 * a service entity. Other callbacks close the screen, or show a CVM push or a web page.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse

interface NotificationInfoView: BaseView {
    fun onNotificationRead()
    /**
     * Gets the response code together with the msisdn it relates to.
     */
    fun onInvalidResponseCode(responseCode: Int, msisdn: String)

    fun openService(service: ServiceAuthResponse.Services, action: String)
    fun openTariff(tariff: TariffAuthResponse.Tariffs, action: String)
    fun tariffReordered()

    fun showTopUp(orderId: String, tariffPeriod: String, serviceEntity: ServiceEntity)
    fun showNotAvailableOption()

    fun closeActivity()

    fun receiveNotification(notification: NotificationEntity)
    /**
     * The button list is nullable, so implementers must handle a push that has no list.
     */
    fun showCvmPush(buttons: List<NotificationEntity.NotificationButton>?)
    /**
     * Takes three strings in a row, and wvUrl and webviewUrl have the same type, so swapping them
     * at a call site compiles without error.
     */
    fun openWebActivity(name: String, wvUrl: String, webviewUrl: String)
}
