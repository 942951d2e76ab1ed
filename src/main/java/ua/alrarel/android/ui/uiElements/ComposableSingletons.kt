package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The preview lambdas live in one object, so each is created once and every preview that uses it
 * gets the same instance.
 */
internal object ComposableSingletons {

    //region Preview Switcher
    internal val togglesPreviewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Each call shows one checked and enabled combination, including disabled states.
            Toggle(checked = true)
            Toggle(checked = false, enabled = false)
            Toggle(checked = true, enabled = false)
            ToggleButton(checked = true, onCheckedChange = {})
            ToggleButton(checked = false, onCheckedChange = {})
        }
    }

    /**
     * The Surface gives the toggles its background and content colour instead of drawing them on a
     * bare canvas.
     */
    internal val switcherPreview: @Composable () -> Unit = { Surface(content = togglesPreviewContent) }
    //endregion

    //region Preview SwitchTabSelector
    internal val emptyTabIndicator: @Composable TabIndicatorScope.() -> Unit = {}

    internal val emptyTabDivider: @Composable () -> Unit = {}

    /**
     * Both arguments are ignored, so this page looks the same whatever tab was shown before and
     * however wide the selected tab is.
     */
    internal val firstPageContent: @Composable (previousTabIndex: Int, selectedTabWidth: Dp) -> Unit =
        { _, _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Green)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = ("First Page"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterHorizontally)
                )
            }
        }

    /**
     * Same layout as the first page with a red background and different text, so a tab switch is
     * plain to see.
     */
    internal val secondPageContent: @Composable (previousTabIndex: Int, selectedTabWidth: Dp) -> Unit =
        { _, _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Red)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = ("Second Page"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.CenterHorizontally)
                )
            }
        }

    /**
     * The two pages use different resetScroll values, so one preview exercises both settings.
     */
    internal val switchTabSelectorPreview: @Composable () -> Unit = {
        SwitchTabSelector(
            modifier = Modifier.fillMaxSize(),
            items = listOf(
                SwitchTabPage(
                    tabTitle = "First Page",
                    content = firstPageContent,
                    resetScroll = false
                ),
                SwitchTabPage(
                    tabTitle = "Second Page",
                    content = secondPageContent,
                    resetScroll = true
                )
            ),
            onTabClicked = {}
        )
    }
    //endregion
}
