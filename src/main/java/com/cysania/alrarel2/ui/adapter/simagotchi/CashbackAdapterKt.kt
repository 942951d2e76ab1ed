/*
 * View type ids for CashbackAdapter; each value must stay distinct.
 */
package com.cysania.alrarel2.ui.adapter.simagotchi

internal const val CASHBACK_DATE_ITEM = 1
internal const val CASHBACK_ITEM = 0
internal const val ADDITIONAL_CASHBACK_ITEM = 2
