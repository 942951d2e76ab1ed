/*
 * Sends each request, keeps a copy of the reply body and reads a response code from it as JSON or
 * XML, chosen by the content subtype. On the expired-token code it fetches a new token
 * synchronously, saves it to preferences and the account DAO, then sends the original request
 * again with the token replaced in both the query and the header. On the logout or invalid-token
 * codes it sends a Logout event, marks the account as needing sign-in and calls the server logout.
 * The whole of intercept runs under a lock on this instance, so requests through one instance pass
 * one at a time while a refresh is in progress. The token and logout calls carry a signature built
 * from their parameters and encrypted with the current application key.
 */
package com.cysania.alrarel2.di_hilt.modules.network

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.net.Uri
import com.cysania.alrarel2.mvp.commons.INVALID_GET_TOKEN
import com.cysania.alrarel2.mvp.commons.SSO_LOGOUT_CODE
import com.cysania.alrarel2.mvp.commons.SUCCESSFULY_PERFORMED
import com.cysania.alrarel2.mvp.commons.TOKEN_EXPIRED_CODE
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.utils.AppEvent
import com.cysania.alrarel2.utils.AppEventsManager
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.resetUserSettings
import com.cysania.alrarel2.utils.extensions.setLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.lastTokenState
import com.cysania.alrarel2.utils.extensions.setUserLogin
import com.cysania.alrarel2.utils.token.TokenState
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.simpleframework.xml.core.Persister

class AuthenticationInterceptorRefreshToken
@Inject
constructor(
    var sharedPreferences: SharedPreferences,
    var tokenApi: TokenApi,
    var multiAccountDao: RoomDaoMultiAccount,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The lock covers the network calls too, including the blocking token refresh, so other
        // requests through this instance wait until the whole exchange ends.
        synchronized(this) {
            val userRequest = chain.request()
            // request starts as a copy of the incoming request and is reassigned only when the
            // call is retried with the new token.
            var request = chain.request().newBuilder().build()
            val respOriginal = chain.proceed(request)

            // The body can only be read once, so the response is rebuilt with a copy of it
            val bodyBytes = respOriginal.body?.bytes()
            // The charset comes from the Content-Type and falls back to UTF-8 when it is missing.
            val bodyString = bodyBytes?.let {
                String(it, respOriginal.body?.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)
            }
            val newRespBuilder = respOriginal.newBuilder()
            // A reply with no body gets no body in the rebuilt response either, so bodyString
            // stays null.
            val newBody = if (bodyBytes != null) {
                bodyBytes.toResponseBody(respOriginal.body?.contentType())
            } else {
                null
            }
            val newResp = newRespBuilder.body(newBody).build()

            // Only the subtype decides the parser: for example, "application/json; charset=utf-8"
            // gives "json". Any other type gives null, and the response is passed on unchanged.
            val responseCode = when (newResp.body?.contentType()?.subtype) {
                "json" -> {
                    // Malformed JSON counts as having no code rather than failing the call.
                    try {
                        Gson()
                            .fromJson(
                                bodyString,
                                BaseResponse::class.java
                            )?.responseCode
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
                "xml" -> {
                    Persister().read(
                        BaseResponse::class.java,
                        bodyString
                    ).responseCode
                }
                else -> null
            }

            if (responseCode != null && responseCode == TOKEN_EXPIRED_CODE) {
                // msisdn is the master phone number, and subId comes from that account's row or is
                // empty when there is no row.
                val (msisdn, subscriberId) = getMsisdnAndSubId()
                // execute() runs the refresh synchronously on the interceptor's thread, so the
                // original call waits for it.
                val refreshTokenService = tokenApi.getTokenBlocking(
                    options = getTokenParams(
                        msisdn = msisdn,
                        subId = subscriberId
                    )
                ).execute()

                // Only SUCCESSFULY_PERFORMED counts as success. A null refresh body has a null
                // code, matches neither branch and ends in onInvalidToken.
                if (refreshTokenService?.body()?.responseCode == SUCCESSFULY_PERFORMED) {
                    sharedPreferences.setUserLogin(true)
                    refreshTokenService.body()?.token
                    // A missing token is stored as an empty string.
                    sharedPreferences.setLastTokenByNumber(msisdn,
                        refreshTokenService.body()?.token ?: ""
                    )
                    sharedPreferences.getMasterToken()
                    updateTokenBD(
                        phoneNumber = msisdn,
                        token = refreshTokenService.body()?.token.orEmpty()
                    )
                    sharedPreferences.lastTokenState = TokenState.VALID
                    // The query token is taken back from getMasterToken(), while the header uses
                    // the token in the refresh body.
                    val uriOriginal = Uri.parse(userRequest.url.toString())
                    val newQuery = uriOriginal.replaceTokenUriParameter(sharedPreferences.getMasterToken()).toString()
                    val newReq = userRequest.newBuilder()
                        .url(newQuery)
                        .removeHeader("token")
                        .addHeader("token", refreshTokenService.body()?.token.orEmpty())
                        .build()
                    request = newReq
                    // The retried response is returned as it comes and is not parsed again, so a
                    // second expired code is not refreshed within the same call.
                    return chain.proceed(request)
                } else if (refreshTokenService?.body()?.responseCode in listOf(SSO_LOGOUT_CODE, INVALID_GET_TOKEN)) {
                    AppEventsManager.sendEvent(AppEvent.Logout)
                    logoutUser(msisdn, subscriberId)
                } else {
                    // Any other refresh outcome only invalidates the local session, with no server
                    // logout.
                    onInvalidToken(msisdn = msisdn)
                }
            } else if (responseCode != null && responseCode in listOf(SSO_LOGOUT_CODE, INVALID_GET_TOKEN)) {
                AppEventsManager.sendEvent(AppEvent.Logout)
                val (msisdn, subscriberId) = getMsisdnAndSubId()
                logoutUser(msisdn, subscriberId)
            }
            // Every path except a successful retry returns the rebuilt copy, whose body can still
            // be read.
            return newResp
        }
    }

    // Marks the user as logged out, asks for the account to be flagged as needing sign-in in the
    // background, and records the token state as INVALID.
    private fun onInvalidToken(msisdn: String) {
        sharedPreferences.setUserLogin(false)
        setNeedAuth(msisdn)
        sharedPreferences.lastTokenState = TokenState.INVALID
    }

    // Rebuilds the query without any "token" parameter and then appends the new one at the end.
    // For example, ?token=a&msisdn=1 becomes ?msisdn=1&token=b. getQueryParameter returns only the
    // first value, so a repeated parameter is kept once.
    private fun Uri.replaceTokenUriParameter(newToken: String): Uri {
        val params = queryParameterNames
        val newUri = buildUpon().clearQuery()
        params.forEach {
            if (it != "token") {
                newUri.appendQueryParameter(
                    it,
                    getQueryParameter(it)
                )
            }
        }
        return newUri.appendQueryParameter("token", newToken).build()
    }

    // The DAO update runs on the io scheduler. Only after it finishes are user settings reset and
    // login set to false, on the main thread.
    @SuppressLint("CheckResult")
    private fun setNeedAuth(phone: String) {
        Observable.fromCallable {
            multiAccountDao.updateAccount(phone, true)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                sharedPreferences.resetUserSettings()
                sharedPreferences.setUserLogin(false
                )
            }
    }

    // Fire-and-forget server logout: both the result and any error are ignored.
    @SuppressLint("CheckResult")
    private fun signOut(msisdn: String, subId: String) {
        tokenApi.logout(getLogoutParams(msisdn = msisdn, subId = subId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                {

                }
            )
    }

    // The local state is invalidated first, and then the server logout request is started.
    private fun logoutUser(msisdn: String, subId: String) {
        onInvalidToken(msisdn)
        signOut(msisdn, subId)
    }

    // The signature is computed over the four parameters with the method name "getToken" and added
    // afterwards, so it is not part of its own input.
    private fun getTokenParams(msisdn: String, subId: String): Map<String, String> {
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to msisdn,
            "subId" to subId,
            "clientVersion" to "5.6.9"
        )
        val sourceString = buildSignature("getToken", params)
        params["signature"] = encryptString(
            sourceString,
            sharedPreferences.getCurrentApplicationKey()
        )
        return params
    }

    // Stores the refreshed token in the account row in the background. The result is not observed.
    private fun updateTokenBD(phoneNumber: String, token: String) {
        Observable.fromCallable {
            multiAccountDao.updateToken(phoneNumber, token)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    // The DAO lookup blocks, which is acceptable here because it is called from the interceptor's
    // worker thread.
    private fun getMsisdnAndSubId(): Pair<String, String> {
        val msisdn = sharedPreferences.getMasterPhoneNumber()
        val subscriberId = multiAccountDao.getAccountByPhoneBlocking(msisdn)?.subId.orEmpty()
        return msisdn to subscriberId
    }

    // Built the same way as getTokenParams, but signed with the method name "signOut".
    private fun getLogoutParams(
        msisdn: String,
        subId: String,
    ): Map<String, String> {
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to msisdn,
            "subId" to subId,
            "clientVersion" to "5.6.9"
        )
        val sourceString = buildSignature("signOut", params)
        params["signature"] = encryptString(
            sourceString,
            sharedPreferences.getCurrentApplicationKey()
        )
        return params
    }
}
