/*
 * Declares suspending biometric settings calls and an access-token request, each taking its
 * parameters as a string map and returning a Result.
 */
package com.cysania.alrarel2.redesign.domain.repo

import com.cysania.alrarel2.redesign.data.source.network.models.GetBiometricStatusResponse

interface SettingsRedesignRepository {
    suspend fun changeBiometricStatus(params: Map<String,String>): Result<Unit>
    suspend fun getBiometricStatus(params: Map<String,String>): Result<GetBiometricStatusResponse>
    suspend fun getAccessToken(params: Map<String,String>): Result<String>
}
