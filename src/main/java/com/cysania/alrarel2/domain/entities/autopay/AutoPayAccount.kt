/*
 * Parcelable holder of a mutable acceptedRule flag; @Parcelize generates the parceling code.
 */
package com.cysania.alrarel2.domain.entities.autopay

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPayAccount(
    var acceptedRule: Boolean
) : Parcelable
