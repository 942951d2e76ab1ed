/*
 * Declares suspending roaming lookups, each wrapped in Result: general roaming info, the tariffs
 * for one country code, and a tariff search.
 */
package com.cysania.alrarel2.redesign.domain.repo

import com.cysania.alrarel2.domain.entities.rlah.RoamingCountryInfoEntity
import com.cysania.alrarel2.domain.entities.rlah.RoamingInfoEntity
import com.cysania.alrarel2.domain.entities.rlah.RoamingTariffsEntity

interface RLAHRepository {
    suspend fun getRoamingInfo(): Result<RoamingInfoEntity>

    suspend fun getRoamingCountryTariffs(
        countryCode: String,
    ): Result<RoamingCountryInfoEntity>

    /**
     * Both filters default to empty strings, so a caller may search by name alone or by code
     * alone.
     */
    suspend fun searchRoamingTariffs(
        countryName: String = "",
        countryCode: String = "",
    ): Result<RoamingTariffsEntity>
}
