/*
 * View-type ids returned by getItemViewType and matched when holders are created.
 */
@file:JvmName("TariffsRecyclerAdapterKt")

package com.cysania.alrarel2.ui.adapter.main.holder.tariffs

const val TARIFF_HOLDER = 0
const val GET_MORE_TARIFF_HOLDER = 1
