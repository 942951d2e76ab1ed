/*
 * Declares suspending calls to list recommended numbers, search numbers by a mask and reserve one
 * number by msisdn.
 */
package com.cysania.alrarel2.domain.repositories.esim

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.response.esim.Number

interface NumberChoosingRepository {
    suspend fun getRecommendedNumbers(): Result<List<Number>>
    suspend fun getNumbersByMask(mask: String): Result<List<Number>>
    suspend fun reserveNumber(msisdn: String): Result<String>
}
