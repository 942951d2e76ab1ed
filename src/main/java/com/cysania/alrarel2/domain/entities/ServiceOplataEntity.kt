/*
 * Carries the fields of an OplataLinkResponse over into a mutable entity whose string fields
 * default to empty and whose responseCode must always be supplied.
 */
package com.cysania.alrarel2.domain.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.mvp.model.network.response.OplataLinkResponse

@StabilityInferred(parameters = 0)
data class ServiceOplataEntity(
    var oplataLink: String = "",
    var orderId: String = "",
    var offerName: String = "",
    var offerDescription: String = "",
    var price: String = "",
    var responseCode: Int,
) {
    companion object {
        /**
         * run makes the response the receiver, so each unqualified name on the right of a named
         * argument reads the response's property of the same name.
         */
        fun mapToServiceOplataEntity(response: OplataLinkResponse): ServiceOplataEntity {
            return response.run {
                ServiceOplataEntity(
                    oplataLink = oplataLink,
                    orderId = orderId,
                    offerName = offerName,
                    offerDescription = offerDescription,
                    price = price,
                    responseCode = responseCode
                )
            }
        }
    }
}
