/*
 * Builds a FilteringDialog with the hosting activity as context, runs the builder lambda on it,
 * for example to set btnApplyListener, and returns create()'s result. requireActivity() throws if
 * the fragment is not attached.
 */
@file:JvmName("FilteringDialogKt")

package com.cysania.alrarel2.ui.evnoRia.dialogs

import androidx.fragment.app.Fragment
import com.cysania.alrarel2.ui.evnoRia.FilteringOption
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem

fun Fragment.createFilteringDialog(
    selectedChargeItem: ChargeItem,
    selectedFilter: FilteringOption,
    builder: FilteringDialog.() -> Unit,
) = FilteringDialog(
    selectedChargeItem = selectedChargeItem,
    selectedFilter = selectedFilter,
    context = requireActivity()
).let {
    builder(it)
    return@let it.create()
}
