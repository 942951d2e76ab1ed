/*
 * Callbacks for the all-services screen: grouped services, a tapped service and a scroll target.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse

interface AllServicesView : BaseView {
    /**
     * Services arrive grouped, not as one flat list.
     */
    fun receiveAllServices(serviceGroups: List<ServiceAuthResponse.ServiceGroup>)

    fun onServiceClicked(service: ServiceAuthResponse.Services)

    fun scrollToPosition(position: Int)
}
