/*
 * Wraps the settings API calls for biometric status and access tokens in Result values; each
 * suspend method calls the API, sends the Retrofit response through the shared check below, then
 * reshapes the success body.
 */
package com.cysania.alrarel2.redesign.data.repositories

import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.redesign.data.source.network.api.SettingsRedesignApi
import com.cysania.alrarel2.redesign.data.source.network.models.GetBiometricStatusResponse
import com.cysania.alrarel2.redesign.domain.repo.SettingsRedesignRepository
import javax.inject.Inject
import retrofit2.Response

class SettingsRedesignRepositoryImpl @Inject constructor(
    private val settingsRedesignApi: SettingsRedesignApi
) : SettingsRedesignRepository {

    // Successful response with a body becomes a success, anything else a NetworkException failure
    private inline fun <T : BaseResponse> handleResponse(response: Response<T>): Result<T> {
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            Result.success(body)
        } else {
            // For a non-2xx reply Retrofit's body() is null, so the exception gets null; a 2xx
            // reply without a body also ends here.
            Result.failure(NetworkException(body))
        }
    }

    /**
     * map with an empty lambda drops the body, so callers learn only whether the call succeeded.
     */
    override suspend fun changeBiometricStatus(params: Map<String, String>): Result<Unit> =
        handleResponse(settingsRedesignApi.changeBiometricStatus(params)).map { }

    /**
     * On success only the accessToken field of the body is passed on; failures pass through
     * unchanged.
     */
    override suspend fun getAccessToken(params: Map<String, String>): Result<String> =
        handleResponse(settingsRedesignApi.getAccessToken(params)).map { it.accessToken }

    /**
     * The body is returned whole, with no reshaping.
     */
    override suspend fun getBiometricStatus(params: Map<String, String>): Result<GetBiometricStatusResponse> =
        handleResponse(settingsRedesignApi.getBiometricStatus(params))
}
