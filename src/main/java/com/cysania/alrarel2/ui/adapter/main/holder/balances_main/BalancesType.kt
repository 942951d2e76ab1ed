/*
 * Lists two balance categories: ACCOUNT and MAIN.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.balances_main

enum class BalancesType {
    ACCOUNT, MAIN
}
