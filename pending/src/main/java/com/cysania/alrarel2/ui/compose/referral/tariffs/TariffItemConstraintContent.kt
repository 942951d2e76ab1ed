/*
 * Composes one tariff card inside a ConstraintLayout. It first updates the tracker and
 * composition-source state, then recreates six constraint references. With those it lays out a
 * title, a label chip, an image, a properties block, a details link and a price row with an
 * activation button, each positioned through the others' references. Both click callbacks receive
 * the same item the card shows. After composition, a side effect is registered with the scope, the
 * start and end states and the channel.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.TariffEntity
import com.cysania.alrarel2.utils.extensions.getReferralAttrColor

import kotlinx.coroutines.channels.Channel

import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.getShapes
import ua.alrarel.android.ui.uiElements.TextActionButton
import ua.alrarel.android.ui.uiElements.ActionButton
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.TitleText

// Content of the tariff card laid out inside a ConstraintLayout.
class TariffItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Float>,
    private val end: MutableState<Float>,
    private val item: TariffEntity,
    private val onTariffDetailsClick: (TariffEntity) -> Unit,
    private val onChangeTariffClick: (TariffEntity) -> Unit
) {

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        // The tracker state is written on every run of this content, before any layout is
        // described.
        contentTracker.value = Unit
        // Only a source still at Unknown is switched to Content, so a source that was already set
        // is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting first means createRefs returns a fresh set each time the content runs, rather
        // than adding six more references to those of an earlier pass.
        scope.reset()
        // All six references exist before any composable is declared, so a constraint can point at
        // a later element, as the title does with the image's component2.
        val (component1, component2, component3, component4, component5, component6) = scope.createRefs()
        with(scope) {
            // A tariff without a name gets an empty title, which is still constrained against the
            // image reference.
            TitleText(
                item.name ?: "",
                Modifier.wrapContentHeight()
                    .constrainAs(component1, TariffItemTitleConstraint(component2))
            )
            // The label chip keeps its place even when there is no label; it is only made invisible.
            Box(
                modifier = Modifier
                    .constrainAs(component3, TariffItemStatusConstraint(component1, component2))
                    .alpha(if (item.label == null) 0.0f else 1.0f)
            ) {
                // A non-priority label uses the palette's notice background, while no label or a
                // priority label uses the referral chip colour from the theme attribute; for
                // example, isPriority false gives noticeBackgroundColor.
                val chipColor = item.label.let { label ->
                    if (label != null && !label.isPriority) {
                        LocalBaseLibColorsPalette.current.noticeBackgroundColor
                    } else {
                        Color(
                            LocalContext.current.getReferralAttrColor(
                                R.styleable.referral_referral_chip_color
                            )
                        )
                    }
                }
                // Uses the same rule as chipColor, so text and background switch together:
                // secondaryText for a non-priority label, and the referral chip text colour
                // otherwise.
                val chipTextColor = item.label.let { label ->
                    if (label != null && !label.isPriority) {
                        LocalBaseLibColorsPalette.current.secondaryText
                    } else {
                        Color(
                            LocalContext.current.getReferralAttrColor(
                                R.styleable.referral_referral_chip_text_color
                            )
                        )
                    }
                }
                // With no label the chip still renders, with empty text and 8 dp padding, so the
                // details block constrained to component3 keeps a stable anchor.
                AdditionalText(
                    item.label?.text ?: "",
                    Modifier.background(chipColor, getShapes().large)
                        .padding(8.dp)
                        .wrapContentSize(),
                    chipTextColor
                )
            }
            // The image is fixed at 60 by 60 dp and uses component2, which the title and chip
            // constraints refer to; a missing URL is passed as an empty string and the content
            // description is empty.
            GlideImage(
                item.imageUrl ?: "",
                "",
                Modifier.width(60.dp)
                    .height(60.dp)
                    .constrainAs(component2, TariffItemImageConstraint)
            )
            // The properties block is placed relative to the chip through component3, on the hint
            // background with the large shape.
            Column(
                modifier = Modifier.background(
                    LocalBaseLibColorsPalette.current.noticeHintsColor,
                    getShapes().large
                )
                    .constrainAs(component4, TariffItemDetailsConstraint(component3))
            ) {
                tariffProperties(item)
            }
            // The details link is positioned relative to the properties block and passes the shown
            // item to onTariffDetailsClick.
            TextActionButton(
                { onTariffDetailsClick(item) },
                Modifier.constrainAs(component5, TariffItemDetailsButtonConstraint(component4)),
                stringResource(R.string.details)
            )
            // The price and the activation button share one row placed relative to the details
            // link; both children have weight 1, so each takes half the width.
            Row(
                modifier = Modifier.constrainAs(component6, TariffItemChangeConstraint(component5))
            ) {
                Box(
                    modifier = Modifier.align(Alignment.CenterVertically)
                        .weight(1.0f)
                ) {
                    // Builds two styled spans: price and currency in titleMedium with primary
                    // text, then the period in smaller bodySmall secondary text.
                    val priceText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = LocalBaseLibColorsPalette.current.primaryText,
                                fontSize = MaterialTheme.typography.titleMedium.fontSize,
                                fontWeight = MaterialTheme.typography.titleMedium.fontWeight,
                                fontFamily = MaterialTheme.typography.titleMedium.fontFamily
                            )
                        ) {
                            // toInt drops the fractional part, so a price of 149.9 is shown as
                            // 149, followed by a space and the currency.
                            append(item.price?.toInt().toString())
                            append(" " + item.currency)
                        }
                        withStyle(
                            SpanStyle(
                                color = LocalBaseLibColorsPalette.current.secondaryText,
                                fontSize = MaterialTheme.typography.bodySmall.fontSize,
                                fontWeight = MaterialTheme.typography.bodySmall.fontWeight,
                                fontFamily = MaterialTheme.typography.bodySmall.fontFamily
                            )
                        ) {
                            // The separator sits inside the smaller span, so only the price and
                            // currency carry the title style.
                            append(" / ")
                            append(item.period)
                        }
                    }
                    Text(priceText, Modifier.align(Alignment.Center))
                }
                ActionButton(
                    { onChangeTariffClick(item) },
                    Modifier.weight(1.0f),
                    stringResource(R.string.activation)
                )
            }
        }
        // SideEffect runs after every successful composition of this content, so the side-effect
        // object is rebuilt each time from the current scope, states and channel.
        SideEffect(TariffItemSideEffect(scope, start, end, channel))
    }
}
