/*
 * Declares the navigation actions a presenter can ask a notification screen to perform, extending
 * BaseView. Each method only names a destination and the arguments it needs, and the implementing
 * activity or fragment decides how to show it.
 */
package com.cysania.alrarel2.ui.notification

import android.os.Bundle
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse

interface NotificationServiceView : BaseView {
    fun openService(service : ServiceAuthResponse.Services, action : String)
    fun openTariff(tariff : TariffAuthResponse.Tariffs, action: String)
    /**
     * Price defaults to null, so callers can open top-up without a preset amount.
     */
    fun openTopUp(price : Int? = null)
    fun openMainActivity()
    fun showNotAvailableOption()
    fun openLink(link : String)
    fun openNotificationsInfoActivity(id : String)
    fun openWebBrowser(url : String)
    fun openWebActivity(title : String, link: String, oldLink: String)
    fun openDeeplink(deeplink : String)
    fun openCardExpiredFlow(bundle: Bundle)
    fun openDiiaRegistrationFlow(bundle: Bundle)
    fun openAllServicesActivity(serviceCode : String)
    fun closeActivity()
    fun openBalance()
}
