/*
 * Parcelable value describing a chosen bank card; each of its three fields may be null.
 */
package com.cysania.alrarel2.domain.entities.card_saving

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectedBankCardEntity(
    val cardAlias: String?,
    val cardMask: String?,
    val cardLink: String?,
) : Parcelable
