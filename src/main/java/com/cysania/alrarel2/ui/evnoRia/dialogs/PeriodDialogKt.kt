/*
 * Creates a PeriodDialog on the hosting activity and runs the builder lambda, so callers can set
 * btnApplyListener before create(). It returns create()'s result.
 */
@file:JvmName("PeriodDialogKt")

package com.cysania.alrarel2.ui.evnoRia.dialogs

import androidx.fragment.app.Fragment
import java.util.Calendar

fun Fragment.createPeriodPickerDialog(
    selectedPeriod: Calendar,
    language: String,
    lineActivationDate: String,
    builder: PeriodDialog.() -> Unit,
) = PeriodDialog(
    selectedPeriod = selectedPeriod,
    context = requireActivity(),
    language = language,
    lineActivationDate = lineActivationDate,
).let {
    builder(it)
    return@let it.create()
}
