/*
 * Drives the Simagotchi status screen. It loads the current status and the cashback history from
 * SimagotchiRepository on an IO thread, turns them into view calls on the main thread, and keeps
 * every subscription in one CompositeDisposable that onDispose clears. A status result fans out
 * into the animation, the cashback figures and a notification banner, in that order. A history
 * result is sorted newest first, split into month sections with CashbackDate headers, and then
 * given AdditionalCashback rows. The animation files and the current index persist between calls,
 * so the view can step through them with getNextAnimation.
 */
package com.cysania.alrarel2.ui.simagotchi.status

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.AdditionalCashback
import com.cysania.alrarel2.domain.entities.AnimationEntity
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.CashbackDate
import com.cysania.alrarel2.domain.entities.FileEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.SimagotchiCashbackEntity
import com.cysania.alrarel2.domain.entities.SimagotchiStatusEntity
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.getSimagotchiDateFromat
import com.cysania.alrarel2.domain.repositories.SimagotchiRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero
import com.cysania.alrarel2.utils.getDeviceLanguage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

/**
 * The context is used both for localized strings and for loading fonts; all view calls go through
 * the nullable viewState, so they are skipped while no view is attached.
 */
class SimagotchiStatusPresenter @Inject constructor(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    val simagotchiRepository: SimagotchiRepository
) : BaseMvpPresenter<SimagotchiStatusView>() {

    /**
     * Holds every request started here; once onDispose has run, any subscription added later is
     * disposed at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * The files of the MAIN animation from the latest status; it is replaced only when a status
     * carries a non-empty file list.
     */
    private var animationFiles: List<FileEntity> = arrayListOf()

    /**
     * Index into animationFiles of the animation currently shown; retrieveAnimation resets it to
     * 0.
     */
    private var animIndex: Int = 0

    /**
     * Passed unchanged to the analytics event that is logged after a successful withdraw refresh.
     */
    var utmSource: String = ""

    fun cashbackWithdraw(bundle: Bundle) {
        // A missing key reads as false, so nothing is requested unless the caller set the flag
        // explicitly.
        val withdrawSubmitted = bundle.getBoolean("IS_WITHDRAW_SUBMITTED")
        if(!withdrawSubmitted) return
        val disposable = simagotchiRepository.getSimagotchiCashout()
            .flatMap { result ->
                if (result is Result.Error) return@flatMap Observable.error<Result<SimagotchiStatusEntity>>(Throwable(result.error.message))
                (result as Result.Success<BaseEntity>).data.toString()
                // The status is fetched only after the cashout call succeeds.
                return@flatMap simagotchiRepository.getSimagotchiCurrentStatus()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .zipWith(
                simagotchiRepository.getSimagotchiCashbackList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            ) { simagotchiStatus, simagotchiHistory ->
                showCashbackHistory(simagotchiHistory)
                showSimagotchiStatus(simagotchiStatus)
                // The event is logged only when both the status and the history arrive, even if
                // either of them carries an error Result.
                AnalyticsHelper.getInstance().logSimagotchiCashbackWithdraw(utmSource)
            }
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({ }, { t -> viewState?.showError(t.message) })
        disposables.add(disposable)
    }

    fun getCashbackHistory() {
        val disposable = simagotchiRepository.getSimagotchiCashbackList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> showCashbackHistory(result) }, { t -> viewState?.showError(t.message) })
        disposables.add(disposable)
    }

    fun getNextAnimation() {
        // The index keeps growing past the end. Example with 3 files: index 0 is shown by
        // retrieveAnimation, then calls show 1 and 2, and the third call reaches 3 and shows
        // nothing.
        animIndex++
        if (animIndex < animationFiles.size) {
            viewState?.showStatusAnimation(
                animationFiles[animIndex].link,
                animationFiles[animIndex].playTypeEnum
            )
        }
    }

    fun getSimagotchiInfo(simagotchiStatusEntity: SimagotchiStatusEntity?) {
        simagotchiStatusEntity.toString()
        // A null status leaves the screen as it is.
        simagotchiStatusEntity ?: return

        // Each of these three steps reads the same entity and drives a separate part of the view.
        retrieveAnimation(simagotchiStatusEntity)
        retrieveCashback(simagotchiStatusEntity)
        retrieveNotification(simagotchiStatusEntity)
    }

    fun getString(stringRes: Int): String {
        // Resolves the resource in the language from getLangId rather than the context's current
        // locale.
        return LocalHelper.getLocalizedString(context, stringRes, getLangId())
    }

    override fun onDispose() {
        disposables.dispose()
    }

    fun refreshData() {
        // Same status-plus-history zip as in cashbackWithdraw, but without the cashout step or the
        // progress bar.
        val disposable = simagotchiRepository.getSimagotchiCurrentStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .zipWith(
                simagotchiRepository.getSimagotchiCashbackList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                BiFunction { simagotchiStatus: Result<SimagotchiStatusEntity>, simagotchiHistory: Result<List<SimagotchiCashbackEntity>> ->
                    showSimagotchiStatus(simagotchiStatus)
                    // Error Results still reach showError through these helpers. Only stream
                    // errors end in the printStackTrace handler below, so the user sees nothing
                    // for those.
                    showCashbackHistory(simagotchiHistory)
                }
            )
            .doFinally { viewState?.hideRefreshProgressBar() }
            .subscribe({}, { t -> t.printStackTrace() })
        disposables.add(disposable)
    }

    private fun differentMonths(
        firstCashback: SimagotchiCashbackEntity,
        secondCashback: SimagotchiCashbackEntity
    ): Boolean {
        // The year is compared too, so the same month in two different years starts a new section.
        // Two dates that both fail to parse give -1 and -1 and count as the same month.
        return getMonth(firstCashback) != getMonth(secondCashback) ||
                getYear(firstCashback) != getYear(secondCashback)
    }

    /**
     * Returns "en" or "uk" only. A stored app language wins when it is non-empty; otherwise the
     * device language is used, and any other value falls back to "en" (stored "" with device "de"
     * gives "en").
     */
    private fun getLangId(): String {
        if(sharedPreferences.getAppLanguage().isNotEmpty()) {
            return when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        } else {
            return when (getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
        }
    }

    private fun getMonth(cashback: SimagotchiCashbackEntity): Int {
        val date = getSimagotchiDateFromat().parse(cashback.mfPaymentDate) ?: return -1
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH is zero-based, so January is 0; the value is only compared, never shown.
        return calendar.get(Calendar.MONTH)
    }

    private fun getYear(cashback: SimagotchiCashbackEntity): Int {
        val date = getSimagotchiDateFromat().parse(cashback.mfPaymentDate) ?: return -1
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }

    // Puts an AdditionalCashback entry in front of every cashback that has an additional amount
    private fun mapWithAdditionalCashback(
        cashbackList: MutableList<SimagotchiCashbackEntity>
    ): MutableList<SimagotchiCashbackEntity> {
        // set swaps the current entry for its AdditionalCashback, and add reinserts the original
        // right after it. The cursor then sits past both, so neither is visited again. Example:
        // [A(additional 5), B(additional 0)] becomes [AdditionalCashback(A), A, B]. The list is
        // changed in place.
        cashbackList.listIterator().apply {
            while (hasNext()) {
                val next = next()
                // Headers and rows already inserted are skipped, so splitByDate's CashbackDate
                // entries pass through untouched.
                if (next !is AdditionalCashback && next !is CashbackDate) {
                    if (next.cashbackAdditionalAmount.toDoubleOrZero() > 0.toDouble()) {
                        set(AdditionalCashback(next))
                        add(
                            next
                        )
                    }
                }
            }
        }

        return cashbackList
    }

    private fun retrieveAnimation(simagotchiStatusEntity: SimagotchiStatusEntity) {
        // Only the first animation whose case equals MAIN is used; any other cases are ignored.
        val animationEntity =
            simagotchiStatusEntity.animation
                .firstOrNull { it.case == AnimationEntity.Cases.MAIN.value }
        animationEntity?.run {
            // With null or empty files, the previous list and index stay as they were.
            if (!files.isNullOrEmpty()) {
                animationFiles = files
                animIndex = 0
                viewState?.showStatusAnimation(
                    animationFiles[animIndex].link,
                    animationFiles[animIndex].playTypeEnum
                )
            }
        }
    }

    private fun retrieveCashback(simagotchiStatusEntity: SimagotchiStatusEntity) = viewState?.run {
        showCashback(
            simagotchiStatusEntity.cashbackActive,
            simagotchiStatusEntity.cashbackWaiting,
            "${simagotchiStatusEntity.cashbackPercent}%",
            simagotchiStatusEntity.cashbackActive.toDoubleOrZero() != 0.toDouble()
        )
    }

    private fun retrieveNotification(simagotchiStatusEntity: SimagotchiStatusEntity) {
        when (simagotchiStatusEntity.notificationTypeEnum) {
            SimagotchiStatusEntity.NotificationType.REMINDER -> {
                // Every branch of the when either shows a banner or hides it, so an old
                // notification does not stay up.
                val text = String.format(
                    getString(R.string.reminder_notification),
                    simagotchiStatusEntity.loyaltyMonthDateTo
                )
                // The span starts where the first "%" sits in the template, which is where the
                // date string is inserted. Example: template "Top up by %s" with a 5-character
                // date spans 10..15.
                val startIndex = getString(R.string.reminder_notification).indexOf("%")
                val spannable = setCustomFontTypeSpan(
                    text,
                    startIndex,
                    startIndex + simagotchiStatusEntity.loyaltyMonthDateTo.length,
                    R.font.lato_black
                )
                viewState?.showNotificationTopUp(
                    spannable,
                    getString(R.string.reminder_button),
                    true
                )
            }
            SimagotchiStatusEntity.NotificationType.NO_PAYMENT -> viewState?.showNotificationTopUp(
                getString(R.string.no_payment_notification),
                getString(R.string.reminder_button),
                true
            )
            SimagotchiStatusEntity.NotificationType.GIFT -> viewState?.showNotification(
                getString(R.string.gift_notification),
                getString(R.string.perks),
                "app://www.mobile-operator.example/simagotchi/gifts",
                true
            )
            SimagotchiStatusEntity.NotificationType.CASHBACK -> {
                viewState?.showCashbackNotification(getString(R.string.cashback_notification))
            }
            else -> viewState?.hideNotification()
        }
    }

    private fun setCustomFontTypeSpan(
        text: String,
        startIndex: Int,
        endIndex: Int,
        fontRes: Int
    ): SpannableString {
        val spannableString = SpannableString(text)
        // StyleSpan carries only the typeface's style flags, such as bold, not the font file
        // itself. If the font cannot be loaded, the text is returned without a span.
        val typeface = ResourcesCompat.getFont(context, fontRes)
        if (typeface != null) {
            val customFontTypeSpan = StyleSpan(typeface.style)
            spannableString.setSpan(
                customFontTypeSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    private fun showCashbackHistory(result: Result<List<SimagotchiCashbackEntity>>) {
        when (result) {
            is Result.Success -> {
                if (result.data.isNotEmpty()) {
                    // splitByDate must run first: it adds the month headers, which
                    // mapWithAdditionalCashback then skips.
                    viewState?.showCashbackHistory(mapWithAdditionalCashback(splitByDate(result.data)))
                } else {
                    viewState?.hideCashbackHistory()
                }
            }
            is Result.Error -> viewState?.showError(result.error.message)
        }
    }

    private fun showSimagotchiStatus(simagotchiStatus: Result<SimagotchiStatusEntity>) {
        when (simagotchiStatus) {
            is Result.Success -> getSimagotchiInfo(simagotchiStatus.data)
            is Result.Error -> viewState?.showError(simagotchiStatus.error.message)
        }
    }

    // Sorts newest first and inserts a CashbackDate header at the start of every month
    private fun splitByDate(cashbackList: List<SimagotchiCashbackEntity>): MutableList<SimagotchiCashbackEntity> {
        // Guards the iterator below, whose first next() would throw on an empty list.
        if (cashbackList.isEmpty()) return cashbackList.toMutableList()

        // Each entry's date is parsed again for every comparison, so the date format must accept
        // all mfPaymentDate values.
        val validList = cashbackList.sortedByDescending { getSimagotchiDateFromat().parse(it.mfPaymentDate) }
        val list = validList.toMutableList()

        list.listIterator().apply {
            // Holds the previous real entry. Headers are never compared, because the comparison
            // always uses the original entry.
            var next: SimagotchiCashbackEntity = next()
            while (hasNext()) {
                val nextNext = next()
                if (differentMonths(next, nextNext)) {
                    set(CashbackDate(nextNext.mfPaymentDate))
                    add(nextNext)
                }
                next = nextNext
            }
        }
        // The loop never touches position 0, so list[0] is still the newest entry. Example: two
        // entries from one month and one from the month before become [header, e1, e2, header,
        // e3].
        list.add(0, CashbackDate(list[0].mfPaymentDate))
        return list
    }
}
