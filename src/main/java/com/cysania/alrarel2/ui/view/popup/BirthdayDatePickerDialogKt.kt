/*
 * Builds a BirthdayDatePickerDialog on the host activity, applies the block, then returns the
 * created, unshown dialog.
 */
@file:JvmName("BirthdayDatePickerDialogKt")

package com.cysania.alrarel2.ui.view.popup

import android.app.AlertDialog
import androidx.fragment.app.Fragment

fun Fragment.createDatePickerDialog(
    builder: BirthdayDatePickerDialog.() -> Unit
): AlertDialog {
    return BirthdayDatePickerDialog(requireActivity()).apply { builder() }.create()
}
