/*
 * Searches roaming tariffs by country name, returning each match as a Triple of code, title and
 * emoji sorted by title.
 */
package com.cysania.alrarel2.redesign.domain.use_case.rlah

import com.cysania.alrarel2.redesign.domain.repo.RLAHRepository
import javax.inject.Inject

class SearchRoamingTariffsUseCase @Inject constructor(
    private val rlahRepository: RLAHRepository
) {
    suspend operator fun invoke(
        countryName: String = ""
    ): Result<List<Triple<String, String, String>>> {
        // Trimming makes a query like " Spain " reach the repository as "Spain".
        return rlahRepository.searchRoamingTariffs(
            countryName.trim()
        ).map { roamingTariffs ->
            roamingTariffs.roamingTariffsInfo
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.country.title })
                .map { roamingTariff ->
                    Triple(
                        roamingTariff.code,
                        roamingTariff.country.title,
                        roamingTariff.emoji
                    )
                }
        }
    }
}
