/*
 * Parcelable contact row for lists, whose equals and hashCode depend only on contactId, so two
 * entries with the same id but different names, numbers or selection state compare equal.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactEntity(
    var contactId: Long? = null,
    var name: String? = null,
    var phoneNumbers: List<String> = emptyList(),
    var avatar: String? = null,
    var viewType: ViewType = ViewType.CONTACT,
    var changeble: Boolean = false,
    var isSelected: Boolean = false,
    var isSelectable: Boolean = true,
    var selectedPhoneNumberPosition: Int = 0
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is ContactEntity && other.contactId == contactId
    }

    override fun hashCode(): Int {
        // A null contactId hashes to 0, which matches equals treating two null ids as equal.
        return contactId?.hashCode() ?: 0
    }

    enum class ViewType(var type: Int) {
        CONTACT(0), TITLE(1), CONTACT_MULTI_SELECTION(2)
    }

    companion object {
        const val TITLE_MY_CONTACTS_ID = 1L
        const val TITLE_ADDITIONAL_ID = 0L
    }
}
