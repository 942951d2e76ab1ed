/*
 * Tab indices that BalancesPagerAdapter maps to balance fragments, in page order.
 */
@file:JvmName("BalancesPagerAdapterKt")

package com.cysania.alrarel2.ui.adapter.balances

const val INTERNET_POSITION = 0
const val MINUTES_POSITION = 1
const val SMS_POSITION = 2
const val BONUSES_POSITION = 3
