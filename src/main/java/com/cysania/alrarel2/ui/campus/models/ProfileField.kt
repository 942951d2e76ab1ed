/*
 * A Parcelable profile row where every property has a default, so ProfileField() gives an editable
 * INITIALS row; only isEditable can change afterward.
 */
package com.cysania.alrarel2.ui.campus.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileField(
    val type: ProfileFieldType = ProfileFieldType.INITIALS,
    val typeText: String = "",
    val data: String = "",
    val icon: Int = 0,
    val studentIdExpirationDate: Long = 0L,
    var isEditable: Boolean = true
) : Parcelable
