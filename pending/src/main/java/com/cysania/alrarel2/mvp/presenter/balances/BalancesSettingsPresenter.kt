package com.cysania.alrarel2.mvp.presenter.balances

/**
 * Top-level constant, readable without a presenter instance and inlined at compile time.
 */
const val MAX_BALANCES_AMOUNT = 4
