/*
 * Fetches roaming tariff details for one country code by suspending on RLAHRepository and
 * returning its Result as is.
 */
package com.cysania.alrarel2.redesign.domain.use_case.rlah

import com.cysania.alrarel2.domain.entities.rlah.RoamingCountryInfoEntity
import com.cysania.alrarel2.redesign.domain.repo.RLAHRepository
import javax.inject.Inject

class GetRoamingCountryTariffUseCase @Inject constructor(
    private val rlahRepository: RLAHRepository,
) {
    suspend operator fun invoke(countryCode: String): Result<RoamingCountryInfoEntity> =
        rlahRepository.getRoamingCountryTariffs(countryCode)
}
