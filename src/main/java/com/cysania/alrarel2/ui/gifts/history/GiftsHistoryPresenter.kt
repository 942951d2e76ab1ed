/*
 * Loads a subscriber's gift totals and dated gift list from two API calls and shows the combined
 * result on the view. getGiftsData checks the network, then zips both requests so the view is
 * updated only after each has answered. Both requests run on the io scheduler, time out after 10
 * seconds, deliver on the main thread and show or hide progress on their own. The list is sorted
 * newest first and split by month headers. The totals become up to four category rows. The shared
 * date formats parse and label dates, and the CompositeDisposable holds the running request until
 * onDispose clears it.
 */
package com.cysania.alrarel2.ui.gifts.history

import android.content.Context
import android.content.SharedPreferences

import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.response.gifts.DateGiftHistory
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftHistory
import com.cysania.alrarel2.mvp.model.network.response.gifts.HistoryGiftsResponse
import com.cysania.alrarel2.mvp.model.network.response.gifts.TotalHistoryGiftsResponse
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GiftsHistoryPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val homeLoginApi: HomeLoginApi,
    private val sharedPreferences: SharedPreferences
) : BaseMvpPresenter<GiftsHistoryView>() {

    /**
     * Parses server date strings, and is shared by getMonth, getYear and splitByDate; text not
     * matching this pattern cannot be grouped by month.
     */
    val dateFormat = SimpleDateFormat(PATTERN, Locale.getDefault())
    /**
     * Formats month headers as a standalone month name plus year in the language from getLanguage,
     * so "uk" yields Ukrainian month names; sharedPreferences is already set when this initializer
     * runs.
     */
    val dateShowFormat = SimpleDateFormat(PATTERN_FOR_SHOW, Locale(getLanguage()))

    /** Create gifts info for showing by categories. */
    private fun createGiftsForShowing(
        giftResponseHistory: TotalHistoryGiftsResponse.TotalGiftsHistory, context: Context
    ): List<TotalHistoryGift> {
        // A category is added only when its count is nonzero, always in the order internet, voice,
        // promo, other, so the list holds 0 to 4 rows; for example internet = 5 with all others 0
        // gives one row "5 " followed by the gb string.
        return mutableListOf<TotalHistoryGift>().apply {
            //Add internet value.
            if (giftResponseHistory.internet != 0) {
                val giftType = TotalHistoryGift.TotalHistoryGiftType.INTERNET
                val title = context.getString(R.string.internet_total_history)
                val icon = R.attr.internet_icon
                val value = "${giftResponseHistory.internet} ${context.getString(R.string.gb)}"
                add(TotalHistoryGift(giftType, title, icon, value))
            }
            //Add minutes value.
            if (giftResponseHistory.voice != 0) {
                val giftType = TotalHistoryGift.TotalHistoryGiftType.VOICE
                val title = context.getString(R.string.minutes_total_history)
                val icon = R.attr.minutes_icon
                val value = "${giftResponseHistory.voice} ${context.getString(R.string.minutes)}"
                add(TotalHistoryGift(giftType, title, icon, value))
            }
            //Add promo value.
            if (giftResponseHistory.promo != 0) {
                val giftType = TotalHistoryGift.TotalHistoryGiftType.PROMO
                val title = context.getString(R.string.promo_total_history)
                val icon = R.attr.ic_promo
                val value = "${giftResponseHistory.promo} ${context.getString(R.string.pcs)}"
                add(TotalHistoryGift(giftType, title, icon, value))
            }
            //Add other gifts value.
            if (giftResponseHistory.other != 0) {
                val giftType = TotalHistoryGift.TotalHistoryGiftType.OTHER
                val title = context.getString(R.string.other_total_history)
                val icon = R.attr.ic_other
                val value = "${giftResponseHistory.other} ${context.getString(R.string.pcs)}"
                add(TotalHistoryGift(giftType, title, icon, value))
            }
        }
    }

    /** Check months of gifts. */
    private fun differentMonths(firstGift: GiftHistory, secondGift: GiftHistory): Boolean {
        // Month and year are both compared, so March of two different years still counts as a
        // change; a date that parses to null yields -1 for both.
        return getMonth(firstGift) != getMonth(secondGift) || getYear(firstGift) != getYear(secondGift)
    }

    /**
     * Get history gifts.
     */
    private fun getGiftsHistory(): Flowable<HistoryGiftsResponse> {
        // doFinally hides progress on success, error or disposal.
        return homeLoginApi.getGiftsHistory(getGiftsRequestParams())
            .toFlowable()
            .subscribeOn(Schedulers.io())
            .timeout(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressView() }
            .doFinally { viewState?.hideProgressView() }
    }

    /**
     * Create params for gifts request.
     * At first we set common values, then the slave msisdn params are added when needed.
     */
    private fun getGiftsRequestParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> {
        // Common keys go in first so that addSlaveMsisdnToParams receives a map that already holds
        // them, together with the user and master numbers.
        val params = mutableMapOf<String, String>()
        val language = getLanguage()
        with(params) {
            put("msisdn", sharedPreferences.getUserPhoneNumber())
            put("languageId", language)
            put("osType", "ANDROID")
            put("token", token)
        }
        params.addSlaveMsisdnToParams(
            sharedPreferences.getUserPhoneNumber(),
            sharedPreferences.getMasterPhoneNumber()
        )
        return params
    }

    /**
     * Only "en" and "uk" pass through; any other stored value, such as "de", falls back to "en"
     * for both the request's languageId and the header locale.
     */
    private fun getLanguage() =
        if (sharedPreferences.getAppLanguage() == "en") sharedPreferences.getAppLanguage()
        else if (sharedPreferences.getAppLanguage() == "uk") sharedPreferences.getAppLanguage()
        else "en"

    private fun getMonth(gift: GiftHistory): Int {
        // A null parse result maps to -1, which differentMonths then compares like any other
        // month.
        val date = dateFormat.parse(gift.date) ?: return -1
        val cal = Calendar.getInstance()
        cal.time = date
        return cal.get(Calendar.MONTH)
    }

    /**
     * Get total gifts history.
     */
    private fun getTotalGiftsHistory(): Flowable<TotalHistoryGiftsResponse> {
        return homeLoginApi.getTotalGiftsHistory(getGiftsRequestParams())
            .toFlowable()
            .subscribeOn(Schedulers.io())
            .timeout(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressView() }
            .doFinally { viewState?.hideProgressView() }
    }

    private fun getYear(gift: GiftHistory): Int {
        val date = dateFormat.parse(gift.date) ?: return -1
        val cal = Calendar.getInstance()
        cal.time = date
        return cal.get(Calendar.YEAR)
    }

    /**
     * True only when neither response is usable: each must have failed (nonzero code) or hold no
     * data, and a null totalGiftsHistory counts as empty through the != false check.
     */
    private fun giftIsEmpty(totalHistoryResponse: TotalHistoryGiftsResponse, historyResponse: HistoryGiftsResponse): Boolean {
        return (totalHistoryResponse.responseCode != 0 || totalHistoryResponse.totalGiftsHistory?.isEmpty() != false) &&
                (historyResponse.responseCode != 0 || historyResponse.giftsHistory.isEmpty())
    }

    /**
     * Handle history list response.
     */
    private fun handleHistoryResponse(historyResponse: HistoryGiftsResponse) {
        // Code 0 means success. Code -40 hides the section without an error, and any other code
        // shows an error message for that code.
        if (historyResponse.responseCode == 0) {
            if (historyResponse.giftsHistory.isEmpty()) {
                viewState?.hideHistoryViewView()
            } else {
                val satiatedList = splitByDate(historyResponse.giftsHistory)
                viewState?.showHistoryGifts(satiatedList)
            }
        } else if (historyResponse.responseCode != -40) {
            viewState?.showErrorMessageByResponseCode(historyResponse.responseCode)
        } else viewState?.hideHistoryViewView()
    }

    /**
     * Handle total history response.
     */
    private fun handleTotalHistoryResponse(
        totalHistoryResponse: TotalHistoryGiftsResponse, context: Context
    ) {
        if (totalHistoryResponse.responseCode == 0) {
            val giftResponseHistory = totalHistoryResponse.totalGiftsHistory
            if (giftResponseHistory != null && !giftResponseHistory.isEmpty()) {
                val umOfGifts = createGiftsForShowing(giftResponseHistory, context)
                // Size 0 happens when the totals object is not empty but every count is zero; a
                // single row uses a separate single-gift layout.
                when (umOfGifts.size) {
                    0 -> viewState?.hideTotalHistoryViewView()
                    1 -> viewState?.showSingleTotalGift(umOfGifts[0])
                    else -> viewState?.showTotalHistoryGifts(umOfGifts)
                }
            } else viewState?.hideTotalHistoryViewView()
        } else if (totalHistoryResponse.responseCode != -40) {
            viewState?.showErrorMessageByResponseCode(totalHistoryResponse.responseCode)
        } else viewState?.hideTotalHistoryViewView()
    }

    /** Split history list by months and years. */
    private fun splitByDate(gifts: List<GiftHistory>): List<GiftHistory> {
        // An empty list returns as a copy with no header.
        if (gifts.isEmpty()) return gifts.toMutableList()
        // After sorting newest first, a month change makes iterator.set swap the current gift for
        // a header, and iterator.add puts the gift back right after it. The cursor then continues
        // with the next original element. For gifts dated Mar 10, Mar 2 and Feb 20 the result is
        // [Mar header, Mar 10, Mar 2, Feb header, Feb 20].
        val list = gifts.sortedByDescending { dateFormat.parse(it.date) }.toMutableList()
        val iterator = list.listIterator()
        var previousEl = iterator.next()
        while (iterator.hasNext()) {
            val currentEl = iterator.next()
            if (differentMonths(previousEl, currentEl)) {
                val str = dateShowFormat.format(dateFormat.parse(currentEl.date) ?: Date())
                iterator.set(DateGiftHistory(str))
                iterator.add(currentEl)
            }
            // previousEl tracks the last gift, never a header, so each comparison is between two
            // real dates.
            previousEl = currentEl
        }
        // The loop only inserts headers at month changes, so the newest month's header is added
        // here at index 0.
        list.add(
            0, DateGiftHistory(
                dateShowFormat.format(
                    dateFormat.parse(list[0].date) ?: Date()
                )
            )
        )
        return list
    }

    /**
     * Get data about gifts.
     * Loads total gifts history and gifts history together.
     */
    fun getGiftsData(context: Context) {
        // Without a network neither request is made.
        if (!context.isNetworkAvailable()) {
            viewState?.showNetworkError()
            return
        }
        val totalHistoryResponse = getTotalGiftsHistory()
        val historyResponse = getGiftsHistory()
        // zip emits once both requests have answered. An error or timeout in either one goes to
        // the error consumer, which shows a server error and prints the stack trace.
        val disposable = Flowable.zip(totalHistoryResponse, historyResponse,
            BiFunction<TotalHistoryGiftsResponse, HistoryGiftsResponse, Any> { totalHistoryData, historyData ->
                if (giftIsEmpty(totalHistoryData, historyData)) {
                    // The zipper must not return null, so an empty lambda stands in when there is no view.
                    viewState?.showEmptyView() ?: {}
                } else {
                    // History is handled before totals, and each handler may show its own error
                    // message.
                    handleHistoryResponse(historyData)
                    handleTotalHistoryResponse(totalHistoryData, context)
                }
            }).subscribe(
            {}, { viewState?.showServerError().apply { it.printStackTrace() } }
        )
        // Keeping the subscription lets onDispose cancel requests still in flight.
        disposables.add(disposable)
    }

    //Unsubscribe
    override fun onDispose() {
        // clear disposes pending requests so no callback reaches the view afterwards, and leaves
        // the container usable for a later getGiftsData call.
        disposables.clear()
    }

    private companion object {
        private const val PATTERN = "yyyy-MM-dd HH:mm:ss"
        private const val PATTERN_FOR_SHOW = "LLLL yyyy"
    }
}
