/*
 * Immutable value holding a visibility flag, a title, a date string and a color resource.
 */
package com.cysania.alrarel2.utils.extensions

data class NextFeeData(
    val visibility: Boolean,
    val tariffDateTitle: String,
    val tariffDate: String,
    val colorRes: Int
)
