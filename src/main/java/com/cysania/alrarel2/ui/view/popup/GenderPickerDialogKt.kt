/*
 * Builds a GenderPickerDialog on the host activity, applies the block, and returns the created
 * dialog.
 */
@file:JvmName("GenderPickerDialogKt")

package com.cysania.alrarel2.ui.view.popup

import android.app.AlertDialog
import androidx.fragment.app.Fragment

fun Fragment.createGenderPickerDialog(
    builder: GenderPickerDialog.() -> Unit
): AlertDialog {
    return GenderPickerDialog(requireActivity()).apply { builder() }.create()
}
