/*
 * Maps one gifts_history XML record to plain strings, taking code from an attribute and the rest
 * from child elements. The sizeAndType text holds JSON, which getSizeAndType decodes into a
 * SizeAndType with Gson when called.
 */
package com.cysania.alrarel2.mvp.model.network.response.gifts

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The class is open so that DateGiftHistory can reuse this shape for a row holding only a date.
 */
@StabilityInferred(parameters = 0)
@Root(name = "gifts_history", strict = false)
open class GiftHistory(
    @field:Attribute(name = "code", required = false)
    var code: String = "",

    @field:Element(name = "name", required = false)
    var name: String = "",

    @field:Element(name = "size_and_type", required = false)
    var sizeAndType: String = "",

    @field:Element(name = "description", required = false)
    var description: String = "",

    @field:Element(name = "receive_date", required = false)
    var date: String = ""
) {

    // Parses the JSON held in sizeAndType; null when empty or malformed
    fun getSizeAndType(): SizeAndType? {
        // A new Gson is built on each call and nothing is cached, so every call parses sizeAndType
        // again.
        val gson = Gson()
        return if (sizeAndType.isNotEmpty()) {
            try {
                gson.fromJson(sizeAndType, SizeAndType::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }
}
