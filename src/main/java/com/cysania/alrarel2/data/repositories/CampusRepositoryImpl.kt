/*
 * Serves campus user accounts, offers, contact-us categories, institution search and feedback from
 * two remote APIs, and wraps each reply in Result. Most campus calls take one path: build a header
 * map from shared preferences, send the request, pass it through awareToken to resend with a fresh
 * token when needed, map response code 0 to Success and any other code to NetworkException, then
 * let onErrorReturn turn every throwable into Result.Error. Two fields are shared between calls.
 * getOffers reads offersCache, which loadOffers fills. isStudentIdExpired reads
 * studentIdExpirationDate, which only a successful getUser sets.
 */
package com.cysania.alrarel2.data.repositories

import android.content.SharedPreferences
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.data.CampusOffersMapper
import com.cysania.alrarel2.data.CampusUserMapper
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.campus.CampusOffersEntity
import com.cysania.alrarel2.domain.entities.campus.CampusUser
import com.cysania.alrarel2.domain.entities.campus.CampusUserToRegister
import com.cysania.alrarel2.domain.entities.campus.CampusUserToUpdate
import com.cysania.alrarel2.domain.repositories.CampusRepository
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.commons.TOKEN_EXPIRED_CODE
import com.cysania.alrarel2.mvp.model.data.CampusUserEntity
import com.cysania.alrarel2.mvp.model.network.api.CampusApi
import com.cysania.alrarel2.mvp.model.network.api.LifeCampApi
import com.cysania.alrarel2.mvp.model.network.request.campus.ContactUsRequest
import com.cysania.alrarel2.mvp.model.network.request.campus.RegisterCampusUserRequest
import com.cysania.alrarel2.mvp.model.network.request.campus.UpdateCampusUserRequest
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.campus.ClientInfo
import com.cysania.alrarel2.mvp.model.network.response.campus.CustomerRequestCategory
import com.cysania.alrarel2.mvp.model.network.response.campus.InstitutionResponse
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.token.RxTokenListener
import com.cysania.alrarel2.utils.token.TokenWorker
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named

/**
 * lifecampApi serves the category, institution search and feedback calls; campusApi serves the
 * user, offer and ordering calls.
 */
class CampusRepositoryImpl @Inject constructor(
        @Named("lifecamp_api") private val lifecampApi: LifeCampApi,
        private val campusApi: CampusApi,
        private val errorHandler: BaseErrorHandler,
        private val sharedPreferences: SharedPreferences
) : CampusRepository {

    companion object {
        /**
         * Passed as the first argument of getCustomerRequestCategories.
         */
        private const val CUSTOMER_REQUEST_CATEGORIES = "customer_request_categories"
        /**
         * sendFeedback compares the response result string against this exact value.
         */
        private const val SUCCESS = "success"
    }

    /**
     * Epoch millis of the student card end date, or 0 when unknown. A value of 0 is 1970, so
     * isStudentIdExpired returns true until getUser stores a real date.
     */
    private var studentIdExpirationDate: Long = 0

    /**
     * Holds the raw ClientInfo list rather than the mapped entity, so offers can be mapped again
     * in the language current at each call. Only loadOffers writes it, and nothing empties it
     * afterwards.
     */
    private val offersCache: MutableList<ClientInfo> = mutableListOf()

    override fun createUser(campusUser: CampusUserToRegister): Observable<Result<BaseResponse>> {
        val request = RegisterCampusUserRequest(
                gender = campusUser.gender,
                birthday = campusUser.birthday,
                givenName = campusUser.givenName,
                middleName = campusUser.middleName,
                familyName = campusUser.familyName,
                studentCardNumber = campusUser.studentCardNumber,
                studentCardSeries = campusUser.studentCardSeries
        )
        // The request is built once so the retry lambda resends the same body and changes only the
        // token header.
        return campusApi.createUser(
                getHeaderParams(),
                request
        ).awareToken { token -> campusApi.createUser(getHeaderParams(token = token), request) }
                .flatMap { response ->
                    when (response.responseCode) {
                        // Any code other than 0 becomes an error here, so onErrorReturn handles it
                        // the same way as a transport failure. The observable then ends with
                        // Result.Error instead of an onError signal.
                        0 -> Observable.just(Result.Success(response))
                        else -> Observable.error<Result<BaseResponse>>(NetworkException(response))
                    }
                }.onErrorReturn {
                    Result.Error(errorHandler.getError(it))
                }
    }

    override fun deleteUser(clientId: String, documentCode: String, accountId: String): Observable<Result<BaseResponse>> {
        // The map is built once and shared by the first attempt and the token retry.
        val body = deleteUserOptions(clientId, documentCode, accountId)
        return campusApi.deleteUser(
                getHeaderParams(),
                body
        ).awareToken { token -> campusApi.deleteUser(getHeaderParams(token = token), body) }
                .flatMap { response ->
                    when (response.responseCode) {
                        0 -> Observable.just(Result.Success(response))
                        else -> Observable.error<Result<BaseResponse>>(NetworkException(response))
                    }
                }.onErrorReturn {
                    Result.Error(errorHandler.getError(it))
                }
    }

    private fun deleteUserOptions(clientId: String, documentCode: String, accountId: String) =
            mutableMapOf("clientId" to clientId,
                    "document_code" to documentCode,
                    "accountId" to accountId)


    override fun getContactUsCategories(): Observable<Result<List<CustomerRequestCategory>>> {
        // getLanguage limits the language to "en" or "uk".
        return lifecampApi.getCustomerRequestCategories(CUSTOMER_REQUEST_CATEGORIES, getLanguage())
                .toObservable()
                .flatMap {
                    // No response code is checked here; any parsed response counts as success.
                    Observable.just<Result<List<CustomerRequestCategory>>>(Result.Success(it.customerRequestCategories))
                }.onErrorReturn {
                    Result.Error(errorHandler.getError(it))
                }
    }

    override fun getOffers(): Observable<Result<CampusOffersEntity>> {
        // The language is read before the cache check so that cached offers are mapped with the
        // current setting.
        val language = sharedPreferences.getAppLanguage()
        return if (offersCache.isEmpty())
            loadOffers(language)
        else
            Observable.just(Result.Success(CampusOffersMapper.mapToOffersEntity(synchronized(offersCache) { offersCache.toMutableList() }, language)))
    }


    /**
     * An empty newMsisdn makes getHeaderParams fall back to the stored user phone number.
     */
    override fun getUser(newMsisdn: String): Observable<Result<CampusUser>> {
        return campusApi.getUser(
                getHeaderParams(newMsisdn)
        ).awareToken { token -> campusApi.getUser(getHeaderParams(newMsisdn, token)) }
                .flatMap { response ->
                    when (response.responseCode) {
                        0 -> {
                            // Runs only on code 0, so a failed getUser leaves the previously
                            // stored expiration date in place.
                            setStudentIdIsExpired(response)
                            Observable.just(Result.Success(CampusUserMapper.mapToCampusUser(response)))
                        }
                        else -> Observable.error<Result<CampusUser>>(NetworkException(response))
                    }
                }.onErrorReturn {
                    Result.Error(errorHandler.getError(it))
                }
    }

    override fun isStudentIdExpired(): Boolean {
        // Both calendars are truncated to midnight, so the comparison is by day. If the end date
        // is today at 15:00, both become today 00:00 and after returns false. The card counts as
        // expired only from the next day.
        val expirationDate = Calendar.getInstance().apply { timeInMillis = studentIdExpirationDate }
                .apply { resetTimeFields() }
        return Calendar.getInstance().apply { resetTimeFields() }
                .after(expirationDate)
    }

    override fun orderOffer(campaignCode: String): Observable<Result<BaseResponse>> {
        // campaignCode is named because the token parameter comes first and takes its default.
        return campusApi.orderOffer(
                getOfferOrderHeaderParams(campaignCode = campaignCode)
        ).awareToken { token -> campusApi.orderOffer(getOfferOrderHeaderParams(token, campaignCode)) }
                .flatMap { response ->
                    when (response.responseCode) {
                        0 -> Observable.just(Result.Success(response))
                        else -> Observable.error<Result<BaseResponse>>(NetworkException(response))
                    }
                }.onErrorReturn {
                    Result.Error(errorHandler.getError(it))
                }
    }

    /**
     * This call has no onErrorReturn and no response code check, so failures reach the subscriber
     * as onError.
     */
    override fun searchInstitution(query: String): Observable<Result<List<InstitutionResponse>>> = lifecampApi.searchInstitution(query)
            .toObservable()
            .flatMap { Observable.just(Result.Success(it)) }

    /**
     * A result other than "success" becomes an Exception carrying the result text. With no
     * onErrorReturn, the subscriber receives it as onError.
     */
    override fun sendFeedback(name: String, email: String, message: String, categoryId: Int): Observable<Result<Boolean>> = lifecampApi.sendFeedback(ContactUsRequest(name, email, message, categoryId, true))
            .toObservable()
            .flatMap { if (it.result == SUCCESS) Observable.just(Result.Success(true)) else Observable.error(Exception(it.result)) }

    override fun updateUser(campusUser: CampusUserToUpdate): Observable<Result<BaseResponse>> {
        // The arguments are positional, so their order must match the UpdateCampusUserRequest
        // constructor.
        val request = UpdateCampusUserRequest(
                campusUser.partyId,
                campusUser.documentCode,
                campusUser.accountCode,
                campusUser.gender,
                campusUser.email,
                campusUser.birthday,
                campusUser.givenName,
                campusUser.middleName,
                campusUser.familyName,
                campusUser.studentCardNumber,
                campusUser.studentCardSeries,
                campusUser.studentCardValidDate,
                campusUser.university,
                campusUser.msisdn
        )
        return campusApi.updateUser(
                getHeaderParams(),
                request
        ).awareToken { token -> campusApi.updateUser(getHeaderParams(token = token), request) }
                .flatMap { response ->
                    when (response.responseCode) {
                        0 -> Observable.just(Result.Success(response))
                        else -> Observable.error<Result<BaseResponse>>(NetworkException(response))
                    }
                }.onErrorReturn {
                    Result.Error(errorHandler.getError(it))
                }
    }

    /**
     * The token default is read from preferences at each call. awareToken retries pass the fresh
     * token explicitly instead.
     */
    internal fun getHeaderParams(newMsisdn: String = "", token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        val msisdn = newMsisdn
                .takeIf { it.isNotEmpty() }
                ?: sharedPreferences.getUserPhoneNumber()
        return mutableMapOf("msisdn" to msisdn,
                "token" to token).apply {
            addSlaveMsisdnToParams(msisdn,
                    sharedPreferences.getMasterPhoneNumber())
        }
    }

    /**
     * If the app language is "ru", this returns "en". If the app language is empty and the device
     * language is "uk", it returns "uk".
     */
    private fun getLanguage() = if (sharedPreferences.getAppLanguage().isNotEmpty())
        when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
    else when (getDeviceLanguage()) {
        "en" -> getDeviceLanguage()
        "uk" -> getDeviceLanguage()
        else -> "en"
    }

    /**
     * Always uses the stored user phone number. Unlike getHeaderParams, there is no parameter to
     * override it.
     */
    internal fun getOfferOrderHeaderParams(token: String = sharedPreferences.getMasterToken(), campaignCode: String): Map<String, String> = mutableMapOf("msisdn" to sharedPreferences.getUserPhoneNumber(),
            "token" to token,
            "campaignCode" to campaignCode)
            .apply {
                addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                        sharedPreferences.getMasterPhoneNumber())
            }

    /**
     * Clears only the time-of-day fields, in the default Calendar time zone. The date part stays
     * unchanged.
     */
    private fun Calendar.resetTimeFields() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * The appLanguage used for mapping is captured by getOffers before the request is made.
     */
    private fun loadOffers(appLanguage: String): Observable<Result<CampusOffersEntity>> {
        return campusApi.getOffers(
                getHeaderParams()
        ).awareToken { token -> campusApi.getOffers(getHeaderParams(token = token)) }
                .flatMap {
                    // This replaces the cache contents; it is only reached through getOffers when
                    // the cache is empty.
                    synchronized(offersCache) {
                        // Clear and addAll happen under one lock, so getOffers, which copies under
                        // the same lock, never sees a half-filled list.
                        offersCache.clear()
                        offersCache.addAll(it.clientInfoList)
                    }
                    // Maps the response list directly rather than reading the cache back.
                    Observable.just<Result<CampusOffersEntity>>(Result.Success(CampusOffersMapper.mapToOffersEntity(it.clientInfoList, appLanguage)))
                }.onErrorReturn {
                    Result.Error(errorHandler.getError(it))
                }
    }

    // Repeats the request with a fresh token when the server reports an expired one (-12)
    // or no token is stored for the master number yet.
    private fun <T : BaseResponse> Single<T>.awareToken(request: (String) -> Single<T>): Observable<T> {
        // The master number is read once, when awareToken is applied, and that value is used for
        // the token check and for every retry.
        val msisdn = AlrarelApp.appComponent.sharedPreferences().getMasterPhoneNumber()
        // Each retried request is subscribed on the IO scheduler.
        val handlerScheduler = Schedulers.io()
        return toFlowable().flatMap { response ->
            val preferences = AlrarelApp.appComponent.sharedPreferences()
            // A token counts as missing when the "lastToken" key for the master number is absent
            // or holds an empty string.
            val tokenMissing = !preferences.contains("lastToken$msisdn") ||
                    preferences.getLastTokenByNumber(msisdn).isEmpty()
            // The original response passes through only when its code is not the expired code and
            // a token is stored. Otherwise it is dropped.
            if (response.responseCode != TOKEN_EXPIRED_CODE && !tokenMissing) {
                Flowable.just(response)
            } else {
                // Starts the token worker for the master number, then waits on the listener. Each
                // token the listener emits triggers one resend through request. The retried
                // response is not checked again.
                TokenWorker.launch(msisdn)
                RxTokenListener().observeToken(msisdn)
                        .flatMap { token -> request(token).toFlowable().subscribeOn(handlerScheduler) }
            }
        }.toObservable()
    }

    /**
     * A missing validFor or a null endDateTime stores 0, which isStudentIdExpired treats as
     * already expired.
     */
    private fun setStudentIdIsExpired(campusUserEntity: CampusUserEntity) {
        campusUserEntity.campusUser
                .individualIdentifications
                ?.validFor
                .let {
                    if (it == null)
                        studentIdExpirationDate = 0
                    else
                        studentIdExpirationDate = it.endDateTime ?: 0
                }
    }
}
