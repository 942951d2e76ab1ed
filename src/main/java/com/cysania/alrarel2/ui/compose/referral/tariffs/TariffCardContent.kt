package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cysania.alrarel2.domain.entities.PropertyEntity

import kotlinx.coroutines.channels.Channel

import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.MainText

class TariffCardContent(
	private val contentTracker: MutableState<Unit>,
	private val compositionSource: Ref<CompositionSource>,
	private val scope: ConstraintLayoutScope,
	private val channel: Channel<RawConstraintSet>,
	private val start: MutableState<RawConstraintSet?>,
	private val end: MutableState<RawConstraintSet?>,
	private val property: PropertyEntity,
) {
	@OptIn(ExperimentalGlideComposeApi::class)
	@Composable
	operator fun invoke() {
		contentTracker.value = Unit
		// Only an Unknown source is replaced. A source set elsewhere is kept.
		if (compositionSource.value == CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		(scope.reset())
		with(scope) {
			val (imageProp, textProp) = createRefs()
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
				this.width = Dimension.fillToConstraints
			}
			Column(mainTextModifier) {
				MainText(text = title)
				// The subtitle row is left out when the subtitle is null or empty.
				property.subTitle?.let {
					if (it.isNotEmpty()) {
						AdditionalText(text = property.subTitle.orEmpty())
					}
				}
			}
		}
		// After composition, the first constraint set seeds both states; later ones go to the channel
		SideEffect {
			// Cloned so the handed-out set is kept apart from the container, which scope.reset()
			// clears on the next composition.
			val set = RawConstraintSet(scope.containerObject.clone())
			// The first composition seeds start and end with the same set. After both are
			// non-null, each new set goes to the channel and the states stay untouched. trySend
			// does not suspend, and its result is ignored.
			if (start.value != null && end.value != null) {
				channel.trySend(set)
				return@SideEffect
			}
			start.value = set
			end.value = start.value
		}
	}
}
