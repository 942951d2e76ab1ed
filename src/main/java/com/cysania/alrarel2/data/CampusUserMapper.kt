/*
 * Converts a campus user response into a CampusUser, choosing between a full form and a name-only
 * form by whether identification data is present. Both forms derive isPreviouslyHighPriority from
 * the customer status in the same way, and both pass notAllowedForCampus through unchanged. The
 * full form also reads contact and study values from the first general specification and copies
 * the passport fields, defaulting each missing one to an empty string, false or 0L.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.campus.CampusUser
import com.cysania.alrarel2.mvp.model.data.CampusUserEntity

class CampusUserMapper {
    companion object {
        /**
         * A customer status equal to this value, or an empty one, makes isPreviouslyHighPriority
         * false.
         */
        private const val IDENTIFIED_CAMPUS = "IDENTIFIED_CAMPUS"

        /**
         * userRegistered is always true here. isPreviouslyHighPriority separately reflects the customer status.
         */
        private fun createRegisteredUser(user: CampusUserEntity): CampusUser {
            val campusUserEntity = user.campusUser
            // A null list gives no specifications, but a non-null empty list makes first() throw.
            val specs =  campusUserEntity.generalSpecification?.first()?.specifications ?: listOf()
            val passportData = campusUserEntity.individualIdentifications
            // isPreviouslyHighPriority is true only for a non-empty status other than IDENTIFIED_CAMPUS.
            val isRegistered = campusUserEntity.customerStatus != IDENTIFIED_CAMPUS && campusUserEntity.customerStatus.isNotEmpty()

            return CampusUser(
                    firstName = campusUserEntity.givenNames,
                    familyName = campusUserEntity.familyNames,
                    middleName = campusUserEntity.middleNames,
                    email = specs.find { it.name == "email" }?.value?.trim().orEmpty(),
                    university = specs.find { it.name == "university" }?.value.orEmpty(),
                    studentState = specs.find { it.name == "studentState" }?.value.orEmpty(),
                    isOMO = specs.find { it.name == "isOMO" }?.value?.toBooleanStrict() ?: false,
                    studentId = "${passportData?.passportSeries.orEmpty()} №${passportData?.passportNumber.orEmpty()}",
                    birthday = campusUserEntity.birthday,
                    gender = campusUserEntity.gender,
                    studentIdValidFor = passportData?.validFor?.endDateTime ?: 0L,
                    clientId = campusUserEntity.clientId,
                    passportCode = passportData?.passportCode.orEmpty(),
                    passportNumber = passportData?.passportNumber.orEmpty(),
                    foreignTemporary = passportData?.foreignTemporary ?: false,
                    passportType = passportData?.passportType.orEmpty(),
                    passportIsValidated = passportData?.passportIsValidated.orEmpty(),
                    passportDescription = passportData?.passportDescription.orEmpty(),
                    passportSeries = passportData?.passportSeries.orEmpty(),
                    accountCode = campusUserEntity.accountCode,
                    accountId = campusUserEntity.accountId,
                    isPreviouslyHighPriority = isRegistered,
                    userRegistered = true,
                    isNotAllowedForCampus = user.notAllowedForCampus
            )
        }

        /**
         * Only the names, client id and flags are set here, so the remaining fields take the
         * constructor's defaults.
         */
        private fun createUnregisteredUser(user: CampusUserEntity): CampusUser {
            val campusUserEntity = user.campusUser
            // This uses the same status rule as the registered form, so the two must be changed
            // together.
            val isRegistered = campusUserEntity.customerStatus != IDENTIFIED_CAMPUS && campusUserEntity.customerStatus.isNotEmpty()

            return CampusUser(
                    firstName = campusUserEntity.givenNames,
                    familyName = campusUserEntity.familyNames,
                    middleName = campusUserEntity.middleNames,
                    clientId = campusUserEntity.clientId,
                    isPreviouslyHighPriority = isRegistered,
                    userRegistered = false,
                    isNotAllowedForCampus = user.notAllowedForCampus
            )
        }

        fun mapToCampusUser(user: CampusUserEntity): CampusUser = with(user) {
            // Only the presence of individualIdentifications decides which form is built, and the
            // customer status plays no part in that choice.
            val isRegistered = campusUser.individualIdentifications != null

            if (isRegistered) {
                // createRegisteredUser always returns a value, so this path returns whenever
                // identification data exists.
                createRegisteredUser(this)?.let {
                    return it
                }
            }

            return createUnregisteredUser(this)
        }
    }
}
