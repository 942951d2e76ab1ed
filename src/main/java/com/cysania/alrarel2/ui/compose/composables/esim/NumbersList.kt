/*
 * Renders a rounded card of phone numbers that can be selected, each shown with its price and a
 * toggle. NumbersList decides from the entries' type values and the search flags which notices to
 * show, skips incomplete entries and draws a NumberItem for each remaining one. NumberItem splits
 * the number into spaced groups, colours each digit that equals the mask at the same position, and
 * sends taps on the row or the toggle to one callback. The caller owns the selection: the list
 * only compares each entry with selectedNumber and passes the tapped entry on.
 */
package com.cysania.alrarel2.ui.compose.composables.esim

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.network.response.esim.Number
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toPrice
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.ToggleButton

/**
 * Expects msisdn to have at least three characters and price to parse as a Double.
 */
@Composable
fun NumberItem(
    msisdn: String,
    price: String,
    isChecked: Boolean = false,
    mask: String? = null,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Tapping anywhere in the row calls onCheckedChange with the current isChecked value, so the
    // row and the toggle report through the same callback.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .fillMaxWidth()
            .clickable(onClick = {
                onCheckedChange(isChecked)
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Highlights digits that match the mask and groups the rest of the number with spaces
            val annotatedString = buildAnnotatedString {
                append(msisdn.substring(0, 3))
                append(" ")
                // The mask is aligned with this suffix, not with the whole msisdn, so mask[0] is
                // compared with the fourth character of the number.
                val sub = msisdn.substring(3, msisdn.length)
                for (i in sub.indices) {
                    val char = sub[i]
                    if (mask != null && char == mask[i]) {
                        withStyle(style = SpanStyle(color = colorResource(LocalContext.current.resolveAttribute(R.attr.esim_number_highlight_color)))) {
                            append(char)
                        }
                    } else {
                        append(char)
                    }
                    // Example: "0631234567" becomes "063" plus the suffix "1234567", with spaces
                    // after suffix indices 2 and 4, and is shown as "063 123 45 67".
                    if (i == 2 || i == 4) {
                        append(" ")
                    }
                }
            }

            Text(
                text = annotatedString,
                color = LocalBaseLibColorsPalette.current.primaryText,
                fontSize = 16.sp,
                modifier = Modifier,
                overflow = TextOverflow.Clip,
                style = MaterialTheme.typography.bodyMedium,
            )

            // The price is parsed, then truncated toward zero, and only then formatted, so
            // "150.75" reaches toPrice as "150".
            AdditionalText(
                text = price.toDouble().toInt().toString().toPrice(LocalContext.current),
                fontSize = 14.sp
            )
        }
        // The weighted spacer takes up the free width so the toggle sits at the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        ToggleButton(
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically), isChecked, onCheckedChange
        )
    }
}

@Composable
fun NumbersList(
    title: String,
    phoneNumbers: List<Number>,
    selectedNumber: Number?,
    mask: String? = null,
    isSearching: Boolean = false,
    isLotSearch : Boolean = false,
    onCheckedChange: (Number) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .background(
                color = colorResource(
                    LocalContext.current.resolveAttribute(R.attr.lifeU_pressed_cardview_background_color)
                ),
                shape = RoundedCornerShape(20.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AdditionalText(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            fontSize = 14.sp
        )

        // True only when the list is non-empty and has no entry typed "similar". An empty list, or
        // any similar match, counts as a failed mask search.
        val isResultsCorrectForMask = phoneNumbers.find {
            it.type == "similar"
        } == null && phoneNumbers.isNotEmpty()

        // The failure notice stays hidden while isSearching is true.
        if (!isResultsCorrectForMask && !isSearching) {
            InfoBox(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = stringResource(R.string.esim_mask_search_unsuccessful)
            )
        }

        val items = phoneNumbers
        items.forEach {
            val msisdn = it.msisdn
            val price = it.price
            // Entries with a null or empty msisdn or price are skipped without any placeholder.
            if (
                msisdn?.isNotEmpty() == true &&
                price?.isNotEmpty() == true
            ) {
                // The first two characters of msisdn are dropped before display. Selection is
                // decided by Number equality, and a tap always reports this entry, ignoring the
                // Boolean it receives.
                NumberItem(
                    msisdn = msisdn.substring(2),
                    price = price,
                    isChecked = selectedNumber == it,
                    mask = mask,
                    onCheckedChange = { _ ->
                        onCheckedChange(it)
                    }
                )
            }
        }

        // For lot searches this notice appears whenever no entry is typed "similar", which is also
        // the case for an empty list.
        if(isLotSearch && phoneNumbers.find { it.type == "similar" } == null){
            InfoBox(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = stringResource(R.string.esim_mask_search_lot_numbers)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
