/*
 * Parcelable holder of one mutable, nullable flag whose default, null, is distinct from false.
 */
package com.cysania.alrarel2.domain.entities.credit

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TariffUniversalEntity(
    var isUniversal: Boolean? = null): Parcelable
