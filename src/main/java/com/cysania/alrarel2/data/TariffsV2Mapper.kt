/*
 * Maps tariff catalog items and refill-and-change-tariff responses to domain entities. A tariff is
 * mapped by passing its label and each of its properties through the private helpers. The refill
 * response is a plain copy of five fields.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.LabelEntity
import com.cysania.alrarel2.domain.entities.PropertyEntity
import com.cysania.alrarel2.domain.entities.RefillAndChangeTariffEntity
import com.cysania.alrarel2.domain.entities.TariffEntity
import com.cysania.alrarel2.mvp.model.network.response.Label
import com.cysania.alrarel2.mvp.model.network.response.Properties
import com.cysania.alrarel2.mvp.model.network.response.RefillAndChangeTariffResponse
import com.cysania.alrarel2.mvp.model.network.response.Tariff
import com.google.gson.Gson

class TariffsV2Mapper {
    companion object {
        val gson: Gson = Gson()

        /**
         * A null label gives a null LabelEntity. A missing priority becomes false, so isPriority
         * is always set when a label exists.
         */
        private fun mapLabel(label: Label?): LabelEntity? = label?.let {
            LabelEntity(
                isPriority = it.priority ?: false,
                text = it.text
            )
        }

        /**
         * Takes a non-null element. Its three values are copied unchanged.
         */
        private fun mapProperty(property: Properties): PropertyEntity {
            return PropertyEntity(
                imageUrl = property.imageUrl,
                title = property.title,
                subTitle = property.subTitle
            )
        }

        /**
         * properties is mapped directly, with no null check, keeping its order. The response's
         * detailUrl is stored as detailsUrl.
         */
        fun mapToEntity(tariff: Tariff): TariffEntity {
            return TariffEntity(
                code = tariff.code,
                name = tariff.name,
                imageUrl = tariff.imageUrl,
                label = mapLabel(tariff.label),
                properties = tariff.properties.map { mapProperty(it) },
                detailsUrl = tariff.detailUrl,
                price = tariff.price,
                period = tariff.period,
                currency = tariff.currency,
                order = tariff.order
            )
        }

        /**
         * A plain copy: inside with, each bare name is read from the response.
         */
        fun mapRefillTariffToEntity(refillAndChangeTariffResponse: RefillAndChangeTariffResponse):RefillAndChangeTariffEntity{
            with(refillAndChangeTariffResponse){
               return RefillAndChangeTariffEntity(
                    oplataLink = oplataLink,
                    oplataOrderId = oplataOrderId,
                    tariffPriceMsisdnB = tariffPriceMsisdnB,
                    orderItemLocName = orderItemLocName,
                    orderItemLocDesc = orderItemLocDesc
                )
            }
        }
    }
}
