/*
 * Parcelable result holding one product code, read back from the returned intent.
 */
package com.cysania.alrarel2.mvp.model.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Output(
    val productCode: String
) : Parcelable
