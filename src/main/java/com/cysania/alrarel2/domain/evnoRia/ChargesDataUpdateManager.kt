/*
 * Rate-limits charges refreshes, keeping counters and timestamps in SharedPreferences. canUpdate
 * allows at most seven calls per one-minute window. While data is present,
 * shouldTakeDataFromBackend lets each category and month go to the backend once per five-minute
 * window; when no data is present it always does. Category counters are keyed by category name and
 * zero-based month, and all go back to 1 when a window expires. init must run before any other
 * call, since every method reads the stored preferences.
 */
package com.cysania.alrarel2.domain.evnoRia

import android.content.SharedPreferences
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import com.cysania.alrarel2.utils.extensions.getChargesCategoryUpdatedCounter
import com.cysania.alrarel2.utils.extensions.getChargesLastBackendUpdate
import com.cysania.alrarel2.utils.extensions.getChargesSwipeCounter
import com.cysania.alrarel2.utils.extensions.getChargesSwipeLastUpdateTime
import com.cysania.alrarel2.utils.extensions.setChargesCategoryUpdatedCounter
import com.cysania.alrarel2.utils.extensions.setChargesLastBackendUpdate
import com.cysania.alrarel2.utils.extensions.setChargesSwipeCounter
import com.cysania.alrarel2.utils.extensions.setChargesSwipeLastUpdateTime
import java.util.Calendar
import kotlin.properties.Delegates

object ChargesDataUpdateManager  {

    private const val CHARGES_SUMMARY = "summary"

    private const val LAST_AVAILABLE_MONTHS_AMOUNT = 3
    private const val MONTHS_AMOUNT = 12

    private const val UPDATE_LIMIT = 1
    private const val SWIPE_LIMIT = 7

    private const val MINUTES_LIMIT_MILLIS = 5 * 60 * 1000L
    private const val SWIPE_LIMIT_MILLIS = 60 * 1000L

    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Every assignment is written straight to preferences, so it must not be set before
     * sharedPreferences exists; init assigns that field first.
     */
    private var swipeCounter: Int by Delegates.observable(0) { _, _, newValue ->
        sharedPreferences.setChargesSwipeCounter(newValue)
    }

    /**
     * Zero-based Calendar months: the current one and the two before it, filled by init.
     */
    private var availableMonthNumbers = listOf<Int>()

    private fun getCategoryCounter(
        parentGroupCode: String,
        month: String,
    ): Int {
        val categoryName = getCategoryName(parentGroupCode)
        return sharedPreferences.getChargesCategoryUpdatedCounter(categoryName, month)
    }

    private fun getCategoryName(parentGroupCode: String): String {
        // An empty code stands for the overall summary, so it shares the "summary" counters.
        return if (parentGroupCode.isEmpty()) CHARGES_SUMMARY else parentGroupCode
    }

    private fun runBackendUpdateTimer(
        parentGroupCode: String,
        period: Calendar,
    ): Boolean {
        val month = period.get(Calendar.MONTH).toString()

        val currentTime = System.currentTimeMillis()
        // After more than five minutes every counter returns to 1, which lets the next check for
        // each category pass once.
        if (currentTime - sharedPreferences.getChargesLastBackendUpdate() > MINUTES_LIMIT_MILLIS) {
            resetAllCategoryCounters()
            sharedPreferences.setChargesLastBackendUpdate(currentTime)
        }

        // Passes only at 1; one increment in setCategoryUpdatedCounter makes it 2, blocking
        // fetches until the next reset.
        return getCategoryCounter(parentGroupCode, month) <= UPDATE_LIMIT
    }

    private fun setAvailableMonths() {
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        availableMonthNumbers = mutableListOf<Int>().also { availableMonth ->
            repeat(LAST_AVAILABLE_MONTHS_AMOUNT) { month ->
                var nextAvailableMonth = (currentMonth - month + MONTHS_AMOUNT) % MONTHS_AMOUNT
                availableMonth.add(nextAvailableMonth)
            }
        }
    }

    private fun setCategoryUpdatedCounter(parentGroupCode: String,
                                          month: String) {
        var counter = getCategoryCounter(parentGroupCode, month)
        counter++
        sharedPreferences.setChargesCategoryUpdatedCounter(getCategoryName(parentGroupCode), counter, month)
    }

    fun canUpdate(): Boolean {
        // The call is counted before the window check, so after an expired minute this call
        // restarts the count at 1. Example: the eighth call within a minute gives 8 > 7 and
        // returns false.
        swipeCounter++
        val currentTime = System.currentTimeMillis()

        if (currentTime - sharedPreferences.getChargesSwipeLastUpdateTime() > SWIPE_LIMIT_MILLIS) {
            swipeCounter = 1
            sharedPreferences.setChargesSwipeLastUpdateTime(currentTime)
        }

        return swipeCounter <= SWIPE_LIMIT
    }
    fun init(sharedPreferences: SharedPreferences) {
        setAvailableMonths()

        // Only the first preferences object is kept; later calls just recompute the available
        // months.
        if (!this::sharedPreferences.isInitialized) {
            this.sharedPreferences = sharedPreferences
            swipeCounter = sharedPreferences.getChargesSwipeCounter()
        }
    }

    /**
     * Summary counters cover all twelve months, item categories only the three available ones.
     * Zeroed timestamps make the next checks treat both windows as expired.
     */
    fun resetAllCategoryCounters(withTimersReset: Boolean = false) {
        ChargeItem.values().forEach { entityItem ->
            availableMonthNumbers.forEach { month ->
                sharedPreferences.setChargesCategoryUpdatedCounter(entityItem.parentGroupCode.toString(), 1, month.toString())
            }
        }
        repeat(MONTHS_AMOUNT) { month ->
            sharedPreferences.setChargesCategoryUpdatedCounter(CHARGES_SUMMARY, 1, month.toString())
        }

        if (withTimersReset) {
            sharedPreferences.setChargesLastBackendUpdate(0)
            sharedPreferences.setChargesSwipeLastUpdateTime(0)
        }
    }

    fun shouldTakeDataFromBackend(
        parentGroupCode:String = "",
        isDataPresent:Boolean,
        period:Calendar,
        isNetworkAvailable: Boolean
        ):Boolean {
        if (!isNetworkAvailable) return false

        val month = period.get(Calendar.MONTH).toString()
        // With data present a fetch needs the timer check to pass. Without data it always fetches,
        // but the timer still runs so an expired window resets first. Example: data present,
        // counter 1 gives true and counter 2; a repeat within five minutes gives false.
        return when {
            (isDataPresent &&
                    runBackendUpdateTimer(parentGroupCode, period))  -> {
                setCategoryUpdatedCounter(parentGroupCode, month)
                true
            }
            !isDataPresent -> {
                runBackendUpdateTimer(parentGroupCode, period)
                setCategoryUpdatedCounter(parentGroupCode, month)
                true
            }
            else -> false
        }
    }
}
