/*
 * View types for BaseBalanceAdapter: a balance row or the padding order row.
 */
@file:JvmName("BaseBalanceAdapterKt")

package com.cysania.alrarel2.ui.adapter.balances

const val BALANCE_HOLDER = 0

const val ORDER_BALANCE_HOLDER = 1
