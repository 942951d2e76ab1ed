/*
 * Serves a month's charge lists, payment lists and charge-group summaries for the current phone
 * number. Charges and summaries are read from a local database cache first, and a shared update
 * manager decides whether to call the backend API instead. Each successful backend reply is
 * written to the database, along with the phone number and language it was made for. Before each
 * decision, those saved values are compared with the current ones, and the manager's counters are
 * reset if either differs. Backend and storage failures come back as Result.Error values rather
 * than stream errors, and retrieveContacts must have run for charge entries to get contact names.
 */
package com.cysania.alrarel2.data.repositories

import android.content.SharedPreferences
import com.cysania.alrarel2.data.EvnoRiaMapper
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.evnoRia.ChargeGroupSummaryEntity
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.domain.evnoRia.ChargesDataUpdateManager
import com.cysania.alrarel2.domain.repositories.ContactsRepository
import com.cysania.alrarel2.domain.repositories.EvnoRiaRepository
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.mvp.model.network.api.EvnoRiaApi
import com.cysania.alrarel2.mvp.model.network.response.evnoRia.ChargesGroupResponse
import com.cysania.alrarel2.mvp.model.network.response.evnoRia.ChargesGroupSummaryResponse
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getLastChargesRequestLanguage
import com.cysania.alrarel2.utils.extensions.getLastChargesRequestMsisdn
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setLastChargesRequestLanguage
import com.cysania.alrarel2.utils.extensions.setLastChargesRequestMsisdn
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The constructor only initialises the shared update manager with the injected preferences.
 * Contacts are loaded later through retrieveContacts.
 */
class EvnoRiaRepositoryImpl @Inject constructor(
        private val sharedPreferences: SharedPreferences,
        private val evnoRiaApi: EvnoRiaApi,
        private val database: AlrarelDBLegacy,
        private val contactsRepository: ContactsRepository
) : EvnoRiaRepository {

    companion object {
        /**
         * Default parentGroupCode in getEvnoRiaParams, so fetchPayments always requests this
         * group.
         */
        private const val PAYMENTS_GROUP_CODE = 7
        /**
         * How many trailing digits getContactName compares when matching a charge's other party
         * against contact numbers.
         */
        private const val NINE_DIGITS = 9
    }

    /**
     * ChargesDataUpdateManager is referenced without a constructor call, so it is a single object
     * shared by every instance of this repository. The init block re-initialises it with the
     * preferences on each construction.
     */
    private val chargesUpdateManager = ChargesDataUpdateManager
    /**
     * Replaced only by retrieveContacts. Until that runs, the list is empty and getContactName
     * returns "" for every entry.
     */
    private var contactsList: List<ContactEntity> = listOf()

    init {
        chargesUpdateManager.init(sharedPreferences)
    }

    private fun fetchChargeGroupFromBackend(
            period: Calendar,
            parentGroupCode: Int
    ): Observable<Result<List<EvnoRiaUiEntity>>> {
        return evnoRiaApi.getPaymentsOrChargesGroup(getEvnoRiaParams(period, parentGroupCode))
                .toObservable()
                .flatMap { response ->
                    if (response.responseCode == 0) {
                        // Saving happens inside flatMap, before Success is emitted. It also
                        // records the number and language that resetTimerOnProfileChange later
                        // compares against.
                        saveChargeCategoryToDB(period, parentGroupCode, response)
                        Observable.just(
                                Result.Success(
                                        filterCharges(
                                                EvnoRiaMapper.mapEvnoRiaGroupToEntity(response)
                                        )
                                ) as Result<List<EvnoRiaUiEntity>>
                        )
                    } else {
                        // A non-zero responseCode becomes an error here. onErrorReturn then folds
                        // it into a BusinessLogic error carrying the code (-40: nothing in the
                        // period), and transport and insert failures into ErrorEntity.Network, so
                        // the stream never emits onError.
                        Observable.error(NetworkException(response))
                    }
                }
                .onErrorReturn { Result.Error(toError(it)) }
    }

    /**
     * Only a NetworkException that carries a baseResponse becomes BusinessLogic, keeping that
     * response's code, text and method. Any other throwable, including a NetworkException without
     * a response, becomes ErrorEntity.Network.
     */
    private fun toError(e: Throwable): ErrorEntity = (e as? NetworkException)?.baseResponse
        ?.let { ErrorEntity.BusinessLogic(BaseEntity(it.responseCode, it.resultText, it.method)) } ?: ErrorEntity.Network

    /**
     * Unlike charge groups, payments skip the cache and the update manager and are not saved. They
     * are also not filtered, sorted or given contact names, so the list keeps the mapper's order.
     */
    override fun fetchPayments(period: Calendar): Observable<Result<List<EvnoRiaUiEntity>>> {
        return evnoRiaApi.getPaymentsOrChargesGroup(getEvnoRiaParams(period))
                .toObservable()
                .flatMap { response ->
                    if (response.responseCode == 0) {
                        Observable.just(
                                Result.Success(
                                        EvnoRiaMapper.mapEvnoRiaGroupToEntity(response)
                                ) as Result<List<EvnoRiaUiEntity>>
                        )
                    } else {
                        Observable.error(NetworkException(response))
                    }
                }
                .onErrorReturn { Result.Error(toError(it)) }
    }

    private fun fetchSummaryFromBackend(period: Calendar): Observable<Result<List<ChargeGroupSummaryEntity>>> {
        return evnoRiaApi.getChargesGroupSummary(
                getChargesGroupSummaryParams(period)
        )
                .toObservable()
                .flatMap { response ->
                    if (response.responseCode == 0) {
                        // Persisting before emitting means a later cached read of this month sees
                        // the same summary the backend just returned.
                        saveSummaryToDB(period, response)
                        Observable.just(
                                Result.Success(
                                        EvnoRiaMapper.mapChargesGroupSummaryToEntity(response)
                                ) as Result<List<ChargeGroupSummaryEntity>>
                        )
                    } else {
                        Observable.error(NetworkException(response))
                    }
                }
                .onErrorReturn { Result.Error(toError(it)) }
    }

    /**
     * Drops entries where both volume and sum are 0.0; volume 0.0 with sum 12.5 is kept. The rest
     * are sorted newest first, and each gets the name of the first contact whose number matches.
     */
    private fun filterCharges(charges: List<EvnoRiaUiEntity>) =
            sortByDateAndTime(
                    charges
                            .filter { it.volume != 0.0 || it.sum != 0.0 })
                    .map { it.copy(contactName = getContactName(it)) }

    /**
     * Locale.US keeps the digits ASCII on any device. The same string is the month key for both
     * DAO lookups, the monthPeriod request parameter and the saved rows, so all three must use
     * this one format.
     */
    private fun formattedPeriod(period: Calendar) = SimpleDateFormat("yyyy-MM", Locale.US).format(period.time)

    /**
     * The cache key is the group code as a string, the month string and the current user's phone
     * number. Cached rows of another number are never returned.
     */
    override fun getChargesGroup(
            period: Calendar,
            parentGroupCode: Int,
            isNetworkAvailable: Boolean
    ): Observable<Result<List<EvnoRiaUiEntity>>> =
            database.getChargesDao().fetchChargesCategory(
                    parentGroupCode.toString(),
                    formattedPeriod(period),
                    sharedPreferences.getUserPhoneNumber()
            )
                    .toObservable()
                    .flatMap {
                        // Runs before the manager is asked, so a changed number or language resets
                        // its counters before this decision is made.
                        resetTimerOnProfileChange()
                        // Only whether cached rows exist is passed in about the cache; the choice
                        // itself is made inside the manager, with the group code, period and
                        // network flag.
                        val shouldTakeDataFromBackend = chargesUpdateManager.shouldTakeDataFromBackend(
                                parentGroupCode.toString(),
                                it.isNotEmpty(),
                                period,
                                isNetworkAvailable
                        )
                        if (shouldTakeDataFromBackend) {
                            fetchChargeGroupFromBackend(period, parentGroupCode)
                        } else {
                            // The cached path reads only the first row's charges. It goes through
                            // the same filterCharges as the backend path, so both paths return the
                            // same shape.
                            Observable.just(
                                    Result.Success(
                                            filterCharges(
                                                    EvnoRiaMapper
                                                            .mapChargesGroupDBToEntity(
                                                                    it.first().charges
                                                            )
                                            )
                                    ) as Result<List<EvnoRiaUiEntity>>
                            )
                        }
                    }

    override fun getChargesGroupSummary(
            period: Calendar,
            isNetworkAvailable: Boolean
    ): Observable<Result<List<ChargeGroupSummaryEntity>>> =
            database.getChargesDao().fetchChargesSummary(
                    formattedPeriod(period),
                    sharedPreferences.getUserPhoneNumber()
            )
                    .toObservable()
                    .flatMap {
                        resetTimerOnProfileChange()
                        // Same decision as for charge groups, but without a category code
                        // argument.
                        val shouldTakeDataFromBackend = chargesUpdateManager.shouldTakeDataFromBackend(
                                isDataPresent = it.isNotEmpty(),
                                period = period,
                                isNetworkAvailable = isNetworkAvailable
                        )
                        if (shouldTakeDataFromBackend) {
                            fetchSummaryFromBackend(period)
                        } else {
                            // Cached summaries are mapped without any filtering or sorting,
                            // matching what fetchSummaryFromBackend returns.
                            Observable.just(
                                    Result.Success(
                                            EvnoRiaMapper.mapChargesGroupSummaryDBToEntity(
                                                    it.first().chargesSummary
                                            )
                                    ) as Result<List<ChargeGroupSummaryEntity>>
                            )
                        }
                    }


    /**
     * The token defaults to the master token from preferences, read at call time.
     */
    private fun getChargesGroupSummaryParams(
            period: Calendar,
            token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val accessKeyCode = sharedPreferences.getCurrentAccessKeyCode()

        val params = mutableMapOf(
                "accessKeyCode" to accessKeyCode,
                "msisdn" to sharedPreferences.getUserPhoneNumber(),
                "languageId" to getLanguage(),
                "monthPeriod" to formattedPeriod(period),
                "token" to token
        )

        // Runs before signing, so anything it adds to the map is covered by the signature.
        params.addSlaveMsisdnToParams(
                sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber())

        // The signature is built from every entry already in the map plus the method name, and
        // then stored in the same map. The method name differs from the one in getEvnoRiaParams.
        params["signature"] = encryptString(
                buildSignature("getDetailExpensesParentGroupSummary", params),
                sharedPreferences.getCurrentApplicationKey()
        )
        return params
    }

    /**
     * Stored numbers are stripped to digits before taking the last nine; otherParty is only
     * truncated. For example, "+1 (234) 567-89-01" becomes "12345678901", then "345678901". The
     * first matching contact wins, and no match gives "".
     */
    private fun getContactName(entity: EvnoRiaUiEntity) =
            contactsList.firstOrNull {
                it.phoneNumbers.map { number ->
                    number.replace("[^0-9]".toRegex(), "").takeLast(NINE_DIGITS)
                }.contains(entity.otherParty.takeLast(NINE_DIGITS))
            }?.name ?: ""

    /**
     * A non-empty app language takes precedence over the device language. Both map "en" to "EN"
     * and "uk" to "UA", and any other value falls back to "EN". This value is also saved and later
     * compared in resetTimerOnProfileChange.
     */
    private fun getLanguage(): String {
        return when {
            sharedPreferences.getAppLanguage().isNotEmpty() -> {
                when (sharedPreferences.getAppLanguage()) {
                    "en" -> "EN"
                    "uk" -> "UA"
                    else -> "EN"
                }
            }
            else -> when (getDeviceLanguage()) {
                "en" -> "EN"
                "uk" -> "UA"
                else -> "EN"
            }
        }
    }

    /**
     * Same layout as the summary parameters, plus parentGroupCode. The default of 7 serves
     * fetchPayments.
     */
    private fun getEvnoRiaParams(
            period: Calendar,
            parentGroupCode: Int = PAYMENTS_GROUP_CODE,
            token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        val accessKeyCode = sharedPreferences.getCurrentAccessKeyCode()

        val params = mutableMapOf(
                "accessKeyCode" to accessKeyCode,
                "msisdn" to sharedPreferences.getUserPhoneNumber(),
                "languageId" to getLanguage(),
                "monthPeriod" to formattedPeriod(period),
                "token" to token,
                "parentGroupCode" to parentGroupCode.toString()
        )

        params.addSlaveMsisdnToParams(
                sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber())

        // The parentGroupCode entry is included in the signed input, so changing the group changes
        // the signature.
        params["signature"] = encryptString(
                buildSignature("getDetailExpensesParentGroup", params),
                sharedPreferences.getCurrentApplicationKey()
        )
        return params
    }

    /**
     * The saved number and language change only when a backend reply is saved. After a profile or
     * language change, every cached read therefore resets the counters again until a backend fetch
     * succeeds.
     */
    private fun resetTimerOnProfileChange() {
        if (sharedPreferences.getLastChargesRequestMsisdn() != sharedPreferences.getUserPhoneNumber() ||
                sharedPreferences.getLastChargesRequestLanguage() != getLanguage()
        ) {
            chargesUpdateManager.resetAllCategoryCounters(true)
        }
    }

    private fun saveChargeCategoryToDB(
            period: Calendar,
            parentGroupCode: Int,
            response: ChargesGroupResponse
    ) {
        // The number and language are stored before the insert, so a failing insert still leaves
        // them updated.
        sharedPreferences.setLastChargesRequestMsisdn(sharedPreferences.getUserPhoneNumber())
        sharedPreferences.setLastChargesRequestLanguage(getLanguage())
        database.getChargesDao().insertChargeCategory(
                EvnoRiaMapper.mapChargesGroupToDB(
                        formattedPeriod(period),
                        parentGroupCode,
                        response,
                        sharedPreferences.getUserPhoneNumber())
        )
    }

    /**
     * Mirrors saveChargeCategoryToDB but stores the month summary, keyed by month and phone
     * number.
     */
    private fun saveSummaryToDB(
            period: Calendar,
            response: ChargesGroupSummaryResponse
    ) {
        sharedPreferences.setLastChargesRequestMsisdn(sharedPreferences.getUserPhoneNumber())
        sharedPreferences.setLastChargesRequestLanguage(getLanguage())
        database.getChargesDao().insertSummary(
                EvnoRiaMapper.mapChargesGroupSummaryToSummaryDB(
                        formattedPeriod(period),
                        response,
                        sharedPreferences.getUserPhoneNumber()
                )
        )
    }

    /**
     * The list is sorted ascending by start date and then start time, and then reversed, giving
     * newest first. Entries with equal date and time end up in the reverse of their input order.
     */
    private fun sortByDateAndTime(list: List<EvnoRiaUiEntity>) =
            list.sortedWith(compareBy(EvnoRiaUiEntity::eventStartDate, EvnoRiaUiEntity::eventStartTime)).reversed()

    override fun retrieveContacts() {
        // This call replaces the whole contact list, so later charge lists name entries from this
        // snapshot until it is called again.
        contactsList = contactsRepository.retrieveAllContacts("", false, 1000, 0)
    }
}
