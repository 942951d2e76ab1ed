/*
 * Converts network response objects for refill gifts and top-up offers into domain entities
 * through stateless companion functions that each build a new entity. The group mapper runs the
 * TopUpOffer overload of mapToTopUpOfferEntity for every offer in a group and then stamps the
 * group's key and color icon onto each result. The Offer overload instead reads localized text for
 * a given language and parses numeric fields, so absent values become empty strings or zero rather
 * than nulls.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.RefillGiftCheckEntity
import com.cysania.alrarel2.domain.entities.RefillGiftEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferGroupEntity
import com.cysania.alrarel2.mvp.model.network.response.Offer
import com.cysania.alrarel2.mvp.model.network.response.RefillGiftCheck
import com.cysania.alrarel2.mvp.model.network.response.RefillGiftResponse
import com.cysania.alrarel2.mvp.model.network.response.TopUpOffer
import com.cysania.alrarel2.mvp.model.network.response.TopUpOfferEntry
import com.cysania.alrarel2.utils.extensions.toIntOrZero

class TopUpMapper {
    companion object {
        /**
         * A null response is accepted and yields an entity whose every field is null, because each
         * field is read through a safe call.
         */
        fun mapToRefillGiftCheckEntity(response: RefillGiftCheck?): RefillGiftCheckEntity {
            return RefillGiftCheckEntity(
                    grantedThisMonth = response?.grantedThisMonth,
                    allowedContract = response?.allowedContract,
                    levelGettingGift = response?.levelGettingGift,
                    notGetGift = response?.notGetGift,
                    inet = response?.inet,
                    voice = response?.voice,
                    duration = response?.duration,
                    addInet = response?.addInet,
                    addVoice = response?.addVoice,
                    addDuration = response?.addDuration,
                    addRefill = response?.addRefill)
        }

        /**
         * The response's level fields feed the entity's level fields of the same names.
         */
        fun mapToRefillGiftEntity(response: RefillGiftResponse): RefillGiftEntity {
            return RefillGiftEntity(
                    allowedContractType = response.allowedContractType,
                    grantedThisMonthLevel = response.grantedThisMonthLevel,
                    availableTodayLevel = response.availableTodayLevel,
                    grantedToday = response.grantedToday)
        }

        /**
         * Fields are copied unchanged and the offer type comes from the caller; groupId and
         * groupIconUrl are not set here, so callers that need them, such as
         * mapToTopUpOfferGroupEntity, assign them afterwards.
         */
        fun mapToTopUpOfferEntity(response: TopUpOffer, offerType: TopUpOfferEntity.OfferType): TopUpOfferEntity {
            return TopUpOfferEntity(
                    id = response.id,
                    name = response.name,
                    price = response.price,
                    shortDescription = response.shortDescription,
                    priority = response.priority,
                    offerType = offerType)
        }

        /**
         * A null response, a missing group or missing offers still produces a group: empty name
         * and id, priority 0, null description and icons, and an empty offer list.
         */
        fun mapToTopUpOfferGroupEntity(response: TopUpOfferEntry?,
                                       offerType: TopUpOfferEntity.OfferType): TopUpOfferGroupEntity {
            val topUpOfferList = mutableListOf<TopUpOfferEntity>()
            response?.topUpOfferGroup?.offers?.forEach { offer ->
                val topUpOfferEntity = mapToTopUpOfferEntity(offer, offerType)
                // Every offer in the group shares the group's key as its groupId.
                topUpOfferEntity.groupId = response.key
                // The color icon is used, with "" when the group has no icons, so the entity never
                // holds null here.
                topUpOfferEntity.groupIconUrl = response.topUpOfferGroup?.icons?.color ?: ""
                topUpOfferList.add(topUpOfferEntity)
            }
            // Only name, id and priority get defaults; description and both icon URLs stay null
            // when the response lacks them.
            return TopUpOfferGroupEntity(
                    name = response?.topUpOfferGroup?.info?.groupName ?: "",
                    description = response?.topUpOfferGroup?.description,
                    id = response?.key ?: "",
                    iconUrl = response?.topUpOfferGroup?.icons?.monochrome,
                    iconColorUrl = response?.topUpOfferGroup?.icons?.color,
                    priority = response?.topUpOfferGroup?.priority ?: 0,
                    offers = topUpOfferList)
        }

        /**
         * The offer type is not passed, so the entity's constructor default applies. Name and
         * description are looked up by lang, and a null price or priority becomes 0, for example
         * price null gives price 0.
         */
        fun mapToTopUpOfferEntity(offer: Offer, lang: String): TopUpOfferEntity {
            return TopUpOfferEntity(
                    id = offer.code ?: "",
                    name = offer.localizedName?.getValue(lang) ?: "",
                    price = offer.price?.toIntOrZero() ?: 0,
                    shortDescription = offer.localizedDescription?.getValue(lang) ?: "",
                    priority = offer.priority?.toIntOrZero() ?: 0
            )
        }
    }
}
