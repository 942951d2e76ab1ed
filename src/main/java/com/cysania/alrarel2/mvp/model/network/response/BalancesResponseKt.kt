/*
 * String codes naming balance kinds, and an ordering of balance entries by kind: sortBalances
 * groups entries by type and joins the listed kinds in a fixed order.
 */
package com.cysania.alrarel2.mvp.model.network.response

const val TARIFF_SUBSCRIPTION_TYPE  = "TARIFF_SUBSCRIPTION_TYPE"
const val VOLIA_BUNDLE_TYPE         = "VoliaBundle"
const val TURBO_BALANCE_TYPE        = "Turbo"
const val DEBT_BALANCE              = "Debt"
const val BONUSES_BALANCE           = "Bonuses"
const val BONUSES_CODE              = "Line_Bonus"
const val MONEY_BALANCE             = "Money"
const val UAH_BALANCE               = "UAH"
const val MAIN_BALANCE              = "Main"
const val SMS_BALANCE               = "SMS"
const val SECONDS_BALANCE           = "Seconds"
const val BYTES_BALANCE             = "Bytes"
const val MMS_BALANCE               = "MMS"
const val UNKNOWN_BALANCE           = "UNKNOWN"

/**
 * Copies the list under key into a new mutable list, or returns an empty one when the key is
 * absent.
 */
fun <K, V> Map<K, List<V>>.getListOrEmpty(key: K): MutableList<V> {
    return (this[key].orEmpty()).toMutableList()
}

fun List<BalancesResponse.BalanceDetails>.sortBalances(): List<BalancesResponse.BalanceDetails> {
    return groupBy { it.type }.let {
        val bytes = it.getListOrEmpty(BYTES_BALANCE)
        val seconds = it.getListOrEmpty(SECONDS_BALANCE)
        val sms = it.getListOrEmpty(SMS_BALANCE)
        val tariff = it.getListOrEmpty(TARIFF_SUBSCRIPTION_TYPE)
        val voliaBundle = it.getListOrEmpty(VOLIA_BUNDLE_TYPE)
        val turbo = it.getListOrEmpty(TURBO_BALANCE_TYPE)
        val bonuses = it.getListOrEmpty(BONUSES_BALANCE)
        // Types outside these seven, such as Debt or Money, are dropped, and groupBy keeps the
        // input order within each kind.
        bytes + seconds + sms + tariff + voliaBundle + turbo + bonuses
    }
}
