/*
 * Loads a logged-in user's saved payment cards from PayRepository on an IO thread and delivers
 * them on the main thread to the view. An extra entry is appended to the end of the list, carrying
 * only the localized add-another-card label as its alias. The card field holds the current choice:
 * getPaymentAccountCards sets it to the default card, selectNewCard to the card matching a given
 * link, and selectCard to whatever the view passes in. Users who are not logged in are sent
 * straight to manual card input. Every subscription goes into the shared CompositeDisposable,
 * which onDispose disposes.
 */
package com.cysania.alrarel2.ui.card_picker.select_card

import android.content.Context
import android.content.SharedPreferences

import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.domain.entities.card_saving.SelectedBankCardEntity
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.isUserLogin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CardPickerPresenter @Inject constructor(
        private val context: Context,
        private val disposables: CompositeDisposable,
        private val sharedPreferences: SharedPreferences,
        private val payRepository: PayRepository
) : BaseMvpPresenter<CardPickerView>() {

    /**
     * The currently chosen card. It is null until a load or selection sets it, and becomes null
     * again when a find below matches nothing.
     */
    var card: BankCardEntity? = null

    /**
     * Picks the language for localized strings: the stored app language if one is set, otherwise
     * the device language. Anything other than en, ru or uk falls back to en; for example, a
     * stored "de" gives "en", and an empty stored value with device "uk" gives "uk".
     */
    private fun getLangId(): String {
        return when {
            sharedPreferences.getAppLanguage().isNotEmpty() -> {
                when (sharedPreferences.getAppLanguage()) {
                    "en" -> sharedPreferences.getAppLanguage()
                    "ru" -> sharedPreferences.getAppLanguage()
                    "uk" -> sharedPreferences.getAppLanguage()
                    else -> "en"
                }
            }
            else -> {
                when (getDeviceLanguage()) {
                    "en" -> getDeviceLanguage()
                    "ru" -> getDeviceLanguage()
                    "uk" -> getDeviceLanguage()
                    else -> "en"
                }
            }
        }
    }

    /**
     * Fetches the saved cards once; take(1) completes the stream after the first emission, so
     * doOnComplete also hides the progress bar.
     */
    fun getPaymentAccountCards() {
        if (sharedPreferences.isUserLogin()) {
            disposables.add(
                    payRepository.getPaymentAccountCards()
                            .take(1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { viewState?.showProgressBar() }
                            .doOnComplete { viewState?.hideProgressBar() }
                            .subscribe({ result ->
                                when (result) {
                                    is Result.Success -> {
                                        viewState?.hideProgressBar()
                                        // If the list is empty, the previous card is kept;
                                        // otherwise card becomes the first entry flagged
                                        // cardDefault, or null if none is flagged.
                                        if (result.data.isNotEmpty()) {
                                            card = result.data.find { it.cardDefault }
                                        }
                                        // Even an empty result is shown, as a list holding just
                                        // the add-another-card entry.
                                        viewState?.updateBankCardList(
                                                result.data.toMutableList().apply {
                                                    add(
                                                            BankCardEntity().apply {
                                                                alias = getString(R.string.add_another_card)
                                                            }
                                                    )
                                                }
                                        )
                                    }
                                    is Result.Error -> {
                                        // A failed result here opens manual input rather than an
                                        // error dialog, unlike in selectNewCard.
                                        viewState?.showInputCard()
                                        viewState?.hideProgressBar()
                                    }
                                }

                            }, {
                                // A stream error is treated like a failed result: the user is sent
                                // to manual input.
                                it.printStackTrace()
                                viewState?.showInputCard()
                                viewState?.hideProgressBar()
                            })
            )
        } else {
            viewState?.showInputCard()
        }
    }

    /**
     * Resolves the resource in the language chosen by getLangId rather than in the context's own
     * locale.
     */
    fun getString(stringRes: Int): String {
        return LocalHelper.getLocalizedString(context, stringRes, getLangId())
    }

    /**
     * Once disposed, the CompositeDisposable disposes anything added later, so load calls made
     * after this do nothing.
     */
    public override fun onDispose() {
        disposables.dispose()
    }

    /**
     * Stores the choice even when it is null, and null triggers no view call. A card with an empty
     * id opens manual input; any other card is passed on as its alias, mask and link.
     */
    fun selectCard(card: BankCardEntity?) {
        this.card = card
        card?.let {
            if (it.id.isEmpty()) {
                viewState?.showInputCard()
            } else {
                viewState?.selectCard(SelectedBankCardEntity(it.alias, it.cardMask, it.cardLink))
            }
        }
    }

    /**
     * Reloads the cards after a new one has been entered. Unlike getPaymentAccountCards, an empty
     * list opens manual input, and errors are shown as a dialog.
     */
    fun selectNewCard(newCard: SelectedBankCardEntity) {
        if (sharedPreferences.isUserLogin()) {
            disposables.add(
                    payRepository.getPaymentAccountCards()
                            .take(1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { viewState?.showProgressBar() }
                            .doOnComplete { viewState?.hideProgressBar() }
                            .subscribe({ result ->
                                when (result) {
                                    is Result.Success -> {
                                        viewState?.hideProgressBar()
                                        if (result.data.isNotEmpty()) {
                                            // Matches on cardLink, so card becomes null if no
                                            // saved card shares newCard's link.
                                            card = result.data.find { it.cardLink == newCard.cardLink }
                                            viewState?.updateBankCardList(
                                                    result.data.toMutableList().apply {
                                                        add(
                                                                BankCardEntity().apply {
                                                                    alias = getString(R.string.add_another_card)
                                                                }
                                                        )
                                                    }
                                            )
                                        } else {
                                            viewState?.showInputCard()
                                        }
                                    }
                                    is Result.Error -> {
                                        viewState?.hideProgressBar()
                                        viewState?.showErrorDialog(result.error.message)
                                    }
                                }

                            }, {
                                it.printStackTrace()
                                viewState?.hideProgressBar()
                                viewState?.showErrorDialog(it.message)
                            })
            )
        } else {
            viewState?.showInputCard()
        }
    }
}
