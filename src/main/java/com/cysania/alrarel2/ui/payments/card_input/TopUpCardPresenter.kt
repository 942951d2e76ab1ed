/*
 * Loads the logged-in user's payment cards, keeps track of the card the user has chosen, and tells
 * the view what to show. getPaymentAccountCards fills the list, adds a final add-card entry and
 * preselects the default card. selectCard updates that choice as the user taps rows. applyCard
 * then sends the chosen card to the add-card flow, a CVV prompt or a direct result.
 */
package com.cysania.alrarel2.ui.payments.card_input

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.getDeviceLanguage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TopUpCardPresenter @Inject constructor(
    private val context: Context,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val payRepository: PayRepository,
) : BaseMvpPresenter<TopUpCardView>() {

    /**
     * Starts as null. It is set to the default card after loading and replaced by selectCard.
     */
    var card : BankCardEntity? = null

    /**
     * A null card or one with an empty id goes to the add-card result. An existing card that needs
     * 3DS goes to the CVV prompt first.
     */
    fun applyCard() {
        card?.run {
            if (id.isEmpty()) {
                viewState?.showResultAddCard()
            } else {
                if (isNeed3DSCheck) {
                    viewState?.showAddingCvvToExistingCard()
                } else {
                    viewState?.showResultExistingCard(this)
                }
            }
        } ?: viewState?.showResultAddCard()
    }

    fun getPaymentAccountCards() {
        if (sharedPreferences.isUserLogin()) {
            disposables.add(payRepository.getPaymentAccountCards()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar()  }
                .doOnComplete { viewState?.hideProgressBar() }
                .subscribe({ result ->
                    when(result) {
                        is Result.Success -> {
                            viewState?.hideProgressBar()
                            if (result.data.isNotEmpty()){
                                // This is null when no returned card has cardDefault.
                                card = (result.data as MutableList<BankCardEntity>).find { it.cardDefault }
                                // The view gets a copy with an extra entity at the end whose alias
                                // is the localized add-card text. The adapter treats that entity's
                                // empty id as the add-card row.
                                viewState?.updateBankCardList(result.data.toMutableList().apply {
                                    val bankCardEntity = BankCardEntity()
                                    bankCardEntity.alias = getString(R.string.add_another_card)
                                    add(bankCardEntity)
                                })

                                viewState?.showCardListTitles()
                                viewState?.hideAddingNewCard()

                            } else viewState?.showAddingNewCard()
                        }
                        is Result.Error -> {
                            viewState?.showAddingNewCard()
                            viewState?.hideProgressBar()
                        }
                    }
                }, { it.printStackTrace()
                    viewState?.showAddingNewCard()
                    viewState?.hideProgressBar() })
            )
        }else{
            // Users who are not logged in get no request and go straight to the new-card form.
            viewState?.showAddingNewCard()
        }
    }

    override fun onDispose() {
        // Once disposed, the CompositeDisposable disposes anything added later at once, so later
        // loads on this presenter do not run.
        disposables.dispose()
    }

    fun getString(@StringRes stringRes: Int): String =
        LocalHelper.getLocalizedString(context, stringRes, getLangId())

    private fun getLangId(): String =
        when {
            // The app language setting wins over the device language. Only "en" and "uk" are kept,
            // and anything else becomes "en". For example, app "de" gives "en", and an empty app
            // setting with device "uk" gives "uk".
            sharedPreferences.getAppLanguage().isNotEmpty() -> when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
            else -> when (getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
        }

    fun selectCard(card: BankCardEntity?) {
        this.card = card
        // A null selection is stored but changes nothing in the view.
        card?.let {
            if (it.id.isEmpty()){
                viewState?.showAddingNewCard()
            }else viewState?.hideAddingNewCard()
        }
    }
}
