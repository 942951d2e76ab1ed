/*
 * Holds an English, Russian and Ukrainian description, picked by language code.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

data class LocalizedDescription(

    @SerializedName("en")
    var descriptionEn: String? = null,

    @SerializedName("ru")
    var descriptionRu: String? = null,

    @SerializedName("uk")
    var descriptionUk: String? = null

) {
    /**
     * Any code except "uk" or "ru", such as "de", yields the English text, which may be null.
     */
    fun getValue(lang: String): String? {
        return when (lang) {
            "uk" -> descriptionUk
            "ru" -> descriptionRu
            else -> descriptionEn
        }
    }

}
