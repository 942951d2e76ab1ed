/*
 * Turns a profile response into a MultiAccountEntity. It indexes specification entries by name,
 * then picks four known fields, taking each one's value and editability; a field that is missing
 * becomes an empty string and is treated as editable.
 */
@file:JvmName("ProfileResponseKt")

package com.cysania.alrarel2.mvp.model.network.response.profile

import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity

fun ProfileResponse.mapTo(): MultiAccountEntity {
    val map: MutableMap<String, Specifications> = LinkedHashMap()

    // Index the first client's first specification group by specification name
    for (specifications in clientInfoList?.firstOrNull()?.generalSpecification?.firstOrNull()?.specifications.orEmpty()) {
        // When a name repeats, the later entry replaces the earlier one; a null at any level of
        // the chain leaves the map empty.
        map[specifications.name] = specifications
    }

    val name: String = map[NAME]?.value ?: ""
    val gender = map[GENDER]?.value ?: ""
    val dob = map[BIRTHDAY]?.value ?: ""
    val email = map[EMAIL]?.value ?: ""
    // If a field is absent, it is editable by default; for example, with no first_name, the name
    // is empty and nameIsEditable is true.
    val isNameEditable = map[NAME]?.isEditable ?: true
    val isGenderEditable = map[GENDER]?.isEditable ?: true
    val isBirthdayEditable = map[BIRTHDAY]?.isEditable ?: true
    val isEmailEditable = map[EMAIL]?.isEditable ?: true

    return MultiAccountEntity(
        name = name,
        gender = gender,
        birthday = dob,
        email = email,
        nameIsEditable = isNameEditable,
        genderIsEditable = isGenderEditable,
        birthdayIsEditable = isBirthdayEditable,
        emailIsEditable = isEmailEditable
    )
}

/**
 * The lookup compares these keys exactly, including case.
 */
const val NAME = "first_name"
const val GENDER = "gender"
const val BIRTHDAY = "birthDay"
const val EMAIL = "email"
public const val IS_GIFT = "isGiftForData"
public const val IS_EDITABLE = "isEditable"
