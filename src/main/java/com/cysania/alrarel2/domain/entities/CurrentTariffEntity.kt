/*
 * Serializable snapshot of the current tariff's code, name, price and period, built from a
 * TariffAuthResponse.Tariffs.
 */
package com.cysania.alrarel2.domain.entities

import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse

import java.io.Serializable

class CurrentTariffEntity(
    val code: String,
    val name: String,
    val price: String,
    val period: String
) : Serializable {

    companion object {
        /**
         * Copies the four fields one to one with no parsing, so price and period stay strings.
         */
        fun mapToCurrentTariffEntity(response: TariffAuthResponse.Tariffs): CurrentTariffEntity {
            return CurrentTariffEntity(
                code = response.code,
                name = response.name,
                price = response.price,
                period = response.period
            )
        }
    }
}
