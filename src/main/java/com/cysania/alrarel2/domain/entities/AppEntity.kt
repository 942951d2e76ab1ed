/*
 * Pairs a package name and link with a drawable resource icon id.
 */
package com.cysania.alrarel2.domain.entities

import androidx.annotation.DrawableRes

data class AppEntity(
    var appPackageName: String,
    var link: String,
    @DrawableRes var icon: Int
)
