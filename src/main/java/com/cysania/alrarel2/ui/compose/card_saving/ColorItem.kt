/*
 * Draws one cell in a lazy grid of card colour designs. It finds the design by index and picks a
 * fill colour: a theme colour for the default design, or the design's own colour otherwise. It
 * shows that fill inside a clickable circle that is colorSize dp wide and adds an image on top
 * when needed. Because it is an operator invoke extension on LazyGridItemScope, the grid's item
 * content lambda can call it with just the index.
 */
package com.cysania.alrarel2.ui.compose.card_saving

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.utils.extensions.getCardAttrColor
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import ua.alrarel.android.ui.uiElements.CircleCard
import ua.alrarel.android.utils.toColor

/**
 * Holds the whole list so the grid only has to pass an index; selectedCardDesign is matched
 * against items with equals, and null means no check mark is drawn.
 */
class ColorItem(
    private val items: List<BankCardDesignEntity>,
    private val context: Context,
    private val colorSize: Int,
    private val onColorCardClick: (design: BankCardDesignEntity) -> Unit,
    private val selectedCardDesign: BankCardDesignEntity?
) {

    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // items[index] throws if the grid's item count is larger than items.size.
        val item = items[index]
        val isDefault = item.isDefault()
        // For the default design, item.color is ignored and the fill comes from the theme's bank
        // card background attribute.
        val color = when (isDefault) {
            true -> Color(context.getCardAttrColor(R.styleable.bank_card_view_bank_card_bg))
            false -> item.color.toColor()
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CircleCard(Modifier.size(colorSize.dp)) {
                // Because clickable comes before background, the whole circle is the click target;
                // remember keeps the same click lambda until the callback or the item changes.
                Column(
                    Modifier
                        .clickable(
                            onClick = remember(onColorCardClick, item) { { onColorCardClick(item) } }
                        )
                        .fillMaxSize()
                        .background(color),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This branch is checked first, so the default design always shows its theme
                    // image, even when it is selected; only non-default designs can show the check
                    // mark.
                    if (item.isDefault()) {
                        Image(
                            painter = painterResource(id = context.resolveAttribute(R.attr.default_card_color)),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    } else if (item == selectedCardDesign) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_check_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(8.dp)
                        )
                    }
                }
            }
            // The weighted spacer takes up the rest of the row's width, which keeps the circle at
            // the start of the cell.
            Spacer(Modifier.weight(1f))
        }
    }
}
