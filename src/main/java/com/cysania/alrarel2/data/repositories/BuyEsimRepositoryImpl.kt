/*
 * Talks to the eSIM backend for the purchase flow. It fetches candidate phone numbers, reserves
 * one, activates and installs it, resolves an order's status, and loads start packs, tariffs and
 * tariff filters. Every request map starts from getBaseHeaderParams and then gets call-specific
 * fields. When the user is logged in, calls send the master token and phone number from
 * SharedPreferences; otherwise they send a fresh reCAPTCHA token to the NoAuth endpoints. Replies
 * are wrapped in Result, but only getRandomNumber, activateNumber and the two tariff methods catch
 * exceptions; the rest let network or parsing exceptions reach the caller.
 */
package com.cysania.alrarel2.data.repositories

import android.app.Application
import android.content.SharedPreferences

import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.esim.ChoosingEsimRepository
import com.cysania.alrarel2.domain.repositories.esim.NumberChoosingRepository
import com.cysania.alrarel2.domain.repositories.esim.PurchaseEsimRepository
import com.cysania.alrarel2.domain.repositories.esim.TariffChoosingRepository
import com.cysania.alrarel2.mvp.commons.Recaptcha
import com.cysania.alrarel2.mvp.model.network.api.ESimApi
import com.cysania.alrarel2.mvp.model.network.api.ESimPayApi
import com.cysania.alrarel2.mvp.model.network.response.esim.ESimOrderDataResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.ESimPack
import com.cysania.alrarel2.mvp.model.network.response.esim.ESimRandomNumber
import com.cysania.alrarel2.mvp.model.network.response.esim.EsimActivationResponse
import com.cysania.alrarel2.mvp.model.network.response.esim.Order
import com.cysania.alrarel2.mvp.model.network.response.esim.TariffFilter
import com.cysania.alrarel2.mvp.model.network.response.esim.Tariffs
import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getLangId
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.single

import retrofit2.Response

/**
 * Implements four repository interfaces in one class, so they all share the same APIs, preferences
 * and request-building helpers.
 */
class BuyEsimRepositoryImpl @Inject constructor(
    private val context: Application,
    private val eSimApi: ESimApi,
    private val esimPayApi: ESimPayApi,
    private val sharedPreferences: SharedPreferences,
) : ChoosingEsimRepository, PurchaseEsimRepository, NumberChoosingRepository,
    TariffChoosingRepository {

    /**
     * Compared with the order-data reply's message in getOrderData; any other value except
     * PENDING_STATUS ends in an error.
     */
    private val SUCCESS_STATUS = "SUCCESS"
    private val PENDING_STATUS = "PENDING"
    /**
     * A reply code that installNumber treats as success, just like 0.
     */
    private val ALREADY_INSTALLED_CODE = -9


    /**
     * Picks the authenticated or reCAPTCHA endpoint by login state and takes only the first
     * returned number. A missing reserveToken becomes an empty string.
     */
    override suspend fun getRandomNumber(): Result<ESimRandomNumber> {
        return try {
            val response = if (sharedPreferences.isUserLogin()) {
                eSimApi.getRandomNumber(randomNumberParams())
            } else {
                eSimApi.getRandomNumberNoAuth(randomNumberParamsNoAuth(Recaptcha.getRecaptchaToken(context)))
            }
            // first() throws on an empty list, and the catch below turns that into Result.Error. A
            // null body or null list instead yields a null msisdn, which fails the check on the
            // next line.
            var ns = response.body()?.numbers?.first()?.msisdn
            if (response.isSuccessful && !ns.isNullOrEmpty()) {
                Result.Success(
                    ESimRandomNumber(
                        ns, response.body()?.reserveToken ?: ""
                    )
                )
            } else {
                Result.Error(ErrorEntity.Unknown)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(ErrorEntity.Unknown)
        }
    }

    /**
     * Succeeds only if the list is non-empty and at least one entry has type "random", and then it
     * returns the whole list. There is no try/catch, so failures of the call or of the reCAPTCHA
     * fetch propagate.
     */
    override suspend fun getRecommendedNumbers(): Result<List<com.cysania.alrarel2.mvp.model.network.response.esim.Number>> {
        val numbersResponse =
            if (sharedPreferences.isUserLogin()) {
                eSimApi.getNumbers(getNumbersParams())
            } else {
                eSimApi.getNumbersNoAuth(getNumbersNoAuthParams(Recaptcha.getRecaptchaToken(context)))
            }
        if (numbersResponse.isSuccessful && !numbersResponse.body()?.numbers.isNullOrEmpty() &&
            numbersResponse.body()?.numbers?.find { it.type == "random" } != null
        )
            return Result.Success(numbersResponse.body()?.numbers ?: emptyList())
        else
            return Result.Error(ErrorEntity.Unknown)
    }

    /**
     * Has no login branch and sends only the base params plus the mask. A successful reply with a
     * null body gives Success with an empty list.
     */
    override suspend fun getNumbersByMask(mask: String): Result<List<com.cysania.alrarel2.mvp.model.network.response.esim.Number>> {
        val maskNumbersResponse = eSimApi.getNumbersByMask(getNumbersByMaskParams(mask))
        return if (maskNumbersResponse.isSuccessful) {
            Result.Success(maskNumbersResponse.body()?.numbers ?: emptyList())
        } else {
            Result.Error(ErrorEntity.Unknown)
        }
    }

    /**
     * The request runs inside a flow, so retry(2) allows up to three attempts, and each attempt
     * builds its params again, including a new reCAPTCHA token for guests. If all three attempts
     * fail, single() rethrows and the catch returns Error. Success also requires responseCode 0,
     * and a missing activation link becomes "".
     */
    override suspend fun activateNumber(
        installationEsim: EsimPurchaseData, email: String
    ): Result<String> {
        return try {
            val response = flow {
                val response: Response<EsimActivationResponse> =
                    if (sharedPreferences.isUserLogin())
                        eSimApi.activateNumber(
                            getActivateEsimParams(
                                installationEsim, email
                            )
                        )
                    else
                        eSimApi.activateNumberNoAuth(
                            getActivateEsimNoAuthParams(
                                installationEsim, email, Recaptcha.getRecaptchaToken(context)
                            )
                        )
                if (response.isSuccessful) {
                    emit(response)
                } else {
                    // Throwing here is what triggers retry; emitting a failed response would end
                    // the flow with no further attempts.
                    throw Exception("Fetch failed")
                }
            }.retry(2).single()
            if (response?.body()?.responseCode == 0) Result.Success(
                response.body()?.activationLink ?: ""
            ) else Result.Error(ErrorEntity.Unknown)

        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(ErrorEntity.Unknown)
        }
    }

    /**
     * Runs once, with no retry or catch. Code 0 or ALREADY_INSTALLED_CODE means success, and -121
     * is passed on as the message "-121". Every other case, including a null body or null code,
     * gives "-2".
     */
    override suspend fun installNumber(
        installationEsim: EsimPurchaseData, email: String, oplataOrderSum: String
    ): Result<Unit> {
        val installResponse = eSimApi.installNumber(
                getInstallEsimParams(
                    installationEsim, email, oplataOrderSum
                )
            )

        val code = installResponse.body()?.responseCode
        return if (code == 0 || code == ALREADY_INSTALLED_CODE) {
            Result.Success(Unit)
        } else if (code == -121) {
            Result.Error(ErrorEntity.Network.apply { message = "-121" })
        } else Result.Error(ErrorEntity.Network.apply { message = "-2" })


    }

    /**
     * A missing taskId becomes "", and that is still sent to getOrderData.
     */
    override suspend fun getOrderInfo(orderId: String): Result<Order> {
        val orderResponse =
            esimPayApi.getOrder(mapOf("order_id" to orderId), getBaseHeaderParams())
        val taskId = orderResponse.body()?.taskId ?: ""
        return getOrderData(taskId)
    }

    /**
     * While the message is PENDING_STATUS, it calls itself right away with the same taskId, with
     * no delay and no limit on the number of polls.
     */
    private suspend fun getOrderData(taskId: String): Result<Order> {
        val orderDataResponse = esimPayApi.getOrderData(
            mapOf("task_id" to taskId), getBaseHeaderParams()
        )

        return if (orderDataResponse.body()?.message == PENDING_STATUS) {
            getOrderData(taskId)
        } else if (orderDataResponse.body()?.message != SUCCESS_STATUS || orderDataResponse.body()?.payload?.order == null) {
            // The error body is parsed as the same response type only to read resultCode. For a
            // successful HTTP reply the error body is null, Gson returns null, and the message
            // becomes "-1".
            val responseError =
                Gson().fromJson(
                    orderDataResponse.errorBody()?.string(), ESimOrderDataResponse::class.java
                )
            Result.Error(ErrorEntity.Unknown.apply { message = responseError?.resultCode ?: "-1" })
        } else {
            Result.Success(
                orderDataResponse.body()?.payload?.order!!
            )
        }
    }

    /**
     * Returns the reserve token of the first number in the reply; an empty list, null token or
     * empty token gives Error.
     */
    override suspend fun reserveNumber(msisdn: String): Result<String> {
        val reserveNumberResponse =
            if (sharedPreferences.isUserLogin()) eSimApi.reserveNumber(
                getReserveNumberParams(
                    msisdn
                )
            ) else eSimApi.reserveNumberNoAuth(
                getReserveNumberNoAuthParams(
                    msisdn, Recaptcha.getRecaptchaToken(context)
                )
            )
        return if (reserveNumberResponse.isSuccessful) {
            val token = reserveNumberResponse.body()?.numbers?.firstOrNull()?.reserveToken
            token?.takeIf { it.isNotEmpty() }?.let { Result.Success(it) } ?: Result.Error(ErrorEntity.Unknown)
        } else Result.Error(ErrorEntity.Unknown)
    }

    /**
     * Sends only the language id rather than the base header map; success needs both a successful
     * reply and a non-null body.
     */
    override suspend fun getESimStartPacks(): Result<List<ESimPack>> {
        val packsResponse =
            eSimApi.getESimStartPacks(
                sharedPreferences.getLangId()
            )
        return if (packsResponse.isSuccessful && packsResponse.body() != null) {
            Result.Success(packsResponse.body()!!.eSimPack)
        } else {
            Result.Error(ErrorEntity.Unknown)
        }
    }

    /**
     * Builds a new mutable map on each call, so the builders below can apply putAll without one
     * request's fields reaching another. userAppId is the account UUID when logged in and the
     * buffer UUID otherwise.
     */
    private fun getBaseHeaderParams(): MutableMap<String, String> =
        mutableMapOf<String, String>(
            "languageId" to sharedPreferences.getAppLanguage(),
            "osType" to "ANDROID",
            "userAppId" to if (sharedPreferences.isUserLogin())
                UUIDHelper.getAccountUUID()
            else {
                UUIDHelper.getBufferUUID()
            },
        )

    /**
     * The default token is read from preferences each time the method is called. "msisdn" is the
     * user's own master number and "msisdnB" is the eSIM number being reserved.
     */
    private fun getReserveNumberParams(msisdn: String, token: String = sharedPreferences.getMasterToken()) =
        getBaseHeaderParams().apply {
        putAll(
            mapOf(
                "token" to token,
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "msisdnB" to msisdn
            )
        )
    }

    private fun getReserveNumberNoAuthParams(msisdn: String, recaptchaToken: String) = getBaseHeaderParams().apply {
        putAll(
            mapOf(
                "msisdnB" to msisdn,
                "recaptchaResponse" to recaptchaToken
            )
        )
    }

    /**
     * Wraps the user's digits in a fixed pattern and asks for up to 100 results instead of the 5
     * used for recommendations; for example, mask "12" is sent as "380?312".
     */
    private fun getNumbersByMaskParams(mask: String) = getBaseHeaderParams().apply {
        putAll(
            mapOf(
                "maxResult" to "100",
                "mask" to "380?3$mask"
            )
        )
    }

    private fun randomNumberParams(token: String = sharedPreferences.getMasterToken()) = getBaseHeaderParams().apply {
        putAll(
            mapOf(
                "token" to token,
                "msisdn" to sharedPreferences.getMasterPhoneNumber()
            )
        )
    }

    private fun randomNumberParamsNoAuth(recaptchaToken: String) = getBaseHeaderParams().apply {
        putAll(
            mapOf(
                "recaptchaResponse" to recaptchaToken
            )
        )
    }

    /**
     * Asks for up to 5 numbers with the logged-in credentials.
     */
    private fun getNumbersParams(token: String = sharedPreferences.getMasterToken()) =
        getBaseHeaderParams().apply {
        putAll(
            mapOf(
                "maxResult" to "5",
                "token" to token,
                "msisdn" to sharedPreferences.getMasterPhoneNumber()
            )
        )
    }

    private fun getNumbersNoAuthParams(recaptchaToken: String) = getBaseHeaderParams().apply {
        putAll(
            mapOf(
                "maxResult" to "5",
                "recaptchaResponse" to recaptchaToken
            )
        )
    }

    private fun getActivateEsimParams(
        installationEsim: EsimPurchaseData, email: String, token: String = sharedPreferences.getMasterToken()
    ) = getBaseHeaderParams().apply {
        putAll(
            mapOf(
                "token" to token,
                "email" to email,
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "msisdnB" to installationEsim.msisdn,
            )
        )
    }

    /**
     * Even without login it still sends the master phone number read from preferences, alongside
     * the reCAPTCHA token.
     */
    private fun getActivateEsimNoAuthParams(
        installationEsim: EsimPurchaseData, email: String, recaptchaToken: String
    ) = getBaseHeaderParams().apply {
        putAll(
            mapOf(
                "email" to email,
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "msisdnB" to installationEsim.msisdn,
                "recaptchaResponse" to recaptchaToken
            )
        )
    }

    /**
     * Turns purchase data into string fields. isNumberChoice is "true" whenever numberPrice is not
     * exactly "0": "0" gives "false", while "50" or "0.00" give "true". A tariffCode of "ERROR" is
     * sent as "", and isAuth reflects the login state at call time.
     */
    private fun getInstallEsimParams(
        installationEsim: EsimPurchaseData, email: String, oplataOrderSum: String
    ) = getBaseHeaderParams().apply {
        putAll(
            mapOf(
                "email" to email,
                "oplataOrderSum" to oplataOrderSum,
                "reserveToken" to installationEsim.reserveToken,
                "msisdnB" to installationEsim.msisdn,
                "isBonus" to installationEsim.withBonuses.toString(),
                "isNumberChoice" to (installationEsim.numberPrice != "0").toString(),
                "tariffPrice" to installationEsim.tariffPrice,
                "tariffCode" to (installationEsim.tariffCode.takeIf { it != "ERROR" } ?: ""),
                "esimPrice" to installationEsim.priceEsim.toString(),
                "numberPrice" to installationEsim.numberPrice,
                "msisdn" to sharedPreferences.getMasterPhoneNumber(),
                "isAuth" to sharedPreferences.isUserLogin().toString()
            )
        )
    }

    /**
     * Same retry scheme as activateNumber, with up to three attempts. A successful reply with an
     * empty or missing tariff list still gives Error.
     */
    override suspend fun getEsimTariffs(): Result<List<Tariffs>> {
        return try {
            val response = flow {
                val response = eSimApi.getTariffs(getBaseHeaderParams())
                if (response.isSuccessful) {
                    emit(response)
                } else {
                    throw Exception("Fetch failed")
                }
            }.retry(2).single()

            if (response.body()?.tariffs?.isNotEmpty() == true) {
                Result.Success(response.body()!!.tariffs)
            } else {
                Result.Error(ErrorEntity.Unknown)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(ErrorEntity.Unknown)
        }
    }

    /**
     * Returns from inside also, after up to three attempts. It keeps only filters whose slug is
     * "measurement", so a non-empty reply with no such filter gives Success with an empty list.
     */
    override suspend fun getEsimTariffsFilters(): Result<List<TariffFilter>> {
        try {
            flow {
                val response = eSimApi.getTariffsFilters(getBaseHeaderParams())
                if (response.isSuccessful) {
                    emit(response)
                } else {
                    throw Exception("Fetch failed")
                }
            }.retry(2).single().also {
                if (it.body()?.tariffsFilters?.isNotEmpty() == true) {
                    return Result.Success(it.body()!!.tariffsFilters.filter { it.slug == "measurement" })
                } else {
                    return Result.Error(ErrorEntity.Unknown)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(ErrorEntity.Unknown)
        }
    }
}
