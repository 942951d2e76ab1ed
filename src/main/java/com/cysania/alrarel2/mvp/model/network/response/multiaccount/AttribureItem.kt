/*
 * Reads one attribute XML element. Its attrName XML attribute becomes name and its text content
 * becomes value, and both stay empty when missing. Unknown content is skipped because strict is
 * false.
 */
package com.cysania.alrarel2.mvp.model.network.response.multiaccount

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "attribute", strict = false)
data class AttribureItem(

        @field:Attribute(name = "attrName", required = false)
        var name: String = "",

        @field:Text(data = true, required = false, empty = "")
        var value: String = ""

) {

    /**
     * Known attrName values, used to find an entry by name.
     */
    companion object {
        const val ATTR_AVATAR_ID = "avatar_id"
        const val ATTR_CREATION_DATE = "creation_date"
        const val ATTR_NOTIFICATION = "notif_one_day_to_fee"
        const val ATTR_NAME = "name"
        const val ATTR_TYPE_CODE = "TYPE_CODE"

    }



}
