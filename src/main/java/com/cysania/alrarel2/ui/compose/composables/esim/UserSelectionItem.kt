/*
 * Draws one rounded, theme-coloured card row for an eSIM choice, with an icon and two lines of
 * text on the left and a trailing action area on the right. The trailing area shows one of three
 * things, chosen from isEditable and isSelected. It shows an edit icon that calls back on tap, or
 * the price with an optional struck-through old price, or nothing. Colours and drawables come from
 * theme attributes that are resolved through the current Context, so the same item follows
 * whichever theme is active.
 */
package com.cysania.alrarel2.ui.compose.composables.esim

import androidx.annotation.AttrRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toPrice
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.MainText

@Composable
fun UserSelectionItem(
    title: String,
    description: String,
    @AttrRes icon: Int,
    price: String,
    oldPrice: String? = "",
    isEditable: Boolean = false,
    isSelected:Boolean = false,
    onEditClick: (() -> Unit)? = {},
) {
    // The Context is needed because icon and colours are theme attributes, and resolveAttribute
    // turns them into resource ids before colorResource and painterResource load them.
    val context = LocalContext.current
    // Use a Row that fills the width and adjusts its height to content
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .background(
                colorResource(context.resolveAttribute(R.attr.lifeU_pressed_cardview_background_color)),
                RoundedCornerShape(20.dp),
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The weight of 1f gives the icon and text all the width the trailing area leaves, so long
        // titles shrink here rather than pushing the price off the card.
        Row(
            Modifier.weight(1f).align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The start padding is omitted because the outer Row already insets the card by 16dp.
            Image(
                painter = painterResource(context.resolveAttribute(icon)),
                contentDescription = "esim icon",
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                    .size(40.dp)
                    .align(Alignment.CenterVertically),
            )
            // The description is drawn above the title, in the smaller secondary style.
            Column(
                Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AdditionalText(
                    text = description,
                    fontSize = 14.sp
                )
                MainText(
                    text = title,
                    fontSize = 16.sp,
                    letterSpacing = 0.1.sp
                )
            }
        }
        // This row has no weight, so it is measured at its content width and stays at the right
        // end through SpaceBetween.
        Row(
            Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // For example, isEditable=true with isSelected=false shows only the edit icon, and no
            // price is shown in that case.
            when (isEditable && !isSelected) { //будет редактируемое поле и не выбранная сим-карта
                true ->   Image(
                    painter = painterResource(context.resolveAttribute(R.attr.edit_number_icon)),
                    contentDescription = "edit number icon",
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .size(20.dp)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // A null callback makes the tap do nothing, and the default is a no-op
                            // lambda.
                            onEditClick?.invoke()
                        },
                )
                else -> {
                    // A selected item leaves this trailing area empty, whether or not it is
                    // editable.
                    if(!isSelected) {
                        // The old price is shown only when it is present and differs from price.
                        // For example, oldPrice "150" with price "120" shows a struck-through 150
                        // before the price, while the default "" or a null value hides it.
                        if (oldPrice != price && !oldPrice.isNullOrEmpty()) {
                            Text(
                                text = oldPrice,
                                style = MaterialTheme.typography.bodyMedium,
                                textDecoration = TextDecoration.LineThrough,
                                color = LocalBaseLibColorsPalette.current.iconBackgroundG,
                                fontSize = 16.sp,
                                letterSpacing = 0.1.sp,
                                maxLines = 1,
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .align(Alignment.CenterVertically)
                            )
                        }
                        // price must parse as a number, or toFloat throws. The fraction is cut off
                        // before formatting, so "99.9" becomes "99" and is then passed to toPrice.
                        val formattedPrice = price.toFloat().toInt().toString().toPrice(context)
                        MainText(
                            text = "$formattedPrice",
                            fontSize = 16.sp,
                            letterSpacing = 0.1.sp,
                            maxLines = 1,
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    }
                }
            }
        }
    }
}
