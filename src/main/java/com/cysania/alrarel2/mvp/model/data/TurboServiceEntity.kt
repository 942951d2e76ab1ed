/*
 * Serializable service model; the secondary constructor copies fields from a
 * ServiceAuthResponse.Services item, and the no-arg constructor leaves text fields empty and the
 * service inactive.
 */
package com.cysania.alrarel2.mvp.model.data

import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.google.gson.annotations.Expose
import java.io.Serializable

class TurboServiceEntity() : Serializable {

    @Expose
    var serviceName: String? = ""

    @Expose
    var serviceDescription: String? = ""

    @Expose
    var price: String? = ""

    @Expose
    var action: String? = ""

    @Expose
    var code: String = ""

    @Expose
    var turboPaymentStatus: String = ""

    @Expose
    var isActivated: Boolean = false

    constructor(service: ServiceAuthResponse.Services) : this() {
        code = service.code
        price = service.servicePrice
        serviceName = service.name
        serviceDescription = service.description
        turboPaymentStatus = service.turboPaymentStatus
        // Only the exact string "active" sets this flag; any other state leaves it false.
        isActivated = service.serviceState == "active"
    }
}
