/*
 * Converts contacts between the domain ContactEntity and the Room ContactDbModel through companion
 * functions, storing the phone list as a JSON string with one shared Gson instance.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.mvp.model.room.entity.ContactDbModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ContactsMapper {
    companion object {
        val gson = Gson()

        /**
         * The numeric id is stored as text, and a null name becomes an empty string, so reading
         * the contact back gives "" rather than null.
         */
        fun mapToDbModel(contact: ContactEntity) = ContactDbModel(
            contact.contactId.toString(),
            contact.name ?: "",
            contact.avatar,
            gson.toJson(contact.phoneNumbers))

        fun mapToEntity(contactDbModel: ContactDbModel): ContactEntity {
            // The TypeToken keeps the List<String> element type, which Gson needs to rebuild a
            // typed list from the JSON.
            val listType = object : TypeToken<List<String>>() {}.type
            val phoneNumbers = gson.fromJson<List<String>>(contactDbModel.phones, listType)
            return ContactEntity(
                contactDbModel.id.toLong(),
                contactDbModel.name,
                phoneNumbers,
                contactDbModel.avatarUri)
        }
    }
}
