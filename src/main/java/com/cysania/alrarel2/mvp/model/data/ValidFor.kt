/*
 * Wraps a single Long end time as a parcelable value.
 */
package com.cysania.alrarel2.mvp.model.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidFor(
    val endDateTime: Long
): Parcelable
