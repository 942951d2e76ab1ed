/*
 * Card styles; InfoCardView maps the infoType integer to these by ordinal.
 */
package com.cysania.alrarel2.ui.view

import androidx.annotation.DrawableRes

enum class Type constructor(type: Int, @DrawableRes icon: Int = InfoCardView.NO_ICON) {
    INFO(0),
    ERROR(1);

    var icon = icon
}
