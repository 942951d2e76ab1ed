/*
 * Immutable record of a campus user's personal, student, passport and account details, plus flags
 * for registration and campus access.
 */
package com.cysania.alrarel2.domain.entities.campus

/**
 * Only userRegistered has no default, so every constructor call must pass it; any other field left
 * out becomes an empty string, false, or 0 for the two Long fields.
 */
data class CampusUser(
    val firstName: String = "",
    val familyName: String = "",
    val middleName: String = "",
    val email: String = "",
    val university: String = "",
    val studentState: String = "",
    val isOMO: Boolean = false,
    val studentId: String = "",
    val birthday: Long = 0L,
    val gender: String = "",
    val studentIdValidFor: Long = 0L,
    val clientId: String = "",
    val passportCode: String = "",
    val passportNumber: String = "",
    val foreignTemporary: Boolean = false,
    val passportType: String = "",
    val passportIsValidated: String = "",
    val passportDescription: String = "",
    val passportSeries: String = "",
    val accountCode: String = "",
    val accountId: String = "",
    val isPreviouslyHighPriority: Boolean = false,
    val userRegistered: Boolean,
    val isNotAllowedForCampus: Boolean = false
)
