/*
 * Renders a tariff card in Jetpack Compose. TariffItem stacks the tariff name, the formatted price
 * with its period, an optional tag chip, a panel of bundle and benefit rows, and two buttons that
 * hand clicks to caller-supplied callbacks. TariffInfoItem draws each icon-and-text row in that
 * panel, and TariffTypeItem draws the outlined tag chip. Colors come from theme attributes
 * resolved through the current context, and icons load asynchronously from URLs, with a dark or
 * light variant picked by the system theme. No state is kept; each recomposition rebuilds the card
 * from its parameters.
 */
package com.cysania.alrarel2.ui.compose.composables.tariffs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.network.response.esim.TariffBundle
import com.cysania.alrarel2.mvp.model.network.response.esim.TariffTag
import com.cysania.alrarel2.mvp.model.network.response.esim.TariffsBenefit
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toPeriod
import com.cysania.alrarel2.utils.extensions.toPrice
import com.cysania.alrarel2.utils.extensions.toTariffBundleTitle
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.ActionButton
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.TextActionButton

/**
 * One row with a 16dp icon loaded from iconUrl, centred vertically beside a title and an optional
 * smaller subtitle below it.
 */
@Composable
fun TariffInfoItem(
    iconUrl: String?,
    title: String,
    subtitle: String? = ""
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp)
                .align(Alignment.CenterVertically),
            painter = rememberAsyncImagePainter(
                model = iconUrl,
                contentScale = ContentScale.Fit,
            ),
            contentDescription = ""
        )
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            AdditionalText(
                title,
                color = LocalBaseLibColorsPalette.current.primaryText,
                fontSize = 16.sp
            )
            // Both the default empty string and null skip the second line, so callers that pass no
            // subtitle get a single-line row.
            if (!subtitle.isNullOrEmpty()) {
                AdditionalText(
                    subtitle,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Stateless tariff card; onDetailsClick and onSelectClick are only forwarded to the two buttons at
 * the bottom.
 */
@Composable
fun TariffItem(
    tariffName: String,
    tariffPrice: String,
    tariffPeriod: String,
    bundles: List<TariffBundle>,
    benefits: List<TariffsBenefit>,
    tag: TariffTag?,
    onDetailsClick: () -> Unit,
    onSelectClick: () -> Unit,
) {
    val context = LocalContext.current
    // Modifier order sets the layout: the first padding is an outer margin outside the rounded
    // background, and the trailing padding(16.dp) insets the content inside it.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .background(
                colorResource(context.resolveAttribute(R.attr.lifeU_pressed_cardview_background_color,)),
                RoundedCornerShape(20.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //region Name
        MainText(
            tariffName,
            modifier = Modifier.align(Alignment.Start),
            fontSize = 20.sp,
        )
        //endregion

        //region Price & Tag
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.Start),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The raw price and period strings are formatted by context-based extensions before
            // display, so a period of "month" is shown after a slash as "/ " plus its formatted
            // text.
            MainText(
                tariffPrice.toPrice(context),
                modifier = Modifier.align(Alignment.CenterVertically),
                fontSize = 20.sp,
            )

            AdditionalText(
                "/ ${tariffPeriod.toPeriod(context)}",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(top = 3.dp),
                fontSize = 14.sp,
            )

            // The chip appears only when the tag, its name and a non-empty name all exist; the
            // weighted Spacer takes the remaining width and pushes the chip to the row's end.
            tag?.let { nnTag ->
                nnTag.name?.let { nnName ->
                    if (nnName.isNotEmpty()) {
                        Spacer(modifier = Modifier.weight(1f))

                        // getTypeColor maps the tag type to a theme attribute, and
                        // resolveAttribute turns it into the resource id that TariffTypeItem
                        // passes to colorResource.
                        TariffTypeItem(
                            name = nnName,
                            color = context.resolveAttribute(nnTag.getTypeColor(nnTag.type)),
                            iconUrl = nnTag.icon
                        )
                    }
                }
            }
        }
        //endregion

        //region Bundles & Benefits
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .background(
                    colorResource(context.resolveAttribute(R.attr.tariff_bg_color)),
                    RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A bundle with a null amount or null type is skipped entirely, spacer included, so it
            // leaves no gap in the panel.
            bundles.forEach {
                val amount = it.bundleAmount
                val type = it.bundleType

                if (amount != null && type != null) {
                    Spacer(modifier = Modifier.height(16.dp))

                    // The subtitle falls back from a non-empty short description to the bundle
                    // name, then to an empty string, which TariffInfoItem hides.
                    TariffInfoItem(
                        if (isSystemInDarkTheme())
                            it.bundleIconDark
                        else
                            it.bundleIconLight,
                        amount.toTariffBundleTitle(type, context),
                        it.bundleShortDescription?.takeIf { description -> description.isNotEmpty() }
                            ?: it.bundleName.orEmpty()
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // first() throws on an empty list, so callers must pass at least one benefit; a
            // benefit whose title is null draws nothing, yet the spacer above still stays.
            benefits.first().let {
                val title = it.benefit
                if (title != null) {
                    TariffInfoItem(
                        if (isSystemInDarkTheme())
                            it.benefitIconDark
                        else
                            it.benefitIconLight,
                        title,
                    )
                }
            }

            // A second benefit is shown only when there is exactly one bundle. Example: 1 bundle
            // and 3 benefits show benefits[0] and benefits[1]; 2 bundles and 3 benefits show only
            // benefits[0]; 1 bundle and 1 benefit show only benefits[0].
            if (bundles.size == 1 && benefits.size >= 2) {
                Spacer(modifier = Modifier.height(16.dp))

                benefits[1].let {
                    val title = it.benefit
                    if (title != null) {
                        TariffInfoItem(
                            if (isSystemInDarkTheme())
                                it.benefitIconDark
                            else
                                it.benefitIconLight,
                            title,
                        )
                    }
                }
            }

            // The panel pads only horizontally, so this spacer supplies its bottom inset, matching
            // the spacer before each bundle row.
            Spacer(modifier = Modifier.height(16.dp))
        }
        //endregion

        //region Actions
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // SpaceAround spreads the details link and the select button evenly across the full
            // width, both centred vertically.
            TextActionButton(
                onClick = onDetailsClick,
                modifier = Modifier.align(Alignment.CenterVertically),
                stringResource(R.string.details)
            )

            // Fixed 48dp by 140dp size keeps the button the same whatever the length of the
            // localized label.
            ActionButton(
                onClick = onSelectClick,
                modifier = Modifier
                    .height(48.dp)
                    .width(140.dp)
                    .align(Alignment.CenterVertically),
                text = stringResource(R.string.switch_tariff)
            )
        }
        //endregion
    }
}

/**
 * Outlined chip whose color is a color resource id, used for both the border and the label. The
 * 100dp corner radius gives rounded pill ends at the chip's small height.
 */
@Composable
fun TariffTypeItem(
    name: String,
    color: Int,
    iconUrl: String?,
) {
    Row(
        modifier = Modifier
            .border(
                BorderStroke(1.dp, colorResource(color)),
                shape = RoundedCornerShape(100.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Same 16dp async icon as TariffInfoItem, with a narrower 4dp gap before the label.
        Image(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(16.dp)
                .align(Alignment.CenterVertically),
            painter = rememberAsyncImagePainter(
                model = iconUrl,
                        contentScale = ContentScale.Fit,
                ),
            contentDescription = ""
        )

        // The 12sp label matches the border color, so both change with the tag type.
        AdditionalText(
            name,
            fontSize = 12.sp,
            color = colorResource(color)
        )
    }
}
