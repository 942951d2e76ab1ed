/*
 * Turns the roaming tariff reply into domain entities without nulls, and those entities into
 * screen models. The list mapper goes through each RoamingCountryInfo in order and gives every
 * missing value a default: 0 for ids and amounts, 0.0 for price, false for flags, empty strings
 * and lists, and NONE for enum names that match no entry. The theme-aware extension then copies
 * one country entity into RoamingCountryInfoUI. It uses descriptionForApp as the country text and
 * falls back to description only when that is empty.
 */
package com.cysania.alrarel2.domain.entities.rlah

import com.cysania.alrarel2.mvp.model.network.response.rlah.RoamingCountryInfo
import com.cysania.alrarel2.ui.rlah.tariffs.CountryDetails
import com.cysania.alrarel2.ui.rlah.tariffs.RoamingCountryInfoUI
import com.cysania.alrarel2.ui.rlah.tariffs.TariffBundleUI
import com.cysania.alrarel2.ui.rlah.tariffs.TariffInfo

/**
 * The countries a getRoamingTariffs search returned, with every null from the reply replaced.
 */
data class RoamingTariffsEntity(
    val roamingTariffsInfo: List<RoamingCountryInfoEntity> = emptyList()
) {
    companion object {
        /**
         * An empty response gives an empty list, the same as the default constructor. A missing
         * country or tariff object becomes an entity of empty values, never null: a reply item
         * with id, isPopular and tariff all null maps to id 0, isPopular false, and a tariff of id
         * 0 with empty texts and no bundles. Enum names compare case-insensitively, so a
         * lower-case bundleType still picks the entry of that name. A null or unknown name gives
         * NONE, and the first matching entry wins.
         */
        fun mapToEntity(response: List<RoamingCountryInfo>): RoamingTariffsEntity =
            RoamingTariffsEntity(response.map { info ->
                RoamingCountryInfoEntity(
                    id = info.id ?: 0,
                    country = CountryDetailsEntity(
                        title = info.country?.title.orEmpty(),
                        slug = info.country?.slug.orEmpty(),
                        description = info.country?.description.orEmpty(),
                        descriptionForApp = info.country?.descriptionForApp.orEmpty(),
                    ),
                    emoji = info.emoji.orEmpty(),
                    code = info.code.orEmpty(),
                    icon = info.icon.orEmpty(),
                    isPopular = info.isPopular ?: false,
                    tariff = TariffInfoEntity(
                        id = info.tariff?.id ?: 0,
                        name = info.tariff?.name.orEmpty(),
                        image = info.tariff?.image.orEmpty(),
                        shortDescription = info.tariff?.shortDescription.orEmpty(),
                        description = info.tariff?.description.orEmpty(),
                        bundles = info.tariff?.bundles.orEmpty().map { bundle ->
                            TariffBundleEntity(
                                id = bundle.id ?: 0,
                                name = bundle.name.orEmpty(),
                                description = bundle.description.orEmpty(),
                                icon = bundle.icon.orEmpty(),
                                iconAppLight = bundle.iconAppLight.orEmpty(),
                                iconAppDark = bundle.iconAppDark.orEmpty(),
                                price = bundle.price ?: 0.0,
                                amount = bundle.amount ?: 0,
                                bundleType = RoamingBundleType.entries
                                    .firstOrNull { it.name.equals(bundle.bundleType, ignoreCase = true) }
                                    ?: RoamingBundleType.NONE,
                                internetUnit = InternetUnit.entries
                                    .firstOrNull { it.name.equals(bundle.internetUnit, ignoreCase = true) }
                                    ?: InternetUnit.NONE,
                            )
                        }
                    ),
                    internetType = info.internetType.orEmpty(),
                    callsAvailable = info.callsAvailable ?: false,
                    isOpen = info.isOpen ?: false,
                    isVolteAvailable = info.isVolteAvailable ?: false,
                    isRlah = info.isRlah ?: false,
                )
            })

        /** One country's tariff for the screen; bundle icons follow the current theme. */
        fun RoamingCountryInfoEntity.mapToEntity(isDarkTheme: Boolean): RoamingCountryInfoUI =
            RoamingCountryInfoUI(
                id = id,
                country = CountryDetails(country.title, country.slug, country.descriptionForApp.ifEmpty { country.description }),
                emoji = emoji,
                code = code,
                icon = icon,
                isPopular = isPopular,
                tariff = TariffInfo(
                    tariff.id, tariff.name, tariff.image, tariff.shortDescription, tariff.description,
                    tariff.bundles.map {
                        // Only the themed icon is carried over: isDarkTheme true takes iconAppDark
                        // and false takes iconAppLight, while the bundle's plain icon is not used.
                        // An empty themed icon stays empty, with no fallback.
                        TariffBundleUI(
                            it.id, it.name, it.description,
                            if (isDarkTheme) it.iconAppDark else it.iconAppLight,
                            it.price, it.amount, it.bundleType, it.internetUnit
                        )
                    }
                ),
                internetType = internetType,
                callsAvailable = callsAvailable,
                isOpen = isOpen,
                isVolteAvailable = isVolteAvailable,
                isRlah = isRlah,
            )
    }
}
