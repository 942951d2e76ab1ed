/*
 * Builds a CampusPickerDialog on the fragment's activity, runs the builder lambda to set
 * listeners, and creates the AlertDialog. It defaults to gender mode with no items.
 */
@file:JvmName("CampusPickerDialogKt")

package com.cysania.alrarel2.ui.campus

import android.app.AlertDialog
import androidx.fragment.app.Fragment

inline fun Fragment.createCampusPickerDialog(
    selectedItem: String,
    items : List<String> = emptyList(),
    isGenderPicker: Boolean = true,
    builder: CampusPickerDialog.() -> Unit
): AlertDialog = CampusPickerDialog(selectedItem, items, isGenderPicker, requireActivity()).apply(builder).create()
