/*
 * Holds prebuilt composable lambdas that supply sample content to the card components and assemble
 * them into one preview column. The leaf lambdas give a text label, a filled box or a
 * city-and-street block. cardsColumnContent passes them as content slots to MenuCard, CardView,
 * CircleCard and InfoBlockCard, and it adds a NotificationCard. cardsPreview wraps that column in
 * a Material Surface. Because the lambdas are fields of a single object, each one is created once
 * and the same instance is reused on every composition.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ua.alrarel.android.R
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette

@Suppress("ktlint")
internal object ComposableSingletonsCardKt {
    val card1Content: @Composable () -> Unit = @Composable {
        MainText(text = "Card 1")
    }

    val card2Content: @Composable () -> Unit = @Composable {
        MainText(text = "Card 2")
    }

    val card3Content: @Composable () -> Unit = @Composable {
        MainText(text = "Card 3")
    }

    val circleCardContent: @Composable () -> Unit = @Composable {
        // The box fills whatever space its CircleCard gives it, so the 40 dp size set at the call
        // site decides how big it is. Its color comes from the palette composition local, so it
        // follows whichever palette is provided above.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(color = LocalBaseLibColorsPalette.current.iconBackgroundY2)
        )
    }

    val addressContent: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AdditionalText(
                modifier = Modifier.fillMaxWidth(), text = "city"
            )
            MainText(
                modifier = Modifier.fillMaxWidth(), text = "street"
            )
        }
    }

    val cardsColumnContent: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            MenuCard(
                Modifier, {}, 0, 1,
                content = card1Content
            )
            MenuCard(
                Modifier, {}, 0, 2,
                content = card2Content
            )
            CardView(content = card3Content)
            NotificationCard(number = 12)
            CircleCard(
                modifier = Modifier.size(40.dp),
                content = circleCardContent
            )
            InfoBlockCard(
                modifier = Modifier,
                image = painterResource(id = R.drawable.base_ic_notification_bell),
                content = addressContent
            )
        }
    }

    val cardsPreview: @Composable () -> Unit = @Composable {
        Surface(content = cardsColumnContent)
    }
}
