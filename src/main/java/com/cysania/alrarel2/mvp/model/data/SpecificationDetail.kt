/*
 * A single parcelable name and value pair, both required non-null strings.
 */
package com.cysania.alrarel2.mvp.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecificationDetail(
    val name: String,
    val value: String
) : Parcelable
