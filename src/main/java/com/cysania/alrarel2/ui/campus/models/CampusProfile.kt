/*
 * Holds one campus user's account, identity document and editing permissions as an immutable value
 * that can travel between Android components as a Parcelable. Every property has a default, so an
 * instance can be built with no arguments.
 */
package com.cysania.alrarel2.ui.campus.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so a newly added property
 * is carried too. The editability flags default to true, the other flags to false.
 */
@Parcelize
data class CampusProfile(
    val accountCode: String = "",
    val accountId: String = "",
    val firstName: String = "",
    val familyName: String = "",
    val middleName: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val university: String = "",
    val isOMO: Boolean = false,
    val studentId: String = "",
    val birthday: String = "",
    val gender: String = "",
    val studentIdValidFor: Long = 0,
    val clientId: String = "",
    val documentCode: String = "",
    val documentNumber: String = "",
    val foreignTemporary: Boolean = false,
    val documentType: String = "",
    val documentIsValidated: String = "",
    val documentDescription: String = "",
    val documentSeries: String = "",
    val nameIsEditable: Boolean = true,
    val genderIsEditable: Boolean = true,
    val birthdayIsEditable: Boolean = true,
    val emailIsEditable: Boolean = true,
    val isPreviouslyHighPriority: Boolean = false,
    val msisdn: String? = null,
    val isNotAllowedForCampus: Boolean = false,
    val userName: String? = null
) : Parcelable
