/*
 * Holds composable lambdas as shared single values for the referral invite screen. termsRow lays
 * out a theme-dependent icon beside the referral terms text, and copyIcon draws the content-copy
 * icon with an empty description. previewContent renders ReferralInviteFriendsUI from a default
 * ReferralInviteFriendsState with do-nothing callbacks, and previewSurface places that content
 * inside a Surface.
 */
package com.cysania.alrarel2.ui.compose.referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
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

internal object ComposableSingletonsReferralInviteFriendsScreenKt {

    // Icon from the theme attribute followed by the referral terms text
    val termsRow: @Composable () -> Unit = {
        Row {
            // The drawable id is resolved from a theme attribute at composition time, so the icon
            // shown depends on the active theme.
            Image(
                painterResource(LocalContext.current.resolveAttribute(R.attr.autopay_description_icon)),
                "",
                Modifier
                    .padding(start = 24.dp)
                    .align(Alignment.CenterVertically)
            )
            // Without a weight, the text is measured after the image and gets the remaining row
            // width, wrapping onto as many lines as the terms need.
            MainText(
                stringResource(R.string.referral_terms),
                Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                textAlign = TextAlign.Start
            )
        }
    }

    val copyIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ContentCopy, "")
    }

    // Screen content with a default state and no-op callbacks
    val previewContent: @Composable () -> Unit = {
        ReferralInviteFriendsUI(
            ReferralInviteFriendsState(),
            { _, _ -> },
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Reuses previewContent as the Surface content, so both previews show the same default screen.
     */
    val previewSurface: @Composable () -> Unit = {
        Surface(content = previewContent)
    }
}
