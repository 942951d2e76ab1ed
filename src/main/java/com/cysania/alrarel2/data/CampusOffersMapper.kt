/*
 * Turns a list of campus client records into one offers entity, with one offer per record in input
 * order. Each offer is built by looking up named values in the specification list of the record's
 * first general specification. Text, link, title and picture fields use the "En" keys when the app
 * language is exactly "en" and the "Uk" keys otherwise. Any value that is not found becomes an
 * empty string, so the offer entity never receives a null for these fields.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.campus.CampusOfferEntity
import com.cysania.alrarel2.domain.entities.campus.CampusOffersEntity
import com.cysania.alrarel2.mvp.model.network.response.campus.ClientInfo

class CampusOffersMapper {
    companion object {
        private const val IMAGES_DOMAIN = "https://images.example"
        /**
         * Specification names are matched by exact, case-sensitive equality against each entry's
         * name.
         */
        private const val START_DATE = "startDate"
        private const val END_DATE = "endDate"
        private const val CAMPAIGN_LIMIT = "campaignLimit"
        private const val CAMPAIGN_COUNT = "campaignCnt"
        private const val MSISDN_LIMIT = "msisdnLimit"
        private const val ONNET = "onnet"
        private const val CAMPAIGN_TYPE = "campaignType"
        private const val CAMPAIGN_CODE = "campaignCode"
        private const val BUTTON_LINK_EN = "buttonLinkEn"
        private const val BUTTON_LINK_UK = "buttonLinkUk"
        private const val BUTTON_TITLE_EN = "buttonTitleEn"
        private const val BUTTON_TITLE_UK = "buttonTitleUk"
        private const val PICTURE_URL_EN = "pictureUrlEnMob"
        private const val PICTURE_URL_UK = "pictureUrlUkMob"
        private const val NAME_EN = "nameEn"
        private const val NAME_UK = "nameUk"
        private const val DESCRIPTION_EN = "descriptionEn"
        private const val DESCRIPTION_UK = "descriptionUk"
        private const val SMS_ID = "smsId"
        private const val CAROUSEL_ORDER = "mobileAppCarouselOrder"

        /**
         * Because the comparison is exact, values such as "EN" or "en-US" select the Uk keys.
         */
        private const val ENGLISH_LANGUAGE = "en"

        /**
         * An empty input list gives an offers entity wrapping an empty list, and the result keeps
         * the order of the input records.
         */
        fun mapToOffersEntity(
                offers: List<ClientInfo>,
                appLanguage: String
        ): CampusOffersEntity = with(offers) {
            val isEnglish = appLanguage == ENGLISH_LANGUAGE
            val offerEntities = mutableListOf<CampusOfferEntity>().apply {
                this@with.forEach {
                    // Only the first general specification is read, so an empty
                    // generalSpecification list makes first() throw NoSuchElementException.
                    val specs =  it.generalSpecification.first().specifications
                    // find returns the first entry with a matching name, so any later duplicates
                    // are ignored and a missing name yields "".
                    val startDate = specs.find { it.name == START_DATE }?.value.orEmpty()
                    val endDate = specs.find { it.name == END_DATE }?.value.orEmpty()
                    val campaignLimitValue = specs.find { it.name == CAMPAIGN_LIMIT }?.value.orEmpty()
                    val campaignCntValue = specs.find { it.name == CAMPAIGN_COUNT }?.value.orEmpty()
                    val msisdnLimitValue = specs.find { it.name == MSISDN_LIMIT }?.value.orEmpty()
                    val name = specs.find { it.name == (if (isEnglish) NAME_EN else NAME_UK) }?.value.orEmpty()
                    val onnetValue = specs.find { it.name == ONNET }?.value.orEmpty()
                    val campaignTypeValue = specs.find { it.name == CAMPAIGN_TYPE }?.value.orEmpty()
                    val descriptionValue = specs.find { it.name == (if (isEnglish) DESCRIPTION_EN else DESCRIPTION_UK) }?.value.orEmpty()
                    val campaignCode = specs.find { it.name == CAMPAIGN_CODE }?.value.orEmpty()
                    val buttonLinkValue = specs.find { it.name == (if (isEnglish) BUTTON_LINK_EN else BUTTON_LINK_UK) }?.value.orEmpty()
                    val buttonTitleValue = specs.find { it.name == (if (isEnglish) BUTTON_TITLE_EN else BUTTON_TITLE_UK) }?.value.orEmpty()
                    val smsIdValue = specs.find { it.name == SMS_ID }?.value.orEmpty()
                    // The domain prefix is added only when the key is present, so a missing
                    // picture gives "" rather than the bare domain.
                    val pictureUrlValue = specs.find { it.name == (if (isEnglish) PICTURE_URL_EN else PICTURE_URL_UK) }?.let {
                        IMAGES_DOMAIN + it.value
                    }.orEmpty()
                    // The carousel order is kept as the raw string, and no sorting by it happens
                    // here.
                    val carouselOrderValue = specs.find { it.name == CAROUSEL_ORDER }?.value.orEmpty()

                    // The arguments are positional, so their order must follow the constructor's
                    // parameters; note that the picture URL is passed before the SMS id.
                    add(CampusOfferEntity(
                            startDate,
                            endDate,
                            campaignLimitValue,
                            campaignCntValue,
                            msisdnLimitValue,
                            name,
                            onnetValue,
                            campaignTypeValue,
                            descriptionValue,
                            campaignCode,
                            buttonLinkValue,
                            buttonTitleValue,
                            pictureUrlValue,
                            smsIdValue,
                            carouselOrderValue))
                }
            }

            CampusOffersEntity(offerEntities)
        }
    }
}
