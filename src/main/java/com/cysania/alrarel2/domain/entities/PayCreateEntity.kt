/*
 * Parcelable pair of nullable task and transaction identifiers, both null by default.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayCreateEntity(
    var taskId: String? = null,
    var transactionId: String? = null
) : Parcelable
