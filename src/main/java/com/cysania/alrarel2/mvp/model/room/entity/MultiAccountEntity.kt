/*
 * Maps one Room table, multi_account, where each row is a stored account with its contact details,
 * auth token, main-account and auth flags, profile fields, and per-field flags saying whether the
 * profile can be edited.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting with id 0 makes Room generate the key. For the three name, gender and birthday
 * editable columns, the SQL default of 1 applies only to rows written without that column, while
 * objects built in Kotlin start at false, and email_is_editable has no SQL default.
 */
@Entity(tableName = "multi_account")
data class MultiAccountEntity(

        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,

        @ColumnInfo(name = "name")
        var name: String = "",

        @ColumnInfo(name = "phone_number")
        var phoneNumber: String = "",

        @ColumnInfo(name = "status")
        var status: String = "",

        @ColumnInfo(name = "adding_date")
        var addingDate: String = "",

        @ColumnInfo(name = "notification")
        var notification: Boolean = false,

        @ColumnInfo(name = "token")
        var token: String = "",

        @ColumnInfo(name = "is_main")
        var isMain: Boolean = false,

        @ColumnInfo(name = "sub_id")
        var subId: String = "",

        @ColumnInfo(name = "needAuth")
        var isNeedAuth: Boolean = false,

        @ColumnInfo(name = "gender",  defaultValue = "")
        var gender: String = "",

        @ColumnInfo(name = "birthday", defaultValue = "")
        var birthday: String = "",

        @ColumnInfo(name = "email", defaultValue = "")
        var email: String = "",

        @ColumnInfo(name = "name_is_editable", defaultValue = "1")
        var nameIsEditable: Boolean = false,

        @ColumnInfo(name = "gender_is_editable", defaultValue = "1")
        var genderIsEditable: Boolean = false,

        @ColumnInfo(name = "birthday_is_editable", defaultValue = "1")
        var birthdayIsEditable: Boolean = false,

        @ColumnInfo(name = "email_is_editable")
        var emailIsEditable: Boolean = false
)
