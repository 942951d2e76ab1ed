/*
 * Backs the autopay detail screen by running repository calls on the io scheduler, delivering
 * their results on the Android main thread and turning them into view calls for progress
 * indicators, data and error dialogs. Each subscription goes into one shared CompositeDisposable,
 * which onDispose tears down. Saving an edit does not report success directly: it chains into a
 * fresh fetch of all autopayments to find the updated entry. The user's role as payer or receiver
 * comes from comparing a phone number with the one stored in SharedPreferences. Localized strings
 * use a language picked from the app setting, then the device language, then English.
 */
package com.cysania.alrarel2.ui.autopay.autopay_detail

import android.content.Context
import android.content.SharedPreferences

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.domain.entities.card_saving.SelectedBankCardEntity
import com.cysania.alrarel2.domain.repositories.ContactsRepository
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Every view call goes through viewState?., so it is skipped whenever viewState is null.
 */
class AutoPayDetailPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val autoPayRepository: AutoPayRepository,
    private val contactsRepository: ContactsRepository,
    private val featureAbilityRepository: FeatureAbilityRepository
) : BaseMvpPresenter<AutoPayDetailView>() {

    /**
     * Hides the progress bar on success, then starts getUpdateAutoPay, so the refetch that follows
     * runs without the main progress bar showing.
     */
    fun changeAutoPay(
        cardItem: SelectedBankCardEntity,
        autoPayItem: AutoPayEntity
    ) {
        // The new card's link is used when it is non-null; otherwise the entry keeps its current
        // link. Id and extraSum are sent as strings, and the last three arguments are passed as
        // null.
        val disposable = autoPayRepository.changeAutoPay(
            autoPayId = autoPayItem.id.toString(),
            alias = autoPayItem.alias,
            extraSum = autoPayItem.extraSum.toString(),
            cardLink = cardItem.cardLink ?: autoPayItem.cardLink,
            null,
            null,
            null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        getUpdateAutoPay(autoPayItem)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialogDefaults(result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialogDefaults(throwable.message)
            })
        // Registering the disposable lets onDispose cancel the request if the screen goes away
        // mid-call.
        disposables.add(disposable)
    }

    /**
     * Requests at most one contact (limit 1, offset 0) matching the search text. There is no
     * doOnSubscribe here, so this call only hides the progress bar and never shows it.
     */
    fun getContact(search: String) {
        val disposable = contactsRepository
            .getRefreshedContacts(
                search = search,
                limit = 1,
                offset = 0
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        viewState?.showContacts(result.data)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialogDefaults(result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialogDefaults(throwable.message)
            })
        disposables.add(disposable)
    }

    /**
     * On success the view gets the deleted entry's alias, taken from the argument rather than from
     * the server response.
     */
    fun deleteAutoPay(autoPay: AutoPayEntity) {
        val disposable = autoPayRepository.deleteAutoPay(autoPay.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        viewState?.autoPayDeletedSuccess(autoPay.alias)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialogDefaults(result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialogDefaults(throwable.message)
            })
        disposables.add(disposable)
    }

    /**
     * Uses the separate history progress indicator, so loading history does not show or hide the
     * main progress bar used by the other calls.
     */
    fun getAutoPaymentHistory(autoPay: AutoPayEntity) {
        val disposable = autoPayRepository.getAutoPaymentHistory(
            autoPayId = autoPay.id.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showHistoryProgress()
            }
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideHistoryProgress()
                        viewState?.showHistory(result.data)
                    }
                    is Result.Error -> {
                        viewState?.hideHistoryProgress()
                        viewState?.showErrorDialogDefaults(result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                viewState?.hideHistoryProgress()
                viewState?.showErrorDialogDefaults(throwable.message)
            })
        disposables.add(disposable)
    }

    /**
     * Makes no repository call and always shows an empty history list.
     */
    fun getAutoPayHistory() {
        viewState?.showHistory(emptyList())
    }

    fun getMyMsisdn(): String {
        return sharedPreferences.getUserPhoneNumber()
    }

    /**
     * Exact string equality with the stored number, so the same number written in a different
     * format counts as not the payer.
     */
    fun isPayer(phone: String): Boolean {
        return phone == sharedPreferences.getUserPhoneNumber()
    }

    /**
     * doFinally hides the progress bar after success, after an error and on disposal, so the
     * success branch does not need to hide it itself.
     */
    fun syncUserData(autoPayId: String) {
        val disposable = autoPayRepository.getAutoPaymentInfo(autoPayId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.fetchUserData(result.data)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialogDefaults(result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialogDefaults(throwable.message)
            })
        disposables.add(disposable)
    }

    /**
     * A disposed CompositeDisposable immediately disposes anything added to it later, so any call
     * made on this presenter after this point is cancelled at once.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * Reloads every autopayment, which the result returns split into payer and receiver lists, and
     * picks out the entry with the same id as the edited one.
     */
    private fun getUpdateAutoPay(autoPay: AutoPayEntity) {
        val disposable = autoPayRepository.getAutoPayments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        // Look up the refreshed entry in the list matching the user's role
                        val updAutoPay =
                            if (isPayer(autoPay.payer)) result.data.payer.first { it?.id == autoPay.id }
                            else result.data.receiver.first { it?.id == autoPay.id }

                        // The list elements are typed as nullable, so the match is unwrapped
                        // before it is reported to the view.
                        updAutoPay?.let {
                            viewState?.autoPayChangedSuccess(it)
                        }
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialogDefaults(result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialogDefaults(throwable.message)
            })
        disposables.add(disposable)
    }

    // Supported languages are used as is, anything else falls back to English
    private fun getLangId(): String {
        // A non-empty stored app language takes priority; the device language is consulted only
        // when nothing is stored.
        return if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when (sharedPreferences.getAppLanguage()) {
                "en" -> {
                    sharedPreferences.getAppLanguage()
                }
                "ru" -> {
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
            // Example: with no stored language and a device language of "uk", the result is "uk";
            // with "de" in either place, the result is "en".
            when (getDeviceLanguage()) {
                "en" -> {
                    getDeviceLanguage()
                }
                "ru" -> {
                    getDeviceLanguage()
                }
                "uk" -> {
                    getDeviceLanguage()
                }
                else -> {
                    "en"
                }
            }
        }
    }

    /**
     * Returns the raw stored value, unlike getLangId, which limits it to en, ru or uk and falls
     * back when it is empty.
     */
    fun getAppLanguage() = sharedPreferences.getAppLanguage()

    fun isCardAvailable(autoPayItem: AutoPayEntity?) : Boolean {
        // When the agent feature is off, this always returns true. When it is on, it returns true
        // only for the agent "alrarel", and a null item gives false.
        return !featureAbilityRepository.isAutoPayAgentAvailable()
           ||
           featureAbilityRepository.isAutoPayAgentAvailable()
                && autoPayItem?.agent == "alrarel"
    }

    /**
     * Looks up the resource in the language chosen by getLangId rather than the context's current
     * locale, so strings follow the app setting even when it differs from the device.
     */
    fun getString(stringRes: Int): String {
        return LocalHelper.getLocalizedString(
            context,
            stringRes,
            getLangId()
        )
    }
}
