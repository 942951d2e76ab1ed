/*
 * Drives a multi-SIM screen: it loads the multi-SIM services, turns them into display parameters,
 * then fetches the account hierarchy to list attached SIM lines plus an optional "add" tile. It
 * adds a new line either directly or, for a universal tariff, by first asking the view for PUK
 * input. Each request runs on the IO scheduler, reports back on the main thread through viewState,
 * and is collected in the injected CompositeDisposable that onDispose clears. getMultiSimServices
 * passes its parsed service list to getAddedSimCards, which caches the hierarchy lines that
 * getAvailableHierarchyTypeId later reads. All localized text goes through getLangId, which allows
 * only "en" or "uk".
 */
package com.cysania.alrarel2.ui.multiSim.main

import android.content.Context
import android.content.SharedPreferences

import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.MultiSimRepository
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.response.multiaccount.LineItem
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.getAccountFromId
import com.cysania.alrarel2.ui.multiSim.MultiSimActivity
import com.cysania.alrarel2.ui.multiSim.MultiSimActivityContract.MultiSimParams
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukArgs
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.deviceLanguage
import com.cysania.alrarel2.utils.formatPhoneNumberForBusinessLogic
import com.cysania.alrarel2.utils.getValueFromMultiHierarchyAttribute
import com.cysania.alrarel2.utils.extensions.getAppLanguage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Holds no screen state apart from the cached hierarchy lines, so results reach the UI only
 * through viewState callbacks, which are skipped while no view is attached.
 */
class MainMultiSimPresenter @Inject constructor(
    private var context: Context,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountRepository: MultiAccountRepository,
    private val multiSimRepository: MultiSimRepository,
    private val servicesRepository: ServicesRepository

) : BaseMvpPresenter<MainMultiSimView>() {

    /**
     * Prints the next payment date as two-digit day, two-digit month and four-digit year,
     * separated by dots.
     */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
    /**
     * Stays null until getAddedSimCards gets a successful hierarchy with lines; it then holds
     * every returned line, including lines of other types that the SIM list filters out.
     */
    private var lines: List<LineItem>? = null

    /**
     * The account item is sent with an empty first field and a null last field; only the msisdn
     * and the type resolved from hierarchyType carry data.
     */
    fun addAccount(msisdn: String, hierarchyType: String) {
        viewState?.showProgressBar()
        multiAccountRepository.addAccount(
            AccountItem(
                "",
                msisdn,
                getAccountFromId(hierarchyType),
                null
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({ response ->
                when (response.responseCode) {
                    // Response code 0 goes to showRequestSent, -87 goes to showNoMoney and any
                    // other code goes to the generic showError.
                    0 -> viewState?.showRequestSent(msisdn)
                    -87 -> viewState?.showNoMoney(msisdn)
                    else -> viewState?.showError()
                }
            }, { e ->
                if (e !is TokenRefreshException) viewState?.showErrorMessageByResponseCode(
                    -2
                )
                // A TokenRefreshException gets no UI message, but every failure is still printed.
                e.printStackTrace()
            }).addTo(disposables)
    }

    /**
     * Unlike the other requests, this one has no doFinally, so each branch hides the progress bar
     * itself, except the non-universal path, which hands the spinner over to addAccount.
     */
    fun checkTariffUniversal(contact: ContactEntity) {
        viewState?.showProgressBar()
        // A contact with no phone numbers yields an empty string, which is still formatted and
        // sent.
        val number = contact.phoneNumbers.firstOrNull().orEmpty().formatPhoneNumberForBusinessLogic()
        multiSimRepository.isTariffUniversal(number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        // A null isUniversal counts as not universal and falls through to the
                        // direct add.
                        if (result.data.isUniversal == true) {
                            viewState?.hideProgressBar()
                            viewState?.showPukCodeInput(
                                MultiSimPukArgs(
                                    addedMsisdn = number,
                                    hierarchyType = getAvailableHierarchyTypeId()
                                )
                            )
                        } else {
                            // Calls addAccount without hiding the spinner first; addAccount shows
                            // it again and hides it in its own doFinally.
                            addAccount(number, getAvailableHierarchyTypeId())
                        }
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialog(result.error.message)
                    }
                }
            }, { e ->
                viewState?.hideProgressBar()
                if (e !is TokenRefreshException) viewState?.showErrorMessageByResponseCode(-2)
                e.printStackTrace()
            })
            .addTo(disposables)
    }

    /**
     * Builds the list shown to the user: SIM lines of both multi-SIM types, followed by an add
     * tile while free slots remain. The inputParams supply the date text and the add tile's price
     * text.
     */
    fun getAddedSimCards(inputParams: List<MultiSimParams>?) {
        viewState?.showProgressBar()
        run {
            multiAccountRepository.getAccountList(AccountType.MULTI_SIM_1.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ hierarchy ->
                    if (hierarchy.responseCode == 0) {
                        val simCards = mutableListOf<MultiSimItem>()
                        hierarchy.multiaccountLines?.let { multiaccountLine ->
                            lines = multiaccountLine.lines
                            simCards.addAll(multiaccountLine.lines
                                .filter {
                                    // Keeps only lines whose TYPE_CODE attribute matches one of
                                    // the two multi-SIM account type ids; other hierarchy lines
                                    // are dropped.
                                    getValueFromMultiHierarchyAttribute(it.attributes, "TYPE_CODE") == AccountType.MULTI_SIM_1.id || getValueFromMultiHierarchyAttribute(it.attributes, "TYPE_CODE"
                                    ) == AccountType.MULTI_SIM_2.id
                                }
                                .map {
                                    var avatarId =
                                        getValueFromMultiHierarchyAttribute(it.attributes, "avatar_id")
                                    // A missing avatar falls back to the avatar marked default, or
                                    // to an empty id. An id that matches no avatar then shows the
                                    // edit icon.
                                    if (avatarId.isEmpty()) avatarId =
                                        MultiSimActivity.avatars.firstOrNull { it.isDefault }?.avatarId
                                            ?: ""

                                    MultiSimItem(
                                        name = getValueFromMultiHierarchyAttribute(it.attributes, "name"),
                                        msisdn = it.msisdn,
                                        hierarchyType = getValueFromMultiHierarchyAttribute(it.attributes, "TYPE_CODE"),
                                        description = getDateTextBySimType(it, inputParams),
                                        iconRes = MultiSimActivity.getAvatarById(avatarId)?.iconId
                                            ?: R.drawable.ic_edit_multi_sim,
                                        avatarId = avatarId,
                                        itemType = MultiSimItem.ITEM_TYPE_SIM
                                    )
                                })
                        }
                        // The number of allowed SIMs equals the number of multi-SIM service codes.
                        // With two codes and one SIM line, the add tile is appended; with two
                        // lines it is not.
                        if (simCards.size < MultiSimActivity.multiSimCodes.size) {
                            simCards.add(
                                MultiSimItem(
                                    name = getString(R.string.add_sim_title),
                                    msisdn = inputParams?.first()?.servicePeriodAndPrice,
                                    hierarchyType = null,
                                    description = null,
                                    iconRes = R.drawable.ic_add_multi_sim,
                                    avatarId = null,
                                    itemType = MultiSimItem.ITEM_TYPE_ADD_SIM
                                )
                            )
                        }
                        viewState?.showAddedSimCards(simCards)
                    } else {
                        // A non-zero hierarchy code is passed to the view unchanged; transport
                        // errors use -2 instead, as elsewhere.
                        viewState?.showErrorMessageByResponseCode(hierarchy.responseCode)
                    }
                }, { e ->
                    if (e !is TokenRefreshException) viewState?.showErrorMessageByResponseCode(
                        -2
                    )
                    e.printStackTrace()
                }).addTo(disposables)
        }
    }

    /**
     * A saved app language wins over the device language; either source is accepted only if it is
     * "en" or "uk", and anything else becomes "en". For example, a saved "de" gives "en", even
     * when the device language is "uk".
     */
    private fun getLangId(): String {
        return if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when (sharedPreferences.getAppLanguage()) {
                "en" -> {
                    sharedPreferences.getAppLanguage()
                }
                "uk" -> {
                    sharedPreferences.getAppLanguage()
                }
                else -> {
                    "en"
                }
            }
        } else {
            when (deviceLanguage) {
                "en" -> {
                    deviceLanguage
                }
                "uk" -> {
                    deviceLanguage
                }
                else -> {
                    "en"
                }
            }
        }
    }

    /**
     * Returns MULTI_SIM_1 if no cached line has that type, which includes the case where lines was
     * never loaded; otherwise returns MULTI_SIM_2. With one existing MULTI_SIM_1 line, the next
     * SIM is added as MULTI_SIM_2.
     */
    fun getAvailableHierarchyTypeId(): String {
        return if (lines?.filter {
                getValueFromMultiHierarchyAttribute(it.attributes, "TYPE_CODE") == AccountType.MULTI_SIM_1.id
            }.isNullOrEmpty()) {
            AccountType.MULTI_SIM_1.id
        } else {
            AccountType.MULTI_SIM_2.id
        }
    }

    fun getDateTextBySimType(
        lineItem: LineItem,
        inputParams: List<MultiSimParams>?,
    ): String {
        // Any line type other than MULTI_SIM_1 uses the S_VAS_DATASIM2 service, and a missing
        // service or null params give an empty string.
        return if (getValueFromMultiHierarchyAttribute(lineItem.attributes, "TYPE_CODE") == AccountType.MULTI_SIM_1.id) {
            inputParams?.firstOrNull { it.serviceCode == "S_VAS_DATASIM1" }?.dateText ?: ""
        } else {
            inputParams?.firstOrNull { it.serviceCode == "S_VAS_DATASIM2" }?.dateText ?: ""
        }
    }

    /**
     * Entry point of the screen's loading flow. An empty service list, a list without multi-SIM
     * codes, a non-success result and a stream error all end in the same "unavailable" dialog.
     */
    fun getMultiSimServices() {
        viewState?.showProgressBar()
        servicesRepository.getServices(true, "GENERAL")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        val services = result.data
                        if (services.isEmpty()) {
                            viewState?.showErrorDialog(getString(R.string.multi_sim_unavailable))
                        } else {
                            // Keeps only services whose code is one of the multi-SIM codes, so the
                            // order and count of params follow the services response.
                            val simServices =
                                services.filter { it.code in MultiSimActivity.multiSimCodes }
                                    .map {
                                        var date = ""
                                        // If the date cannot be built, the exception is swallowed
                                        // and the date text stays empty, so the service is still
                                        // listed without a payment date.
                                        try {
                                            date = "${getString(R.string.next_payment_service)} " +
                                                    dateTimeFormatter.print(
                                                        DateTime(it.nextPaymentDate)
                                                    )
                                        } catch (e: Exception) {
                                        }
                                        MultiSimParams(
                                            it.name,
                                            it.description,
                                            it.ssiLink,
                                            it.getPriceAndPeriod(LocalHelper.setLocale(context, getLangId())),
                                            date,
                                            it.code
                                        )
                                    }
                            if (simServices.isEmpty()) {
                                viewState?.showErrorDialog(getString(R.string.multi_sim_unavailable))
                            } else {
                                // Starts a second, independent request; showMultiSimInfo runs at
                                // once, without waiting for the SIM list.
                                getAddedSimCards(simServices)
                                viewState?.showMultiSimInfo(simServices)
                            }
                        }
                    }
                    else -> {
                        viewState?.showErrorDialog(getString(R.string.multi_sim_unavailable))
                    }
                }
            }, {
                it.printStackTrace()
                viewState?.showErrorDialog(getString(R.string.multi_sim_unavailable))
            }).addTo(disposables)
    }

    /**
     * Every string shown by this presenter is resolved in the language from getLangId, not from
     * the context's current locale.
     */
    fun getString(stringRes: Int): String = LocalHelper.getLocalizedString(context, stringRes, getLangId())

    override fun onDispose() {
        // Cancels all pending requests added above; an RxJava CompositeDisposable, once disposed,
        // also disposes any subscription added to it later.
        disposables.dispose()
    }
}
