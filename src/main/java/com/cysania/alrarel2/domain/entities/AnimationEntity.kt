/*
 * Parcelable animation description that can travel in Intents or Bundles. Cases lists string
 * values for case, which stays plain text and is never checked against them.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnimationEntity(
    var case: String = "",
    var level: String = "",
    var files: MutableList<FileEntity> = mutableListOf()
) : Parcelable {
    enum class Cases(var value: String) {
        REGISTRATION("REGISTRATION-ANIMATION"),
        INTRO("INTRO-ANIMATION"),
        MAIN("MAIN-ANIMATION")
    }
}
