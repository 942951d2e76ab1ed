/*
 * A Parcelable file reference whose raw playType string is mapped to a PlayType enum each time it
 * is read.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FileEntity(
    var playType: String = "",
    var link: String = ""
) : Parcelable {

    enum class PlayType(var value: String) {
        LOOPED("looped"), ONCE("once"), UNKNOWN("")
    }

    val playTypeEnum: PlayType
        get() = when {
            playType == PlayType.LOOPED.value -> PlayType.LOOPED
            playType == PlayType.ONCE.value -> PlayType.ONCE
            else -> PlayType.UNKNOWN
        }

}
