/*
 * Carries a user's profile as an immutable, parcelable value.
 */
package com.cysania.alrarel2.mvp.model.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Each property has a default, so User() needs no arguments; the two nullable fields start as
 * null.
 */
@Parcelize
data class User(
    val gender: String = "n",
    val birthday: Long = 0,
    val givenNames: String = "",
    val middleNames: String = "",
    val familyNames: String = "",
    val accountCode: String = "",
    val accountId: String = "",
    val individualIdentifications: IndividualIdentifications? = null,
    val clientId: String = "",
    val generalSpecification: List<Specification>? = null,
    val customerStatus: String = ""
): Parcelable
