/*
 * Extends BaseView with one callback that passes a service, which may be null.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse

interface ManageDailyView: BaseView {
    fun serviceLoaded(service: ServiceAuthResponse.Services?)
}
