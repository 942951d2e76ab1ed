/*
 * Holds composable lambdas for the activate-later referral screen: a row that pairs a
 * theme-resolved home icon with a to-home label, and previews that render ActivateLaterReferralUI
 * with the default state. previewContent is passed as the content of a Surface in preview, so the
 * preview shows the state's defaults with no-op callbacks.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import ua.alrarel.android.ui.uiElements.MainText

/**
 * Each lambda is built once, when the object is initialised, and the same instance is returned to
 * every caller.
 */
internal object ComposableSingletonsActivateLaterReferralScreenKt {
    // Row with the home icon and the "to home" label
    val homeRow: @Composable () -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                Image(
                    painter = painterResource(LocalContext.current.resolveAttribute(R.attr.home_icon)),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .align(Alignment.CenterVertically)
                )
                MainText(
                    text = stringResource(id = R.string.referral_to_home),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 18.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start
                )
            }
        )
    }

    /**
     * Callbacks are empty, so tapping invite or home does nothing; the default state supplies
     * bonus 75, cap 10 and inviting enabled.
     */
    val previewContent: @Composable () -> Unit = {
        ActivateLaterReferralUI(
            uiState = ActivateLaterReferralState(),
            onInviteFriends = {
            }, onHome = {

            }
        )
    }

    /**
     * Wraps previewContent in a Material 3 Surface so it draws on the theme's surface colour.
     */
    val preview: @Composable () -> Unit = {
        Surface(content = previewContent)
    }
}
