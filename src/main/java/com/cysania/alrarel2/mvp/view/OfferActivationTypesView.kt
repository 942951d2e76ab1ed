/*
 * Declares the callbacks a screen implements to get its service groups, open one group or service,
 * show a cashback promo, and learn that no service is available.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse

interface OfferActivationTypesView : BaseView {
    fun onServiceGroupsLoaded(serviceGroups: List<ServiceAuthResponse.ServiceGroup>)
    fun navigateToGroup(serviceGroup: ServiceAuthResponse.ServiceGroup)
    fun showCashbackPromo(available: Boolean, cashbackSize: String)
    fun openService(
        groupId: String
    )

    fun noAvailableServices()
    fun closeUnavailableService( )
}
