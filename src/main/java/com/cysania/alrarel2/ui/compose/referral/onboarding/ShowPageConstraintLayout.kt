/*
 * Draws one onboarding page as a ConstraintLayout that stacks five items. From the top these are a
 * centred white title, an optional subtitle, an image stretched over the remaining space, an
 * optional clickable text link, and a full-width main button pinned to the bottom. All content
 * comes from Ref.ObjectRef holders whose element is read during composition, and the click
 * handlers read their element at click time.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ua.alrarel.android.ui.theme.shapes
import ua.alrarel.android.ui.theme.localBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.MainText

/**
 * Each constructor value is a mutable holder, so the caller must set every element before invoke
 * composes the page.
 */
internal class ShowPageConstraintLayout(
    private val titleRes: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val subTitleRes: kotlin.jvm.internal.Ref.ObjectRef<String?>,
    private val imageRes: kotlin.jvm.internal.Ref.ObjectRef<Painter>,
    private val additionalButtonText: kotlin.jvm.internal.Ref.ObjectRef<String?>,
    private val onAdditionalClick: kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>,
    private val onMainClick: kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>,
    private val mainButtonText: kotlin.jvm.internal.Ref.ObjectRef<String>
) {
    @Composable
    operator fun invoke() = ConstraintLayout {
        val scope = this
        // The ref named card anchors the subtitle text.
        val (title, card, image, additional, button) = scope.createRefs()

        with(scope) {
            HeadlineText(
                text = titleRes.element,
                modifier = Modifier.wrapContentHeight().wrapContentWidth().constrainAs(title) {
                    // Linking both start and end to the parent centres the wrapped title
                    // horizontally.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                color = Color.White,
                textAlign = TextAlign.Center
            )

            MainText(
                text = subTitleRes.element.orEmpty(),
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(start = 32.dp, end = 32.dp)
                    .constrainAs(card) {
                        // The subtitle hangs 16.dp below the title, with 32.dp side margins on top
                        // of its own 32.dp padding.
                        top.linkTo(title.bottom, 16.dp)
                        start.linkTo(parent.start, 32.dp)
                        end.linkTo(parent.end, 32.dp)
                    }
                    .alpha(
                        if (subTitleRes.element.isNullOrEmpty()) 0f else 1f
                    ),
                color = Color.White,
                textAlign = TextAlign.Center
            )

            Image(
                imageRes.element,
                contentDescription = "",
                modifier = Modifier.constrainAs(image) {
                    // The image is constrained on both sides, and fillToConstraints sets its
                    // height to the gap between them. For example, a 400.dp gap between the
                    // subtitle's bottom and the link's top gives 400 − 16 − 16 = 368.dp.
                    bottom.linkTo(additional.top, 16.dp)
                    top.linkTo(card.bottom, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    height = Dimension.fillToConstraints
                }
            )

            MainText(
                text = additionalButtonText.element.orEmpty(),
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clickable(enabled = !additionalButtonText.element.isNullOrEmpty()) {
                        // The holder's element is read at click time, so the current lambda runs.
                        onAdditionalClick.element()
                    }
                    .constrainAs(additional) {
                        // The link sits directly above the button with no margin, and fillMaxWidth
                        // spans it across the page.
                        bottom.linkTo(button.top)
                    }
                    .alpha(if (additionalButtonText.element.isNullOrEmpty()) 0f else 1f),
                color = Color.White,
                textAlign = TextAlign.Center
            )
            Button(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .constrainAs(button) {
                        // The button anchors the whole bottom chain: link, image, subtitle and
                        // title all stack upward from it.
                        bottom.linkTo(parent.bottom)
                    },
                onClick = { onMainClick.element() },
                shape = shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    disabledContainerColor = localBaseLibColorsPalette.current.primaryDisabledButton
                ),
                content = {
                    Text(text = mainButtonText.element)
                }
            )
        }
    }
}
