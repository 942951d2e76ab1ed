/*
 * Renders one tariff card as a ConstraintLayout. The title and an optional label are stacked to
 * the left of a 60dp image pinned top-right, followed by a properties panel, then a details link
 * beside a price-and-activation row. The class holds the tariff and two callbacks, and calling the
 * instance composes the card. Each button passes the same item back to its own callback.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.TariffEntity
import com.cysania.alrarel2.utils.extensions.getReferralAttrColor

import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.Shapes
import ua.alrarel.android.ui.uiElements.ActionButton
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.TextActionButton
import ua.alrarel.android.ui.uiElements.TitleText

internal class TariffItemConstraintLayoutLambda(
	private val item: TariffEntity,
	private val onTariffDetailsClick: (TariffEntity) -> Unit,
	private val onChangeTariffClick: (TariffEntity) -> Unit,
) {
	@OptIn(ExperimentalGlideComposeApi::class)
	@Composable
	operator fun invoke() = ConstraintLayout {
		with(this) {
			// All refs are created before any child is placed, so a child can link to a sibling
			// declared later, as the title does with imageRef.
			val (titleRef, imageRef, labelRef, propertiesRef, detailsRef, actionsRef) = createRefs()
			TitleText(
				text = item.name ?: "",
				modifier = Modifier
					.wrapContentHeight()
					.constrainAs(titleRef) {
						top.linkTo(parent.top)
						start.linkTo(parent.start)
						end.linkTo(imageRef.start)
						// fillToConstraints makes the title exactly as wide as the gap between the
						// parent start and the image start, so a long name wraps instead of
						// running under the image.
						width = Dimension.fillToConstraints
					},
			)
			// The label box is always composed and only hidden with alpha 0 when there is no
			// label. It still keeps its height (text line plus 8dp padding), so the panel below
			// sits at the same offset whether or not a label exists.
			Box(
				modifier = Modifier
					.constrainAs(labelRef) {
						top.linkTo(titleRef.bottom)
						start.linkTo(parent.start)
						end.linkTo(imageRef.start)
					}
					.alpha(if (item.label == null) 0.0F else 1.0F),
			) {
				// Non-priority labels use the palette colors, everything else the referral chip colors
				val chipColor =
					if (item.label?.isPriority == false) LocalBaseLibColorsPalette.current.noticeBackgroundColor
					else Color(LocalContext.current.getReferralAttrColor(R.styleable.referral_referral_chip_color))
				// A null label fails the isPriority == false test and falls to the referral
				// colors, though it is invisible then.
				val chipTextColor =
					if (item.label?.isPriority == false) LocalBaseLibColorsPalette.current.secondaryText
					else Color(LocalContext.current.getReferralAttrColor(R.styleable.referral_referral_chip_text_color))
				AdditionalText(
					text = item.label?.text ?: "",
					modifier = Modifier
						.background(
							color = chipColor,
							shape = Shapes.large,
						)
						.padding(8.dp)
						.wrapContentSize(),
					color = chipTextColor,
				)
			}
			// A fixed 60dp square in the top-right corner; a null URL becomes an empty model
			// string.
			GlideImage(
				model = item.imageUrl ?: "",
				contentDescription = "",
				modifier = Modifier
					.width(60.dp)
					.height(60.dp)
					.constrainAs(imageRef) {
						top.linkTo(parent.top)
						end.linkTo(parent.end)
					},
			)
			Column(
				modifier = Modifier
					.background(
						color = LocalBaseLibColorsPalette.current.noticeHintsColor,
						shape = Shapes.large,
					)
					.constrainAs(propertiesRef) {
						// Indented 16dp from the start and placed 16dp below the label box, not
						// directly below the title.
						start.linkTo(parent.start, 16.0f.dp)
						top.linkTo(labelRef.bottom, 16.0f.dp)
					},
			) {
				// Properties content comes from tariffProperties, called inside this Column's
				// scope.
				tariffProperties(item)
			}
			TextActionButton(
				text = stringResource(R.string.details),
				modifier = Modifier.constrainAs(detailsRef) {
					top.linkTo(propertiesRef.bottom, 16.0f.dp)
					// Starts flush with the parent edge, unlike the indented properties panel
					// above.
					start.linkTo(parent.start, 0.0f.dp)
				},
				onClick = {
					onTariffDetailsClick(item)
				},
			)
			Row(
				modifier = Modifier.constrainAs(actionsRef) {
					top.linkTo(detailsRef.top, 0.0f.dp)
					end.linkTo(parent.end, 0.0f.dp)
					// The row spans from the end of the details link to the parent end and shares
					// the link's top, so it gets whatever width the link leaves.
					start.linkTo(detailsRef.end, 0.0f.dp)
				},
			) {
				// The price box and the activation button both have weight 1, so each takes half
				// of the row.
				Box(
					modifier = Modifier
						.align(Alignment.CenterVertically)
						.weight(1.0f),
				) {
					Text(
						text = buildAnnotatedString {
							withStyle(
								SpanStyle(
									color = LocalBaseLibColorsPalette.current.primaryText,
									fontSize = MaterialTheme.typography.titleMedium.fontSize,
									fontWeight = MaterialTheme.typography.titleMedium.fontWeight,
									fontFamily = MaterialTheme.typography.titleMedium.fontFamily,
								)
							) {
								// The price is truncated to whole units, so 149.99 shows as "149";
								// a null price leaves only the space and currency.
								append(
									text = item.price?.toInt()?.toString() ?: "",
								)
								append(
									text = " " + item.currency,
								)
							}
							withStyle(
								SpanStyle(
									color = LocalBaseLibColorsPalette.current.secondaryText,
									fontSize = MaterialTheme.typography.bodySmall.fontSize,
									fontWeight = MaterialTheme.typography.bodySmall.fontWeight,
									fontFamily = MaterialTheme.typography.bodySmall.fontFamily,
								)
							) {
								// The period part follows in smaller secondary-coloured text,
								// giving price, space, currency, " / ", period.
								append(
									text = " / ",
								)
								append(
									text = item.period,
								)
							}
						},
						modifier = Modifier.align(Alignment.Center),
					)
				}
				ActionButton(
					modifier = Modifier.weight(1.0f),
					text = stringResource(R.string.activation),
					onClick = {
						onChangeTariffClick(item)
					},
				)
			}
		}
	}
}
