@file:JvmName("SimagotchiCashbackAdapterKt")

package com.cysania.alrarel2.ui.simagotchi.status

/**
 * View-type ids for cashback list rows; each value must stay distinct.
 */
private const val CASHBACK_ITEM = 0

private const val CASHBACK_DATE_ITEM = 1

private const val ADDITIONAL_CASHBACK_ITEM = 2
