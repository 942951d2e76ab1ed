/*
 * Parcelable menu item; the Parcelable code is generated from the constructor properties, and icon
 * has no default.
 */
package com.cysania.alrarel2.mvp.model.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MainMenuEntity(
    val title: String = "",
    val type: Int = 0,
    val icon: Int,
    var colorTheme: Int = 3040,
    var isViewAllNeeded: Boolean = false
) : Parcelable
