/*
 * Carries out each security request by building a parameter map from values in SharedPreferences,
 * passing it to the matching API and turning the API's result into a Flowable. The master phone
 * number, token, language and access key code are read when a request method is invoked, not when
 * its stream is subscribed. Verification and logout maps are also signed with the current
 * application key. A successful SIM block goes on to log out the master account, update it in Room
 * and clear the local user settings.
 */
package com.cysania.alrarel2.mvp.model.repository.security

import android.annotation.SuppressLint
import android.content.SharedPreferences

import com.cysania.alrarel2.mvp.model.network.api.BlockingSimApi
import com.cysania.alrarel2.mvp.model.network.api.SecretWordApi
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.network.api.TwoStepVerificationApi
import com.cysania.alrarel2.mvp.model.network.response.ResultResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.resetUserSettings
import com.cysania.alrarel2.utils.extensions.setUserLogin

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SecurityRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val blockingSimApi: BlockingSimApi,
    private val secretWordApi: SecretWordApi,
    private val multiAccountDao: RoomDaoMultiAccount,
    private val tokenApi: TokenApi,
    private val verificationApi: TwoStepVerificationApi
) : SecurityRepository {

    /**
     * Like the other builders, the default token is read from preferences each time the builder
     * runs; no caller here passes a token, so every request uses the master token stored at that
     * moment.
     */
    private fun getBlockingSimParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        return mapOf("msisdn" to sharedPreferences.getMasterPhoneNumber(), "token" to token)
    }

    private fun getChangeVerificationParams(
        activated: Boolean,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val map = mutableMapOf(
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "token" to token,
            "languageId" to sharedPreferences.getAppLanguage(),
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode()
        )
        // With activated true the map gets status=force; with false the key is left out, not set
        // to another value. It is added before signing, so the signature covers it.
        if (activated) {
            map["status"] = "force"
        }
        // The signature is computed over the map as built so far, so a field added after this line
        // would be sent but not signed. The signature then goes into the same map that is sent.
        map["signature"] = encryptString(
            buildSignature("changeTariff", map),
            sharedPreferences.getCurrentApplicationKey()
        )
        return map
    }

    private fun getCheckVerificationParams(
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val map = mutableMapOf(
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "token" to token,
            "languageId" to sharedPreferences.getAppLanguage(),
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode()
        )
        // Signed the same way as the change request, over the four base fields only, since no
        // status is added here.
        map["signature"] = encryptString(
            buildSignature("changeTariff", map),
            sharedPreferences.getCurrentApplicationKey()
        )
        return map
    }

    /**
     * The fixed osType is the only field that sets this map apart from getSecretWordParams.
     */
    private fun getGenericOtpParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        return mapOf(
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to sharedPreferences.getAppLanguage(),
            "token" to token,
            "osType" to "ANDROID"
        )
    }

    private fun getGettingSecretWordParams(
        otp: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        return mapOf("msisdn" to sharedPreferences.getMasterPhoneNumber(), "token" to token, "otp" to otp)
    }

    /**
     * Unlike the other builders, this one takes the phone number and subId of the account being
     * signed out instead of the master values from preferences, and it sends no token.
     */
    private fun getLogoutParams(msisdn: String, subId: String): Map<String, String> {
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to msisdn,
            "subId" to subId,
            "clientVersion" to "5.6.9"
        )
        map["signature"] = encryptString(
            buildSignature("signOut", map),
            sharedPreferences.getCurrentApplicationKey()
        )
        return map
    }

    private fun getSecretWordParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        return mapOf(
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to sharedPreferences.getAppLanguage(),
            "token" to token
        )
    }

    private fun getSettingSecreWordParams(
        otp: String,
        secretWord: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        return mapOf(
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to sharedPreferences.getAppLanguage(),
            "token" to token,
            "otp" to otp,
            "newSecretWord" to secretWord
        )
    }

    /**
     * Runs the DAO update on the io scheduler, then resets the user settings and marks the user
     * logged out on the main thread. The subscription starts here and is not returned, so no
     * caller waits for it.
     */
    @SuppressLint("CheckResult")
    private fun setNeedAuth(masterMsisdn: String) {
        Observable.fromCallable { multiAccountDao.updateAccount(masterMsisdn, true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                sharedPreferences.resetUserSettings()
                sharedPreferences.setUserLogin(false)
            }
    }

    /**
     * For the account from getAccountMasterWithDefault, calls logout and then setNeedAuth, and
     * emits the original block response, so blockSim's caller sees the blocking result, not the
     * logout result. If the lookup or logout fails, the error reaches the caller and setNeedAuth
     * is not called.
     */
    @SuppressLint("CheckResult")
    private fun signOut(response: ResultResponse): Flowable<ResultResponse> {
        return multiAccountDao
            .getAccountMasterWithDefault()
            .toFlowable()
            .flatMap { accountEntity ->
                tokenApi.logout(getLogoutParams(accountEntity.phoneNumber, accountEntity.subId))
                    .toFlowable()
                    .flatMap {
                        // setNeedAuth returns at once, so the response can be emitted before the
                        // local reset has finished.
                        setNeedAuth(accountEntity.phoneNumber)
                        Flowable.just(response)
                    }
            }
    }

    override fun blockSim(): Flowable<ResultResponse> {
        return blockingSimApi
            .blockSim(getBlockingSimParams())
            .toFlowable()
            .flatMap {
                // Once the SIM is blocked, the master account is logged out
                if (listOf("SUCCESS", "ALREADY_IN_THIS_STATE").contains(it.result)) {
                    signOut(it)
                } else {
                    Flowable.just(it)
                }
            }
    }

    /**
     * These remaining methods each send one request and pass its response through unchanged,
     * without touching local state.
     */
    override fun changeVerification(activated: Boolean) = verificationApi
        .changeVerification(getChangeVerificationParams(activated))
        .toFlowable()

    override fun checkSecretWord() = secretWordApi
        .checkExistSecretWord(getSecretWordParams())
        .toFlowable()

    override fun checkVerification() = verificationApi
        .checkVerification(getCheckVerificationParams())
        .toFlowable()

    override fun generateOtp() = secretWordApi
        .genericOtp(getGenericOtpParams())
        .toFlowable()

    override fun getSecretWord(otp: String) = secretWordApi
        .getSecretWord(getGettingSecretWordParams(otp))
        .toFlowable()

    /**
     * The otp and the new secret word go into the map exactly as given, with no local checks.
     */
    override fun setSecretWord(otp: String, secretWord: String) = secretWordApi
        .setSecretWord(getSettingSecreWordParams(otp, secretWord))
        .toFlowable()

}
