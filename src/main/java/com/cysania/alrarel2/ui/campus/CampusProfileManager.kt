/*
 * Converts campus user data between the network entities and the UI profile model. buildProfileUI
 * merges a CampusUser with the stored MultiAccountEntity into a CampusProfile, and
 * createCampusUserData and updateCampusUserData turn form input or an edited CampusProfile back
 * into request entities. Editability flags on the account entity decide, field by field, whether
 * the campus value or the account's own value is shown. Birthdays arrive as epoch millis or
 * "dd.MM.yyyy" text, are shown as "dd MMMM yyyy" text and leave as ISO 8601 strings, so the shown
 * text must parse back with the same pattern and default locale. The class holds no state.
 */
package com.cysania.alrarel2.ui.campus

import com.cysania.alrarel2.domain.entities.campus.CampusUser
import com.cysania.alrarel2.domain.entities.campus.CampusUserToRegister
import com.cysania.alrarel2.domain.entities.campus.CampusUserToUpdate
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.campus.models.CampusProfile
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CampusProfileManager {

    companion object {
        private const val BIRTHDAY_DATA_INPUT_FORMAT = "dd.MM.yyyy"
        /**
         * Month names come from the default locale, so a profile built under one locale must be
         * submitted under the same locale for its birthday to parse back.
         */
        private const val BIRTHDAY_UI_FORMAT = "dd MMMM yyyy"
        /**
         * Time zone ID used for every ISO 8601 output, whatever the device zone is.
         */
        private const val TIME_ZONE = "Europe/Kiev"
        /**
         * Separator between series and number in the student ID text; studentIdData splits on it.
         */
        private const val HYPHEN = "№"
        /**
         * Sent in place of an empty middle name.
         */
        private const val BLANK_FIELD = " "

        private const val DOCUMENT_SERIES_INDEX = 0
        private const val DOCUMENT_NUMBER_INDEX = 1
    }

    /**
     * Editable birthdays come from campusBirthday in epoch millis, where 0 means unset and yields
     * an empty string. Otherwise the account's text is reformatted, e.g. "05.03.2001" becomes "05
     * March 2001" under an English locale. Unparseable text yields an empty string, because parse
     * with a ParsePosition returns null instead of throwing.
     */
    private fun mapBirthdayUi(
        dataCollectionBirthday: String,
        campusBirthday: Long,
        isEditable: Boolean
    ): String = buildString {
        val birthdayFormatter = SimpleDateFormat(BIRTHDAY_UI_FORMAT, Locale.getDefault())
        if (isEditable) {
            if (campusBirthday != 0L) {
                append(birthdayFormatter.format(Date(campusBirthday)))
            }
        } else {
            append(
                SimpleDateFormat(BIRTHDAY_DATA_INPUT_FORMAT, Locale.getDefault())
                    .parse(dataCollectionBirthday, ParsePosition(0))?.let { birthdayFormatter.format(it) }
                    .orEmpty()
            )
        }
    }

    /**
     * Formats the parsed date with the offset of TIME_ZONE and no milliseconds. Text that doesn't
     * parse, including an empty birthday, falls back to the current time. Parsing uses the device
     * zone, so midnight there can come out as another hour, or another day, in the output.
     */
    private fun mapBirthdayUiToISO8601(it: String): String {
        val date = SimpleDateFormat(
            BIRTHDAY_UI_FORMAT,
            Locale.getDefault()
        ).parse(it, ParsePosition(0))?.time ?: System.currentTimeMillis()
        return ISO8601Utils.format(
            Date(date),
            false,
            TimeZone.getTimeZone(TIME_ZONE)
        )
    }

    private fun mapStudentIdExpirationToISO8601(
        value: Long
    ): String = ISO8601Utils.format(
        Date(value),
        false,
        TimeZone.getTimeZone(TIME_ZONE)
    )

    private fun defineEmail(
        emailIsEditable: Boolean,
        campusEmail: String,
        dataCollectionEmail: String
    ): String {
        // The account email is used only when the campus email is empty and the field is locked;
        // an editable field shows the campus value even when it is empty.
        return if (campusEmail.isEmpty() && !emailIsEditable) {
            dataCollectionEmail
        } else {
            campusEmail
        }
    }

    fun buildProfileUI(
        multiAccountEntity: MultiAccountEntity,
        campusUser: CampusUser
    ): CampusProfile {
        // Both phone fields take the account's number, and the email picked by defineEmail is
        // trimmed before use.
        return CampusProfile(
            accountCode = campusUser.accountCode,
            accountId = campusUser.accountId,
            firstName = campusUser.firstName,
            middleName = campusUser.middleName,
            familyName = campusUser.familyName,
            phoneNumber = multiAccountEntity.phoneNumber,
            msisdn = multiAccountEntity.phoneNumber,
            email = defineEmail(multiAccountEntity.emailIsEditable, campusUser.email, multiAccountEntity.email).trim(),
            university = campusUser.university,
            isOMO = campusUser.isOMO,
            studentId = campusUser.studentId,
            birthday = mapBirthdayUi(
                multiAccountEntity.birthday,
                campusUser.birthday,
                multiAccountEntity.birthdayIsEditable
            ),
            gender = if (multiAccountEntity.genderIsEditable) {
                // Locale.ROOT keeps the uppercasing independent of the device language.
                campusUser.gender.uppercase(Locale.ROOT)
            } else {
                multiAccountEntity.gender.uppercase(Locale.ROOT)
            },
            studentIdValidFor = campusUser.studentIdValidFor,
            clientId = campusUser.clientId,
            documentCode = campusUser.passportCode,
            documentNumber = campusUser.passportNumber,
            foreignTemporary = campusUser.foreignTemporary,
            documentType = campusUser.passportType,
            documentIsValidated = campusUser.passportIsValidated,
            documentDescription = campusUser.passportDescription,
            documentSeries = campusUser.passportSeries,
            nameIsEditable = multiAccountEntity.nameIsEditable,
            genderIsEditable = multiAccountEntity.genderIsEditable,
            birthdayIsEditable = multiAccountEntity.birthdayIsEditable,
            emailIsEditable = multiAccountEntity.emailIsEditable,
            isPreviouslyHighPriority = campusUser.isPreviouslyHighPriority,
            isNotAllowedForCampus = campusUser.isNotAllowedForCampus,
            userName = multiAccountEntity.name
        )
    }

    // Student ID is entered as "<series> № <number>"
    private fun studentIdData(studentID: String): List<String> {
        // Without the sign the list has one element, so reading index 1 in createCampusUserData
        // throws; extra signs give more parts, of which only the first two are read.
        return studentID.split(HYPHEN)
    }

    fun createCampusUserData(
        gender: String,
        birthday: String,
        givenName: String,
        middleName: String,
        familyName: String,
        studentId: String,
    ): CampusUserToRegister {
        // e.g. "AB № 123456" splits into "AB " and " 123456", which are trimmed to "AB" and
        // "123456".
        val dataStudentID = studentIdData(studentId)
        return CampusUserToRegister(
            gender = gender,
            birthday = mapBirthdayUiToISO8601(birthday),
            familyName = familyName,
            middleName = middleName,
            givenName = givenName,
            studentCardSeries = dataStudentID[DOCUMENT_SERIES_INDEX].trim(),
            studentCardNumber = dataStudentID[DOCUMENT_NUMBER_INDEX].trim()
        )
    }

    /**
     * Maps the edited profile back to a request. The birthday text returns to ISO 8601 through the
     * UI pattern, and the student ID expiry millis are formatted in the same zone.
     */
    fun updateCampusUserData(updatedProfile: CampusProfile): CampusUserToUpdate {
        return CampusUserToUpdate(
            partyId = updatedProfile.clientId,
            documentCode = updatedProfile.documentCode,
            accountCode = updatedProfile.accountCode,
            gender = updatedProfile.gender,
            email = updatedProfile.email,
            birthday = mapBirthdayUiToISO8601(updatedProfile.birthday),
            givenName = updatedProfile.firstName,
            middleName = updatedProfile.middleName.ifEmpty { BLANK_FIELD },
            familyName = updatedProfile.familyName,
            studentCardNumber = updatedProfile.documentNumber,
            studentCardSeries = updatedProfile.documentSeries,
            studentCardValidDate = mapStudentIdExpirationToISO8601(updatedProfile.studentIdValidFor),
            university = updatedProfile.university,
            msisdn = updatedProfile.msisdn
        )
    }
}
