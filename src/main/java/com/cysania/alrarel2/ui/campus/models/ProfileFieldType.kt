/*
 * Lists the kinds of profile row a ProfileField can carry.
 */
package com.cysania.alrarel2.ui.campus.models

enum class ProfileFieldType {
    INITIALS, EMAIL, PHONE_NUMBER, EDUCATION, STUDENT_ID, BIRTHDAY, GENDER
}
