/*
 * Holds three fixed composable lambdas, each created once and reused. The first draws a row with
 * an icon taken from the current theme and the referral hint text. The other two work as a pair:
 * the surface lambda takes the second lambda as its content, which renders ActivateReferralUI with
 * a default state and two empty callbacks.
 */
package com.cysania.alrarel2.ui.compose.referral.activateNow

import androidx.compose.foundation.Image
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

internal object ComposableSingletonsActivateNowReferralScreenKt {

    // Row with the themed description icon and the referral hint text
    internal val `lambda$530297650`: @Composable () -> Unit = {
        Row {
            // The drawable id comes from a theme attribute, so the icon changes with the active
            // theme.
            Image(
                painterResource(LocalContext.current.resolveAttribute(R.attr.autopay_description_icon)),
                "",
                Modifier
                    .padding(start = 24.dp)
                    .align(Alignment.CenterVertically)
            )
            // The 16dp padding on every side, together with the icon's 24dp start padding, sets
            // the text's distance from the row edge.
            MainText(
                stringResource(R.string.referral_to_home),
                Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                textAlign = TextAlign.Start
            )
        }
    }

    /**
     * A default state and no-op callbacks, so taps do nothing here.
     */
    internal val `lambda$2100563007`: @Composable () -> Unit = {
        ActivateReferralUI(ActivateNowReferralState(), {}, {})
    }

    /**
     * A Material Surface gives the content the theme's surface background and content color.
     */
    internal val `lambda$_318695708`: @Composable () -> Unit = {
        Surface(content = `lambda$2100563007`)
    }
}
