/*
 * Fetches the profile through ProfileApi and maps it into a MultiAccountEntity. getProfileData
 * asks getProfileOptions for the request parameters. Those are read from SharedPreferences: access
 * key, phone numbers, token, language and application key. The map is then signed and the
 * encrypted signature is added as the last key.
 */
package com.cysania.alrarel2.data.repositories

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.ProfileRepository
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.response.profile.mapTo
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val profileApi: ProfileApi,
    private val sharedPreferences: SharedPreferences
) : ProfileRepository {

    override suspend fun getProfileData(): Result<MultiAccountEntity> {
        val response = profileApi.getProfileInfo(getProfileOptions()).body()
        var multiAccountEntity = MultiAccountEntity()
        // A null body, as Retrofit returns for an unsuccessful response, keeps the empty default
        // entity, so the caller still gets Success rather than an error.
        response?.let { accountResponse ->
            multiAccountEntity = accountResponse.mapTo()
        }
        return Result.Success(multiAccountEntity)
    }

    private fun getProfileOptions(
        token: String = sharedPreferences.getMasterToken()
    ): MutableMap<String, String> {
        // Any other stored language, or none, falls back to "en"; for example, a stored "de" is
        // sent as languageId=en.
        val allowedLanguages = setOf("en", "uk")
        val appLanguage =
            sharedPreferences.getAppLanguage()?.takeIf { it in allowedLanguages }
                ?: "en"
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to appLanguage,
            "token" to token
        )
        // Whatever this adds to params is covered by the signature built next.
        params.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature(
            "getBanners",
            params
        )
        // The signature is computed before this key exists, so it covers only the request fields,
        // not itself.
        params["signature"] = encryptString(
            signature,
            sharedPreferences.getCurrentApplicationKey()
        )
        return params
    }
}
