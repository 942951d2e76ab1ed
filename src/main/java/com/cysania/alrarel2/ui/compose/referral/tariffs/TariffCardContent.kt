/*
 * Draws a tariff property as a 16dp image in the parent's top-left corner, with the title and an
 * optional subtitle in a column constrained beside it. The only null handling is substituting
 * empty strings, so the card still renders when property fields are missing.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cysania.alrarel2.domain.entities.PropertyEntity


import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.MainText

class TariffCardContent(
	private val property: PropertyEntity,
) {
	@OptIn(ExperimentalGlideComposeApi::class)
	@Composable
	operator fun invoke() = ConstraintLayout {
		with(this) {
			val (imageProp, textProp) = createRefs()
			// A null imageUrl becomes an empty string, so GlideImage always receives a non-null
			// model.
			val url = property.imageUrl.orEmpty()
			GlideImage(
				url,
				"",
				modifier = Modifier.width(16.dp).height(16.dp).constrainAs(imageProp) {
					this.top.linkTo(parent.top)
					this.start.linkTo(parent.start)
				},
			)
			val title = property.title.orEmpty()
			// Text column sits to the right of the icon, vertically bounded by it
			val mainTextModifier = Modifier.constrainAs(textProp) {
				this.top.linkTo(imageProp.top)
				this.start.linkTo(imageProp.end, margin = 16.dp)
				this.bottom.linkTo(imageProp.bottom)
				this.end.linkTo(parent.end, margin = 16.dp)
				// fillToConstraints sizes the column to the span from the image's end plus 16dp to
				// the parent's end minus 16dp.
				this.width = Dimension.fillToConstraints
			}
			Column(mainTextModifier) {
				MainText(text = title)
				// The subtitle row appears only when subTitle is non-null and non-empty; otherwise
				// the column holds the title alone.
				property.subTitle?.let {
					if (it.isNotEmpty()) {
						AdditionalText(text = property.subTitle.orEmpty())
					}
				}
			}
		}
	}
}
