/*
 * Sizes a bank card item binding to the screen width minus the margin dimension, at a 1.6
 * width-to-height ratio, and returns the same binding so calls can chain.
 */
@file:JvmName("BankCardAdapterKt")

package com.cysania.alrarel2.ui.adapter.card_saving

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemBankCardListBinding

fun ItemBankCardListBinding.scale(): ItemBankCardListBinding {
    val metrics = root.context.resources.displayMetrics
    val margins = root.resources.getDimensionPixelSize(R.dimen._48dp)
    val width = metrics.widthPixels - margins
    with(root) {
        layoutParams.width = width
        layoutParams.height = (width / 1.6).toInt()
    }
    bankCardView.requestLayout()
    return this
}
