/*
 * A named group of name and value specification details, parcelable for Android intents and
 * bundles.
 */
package com.cysania.alrarel2.mvp.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Specification(
    val name: String,
    val specifications: List<SpecificationDetail>
) : Parcelable
