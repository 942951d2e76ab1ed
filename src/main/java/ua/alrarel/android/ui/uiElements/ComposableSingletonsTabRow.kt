/*
 * Holds four no-op composable lambdas as object fields, so each read returns the same instance;
 * the indicator lambdas use the experimental TabIndicatorScope receiver, hence the file-wide
 * opt-in.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ua.alrarel.android.ui.uiElements

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable

// Empty indicator and divider slots shared by the primary tab rows.
internal object ComposableSingletonsTabRow {
    internal val firstIndicator: @Composable TabIndicatorScope.() -> Unit = {}

    internal val firstDivider: @Composable () -> Unit = {}

    internal val secondIndicator: @Composable TabIndicatorScope.() -> Unit = {}

    internal val secondDivider: @Composable () -> Unit = {}
}
