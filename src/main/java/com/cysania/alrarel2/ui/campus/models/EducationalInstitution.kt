/*
 * A Parcelable institution record whose city is empty when not given.
 */
package com.cysania.alrarel2.ui.campus.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EducationalInstitution(
    val id: Int,
    val name: String,
    val city: String = ""
) : Parcelable
