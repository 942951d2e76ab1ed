/*
 * Holds ready-made composable lambdas for previews of toggles, the two-page SwitchTabSelector and
 * the text styles, plus blurred-text lambdas that forward to MainText and AdditionalText. Each
 * preview builds its content lambda first and then hands it to Surface or SwitchTabSelector. In
 * TextLambdas each lambda is kept in a private var built with composableLambdaInstance and exposed
 * read-only through a getter of the same name without the underscore. The file-level opt-in is
 * needed because TabIndicatorScope is experimental Material3 API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {

    //region Preview Switcher
    internal val togglesPreviewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Three Toggle states cover checked/enabled, unchecked/disabled and checked/disabled,
            // so each combination can be compared side by side.
            Toggle(checked = true)
            Toggle(checked = false, enabled = false)
            Toggle(checked = true, enabled = false)
            // The empty onCheckedChange lambdas drop every change, so these two ToggleButtons stay
            // at the checked value given here.
            ToggleButton(checked = true, onCheckedChange = {})
            ToggleButton(checked = false, onCheckedChange = {})
        }
    }

    /**
     * Wrapping the column in Surface puts the theme's surface colour and content colour behind the
     * toggles.
     */
    internal val switcherPreview: @Composable () -> Unit = { Surface(content = togglesPreviewContent) }
    //endregion

    //region Preview SwitchTabSelector
    internal val emptyTabIndicator: @Composable TabIndicatorScope.() -> Unit = {}

    /**
     * Does nothing when called, so any slot given it draws no divider; emptyTabIndicator above is
     * the same for the indicator slot.
     */
    internal val emptyTabDivider: @Composable () -> Unit = {}

    /**
     * Both parameters are ignored; the signature only has to match what SwitchTabPage expects for
     * content. Background comes before padding in the chain, so green fills the whole area,
     * including the 16dp side and 24dp top and bottom insets.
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
     * Same layout as firstPageContent, with red instead of green, so a page switch is easy to see.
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
     * Two pages are listed in order, so "First Page" sits at index 0 and "Second Page" at index 1.
     * The empty selectedPageIndex lambda discards whatever index is passed to it.
     */
    internal val switchTabSelectorPreview: @Composable () -> Unit = {
        SwitchTabSelector(
            modifier = Modifier.fillMaxSize(),
            pages = listOf(
                SwitchTabPage(
                    title = "First Page",
                    content = firstPageContent
                ),
                SwitchTabPage(
                    title = "Second Page",
                    content = secondPageContent
                )
            ),
            selectedPageIndex = {}
        )
    }
    //endregion

  object TextLambdas {
    /**
     * Forwards every argument in its own position, passing maxLines, overflow, textAlign and color
     * to MainText by name, so a caller can style one blurred text part.
     */
    private var _styledBlurredMainText: @Composable (String, Modifier, Int, TextOverflow, TextAlign, (TextLayoutResult) -> Unit, Color) -> Unit =
        composableLambdaInstance(-708063794, false) @Composable {
            // The lambda's parameter order must match the declared function type, because the cast
            // below relies on it.
            blurredTextPart: String, elementModifier: Modifier, maxLines: Int, overflow: TextOverflow, textAlign: TextAlign, onTextLayoutResult: (TextLayoutResult) -> Unit, textColor: Color ->

            MainText(blurredTextPart, elementModifier, maxLines = maxLines, textAlign = textAlign, overflow = overflow, onTextLayoutResult = onTextLayoutResult, color = textColor)
        } as @Composable (String, Modifier, Int, TextOverflow, TextAlign, (TextLayoutResult) -> Unit, Color) -> Unit

    /**
     * Passes only the text, modifier and layout callback. Every other MainText parameter keeps
     * whatever default MainText declares.
     */
    private var _blurredMainText: @Composable @UiComposable (String, Modifier, (TextLayoutResult) -> Unit) -> Unit =
        composableLambdaInstance(1875061888, false) @Composable { blurredTextPart: String, elementModifier: Modifier, onTextLayoutResult: (TextLayoutResult) -> Unit ->
      MainText(blurredTextPart, elementModifier, onTextLayoutResult = onTextLayoutResult)
    } as @Composable @UiComposable (String, Modifier, (TextLayoutResult) -> Unit) -> Unit

    /**
     * Mirrors _styledBlurredMainText but renders through AdditionalText.
     */
    private var _styledBlurredAdditionalText: @Composable (String, Modifier, Int, TextOverflow, TextAlign, (TextLayoutResult) -> Unit, Color) -> Unit =
        composableLambdaInstance(-66293935, false) @Composable {
            blurredTextPart: String, elementModifier: Modifier, maxLines: Int, overflow: TextOverflow, textAlign: TextAlign, onTextLayoutResult: (TextLayoutResult) -> Unit, textColor: Color ->

            AdditionalText(blurredTextPart, elementModifier, maxLines = maxLines, textAlign = textAlign, overflow = overflow, onTextLayoutResult = onTextLayoutResult, color = textColor)
        } as @Composable (String, Modifier, Int, TextOverflow, TextAlign, (TextLayoutResult) -> Unit, Color) -> Unit

    /**
     * Mirrors _blurredMainText but renders through AdditionalText, again leaving the other
     * parameters at their defaults.
     */
    private var _blurredAdditionalText: @Composable @UiComposable (String, Modifier, (TextLayoutResult) -> Unit) -> Unit =
        composableLambdaInstance(-118414077, false) @Composable { blurredTextPart: String, elementModifier: Modifier, onTextLayoutResult: (TextLayoutResult) -> Unit ->
      AdditionalText(blurredTextPart, elementModifier, onTextLayoutResult = onTextLayoutResult)
    } as @Composable @UiComposable (String, Modifier, (TextLayoutResult) -> Unit) -> Unit

    // Column showing every text style
    private var _textStylesColumn: @Composable @UiComposable () -> Unit =
        composableLambdaInstance(582994448, false) @Composable {
              // Lists the seven text composables from top to bottom, each with a sample label, so
              // their sizes and weights can be compared in one column.
              Column(
                  modifier = Modifier,

                  horizontalAlignment = Alignment.Start,
                  verticalArrangement = Arrangement.Top,

                  content = {
                    HeadlineText("Заголовок екрану")
                    HeadlineBoldText("Заголовок екрану")
                    TitleText("Назва тарифу / послуги / товару")
                    MainText("Основний текст")
                    AdditionalText("Додатковий текст")
                    ButtonText("Кнопка основна")
                    SmallText("Номер телефона")
                  })
      } as @Composable @UiComposable () -> Unit

    /**
     * Reads _textStylesColumn when the lambda runs, and puts it on a Surface as switcherPreview
     * does for the toggles.
     */
    private var _textStylesPreview: @Composable @UiComposable () -> Unit =
        composableLambdaInstance(-310322869, false) @Composable {
            Surface(content = _textStylesColumn)
        } as @Composable @UiComposable () -> Unit

    /**
     * Each getter below returns the current value of its private var, so outside code can read
     * these lambdas but not replace them.
     */
    internal val blurredAdditionalText: @Composable @UiComposable (String, Modifier, (TextLayoutResult) -> Unit) -> Unit
      get() = _blurredAdditionalText

    internal val textStylesPreview: @Composable @UiComposable () -> Unit
      get() = _textStylesPreview

    internal val styledBlurredAdditionalText: @Composable (String, Modifier, Int, TextOverflow, TextAlign, (TextLayoutResult) -> Unit, Color) -> Unit
        get() = _styledBlurredAdditionalText

    internal val styledBlurredMainText: @Composable (String, Modifier, Int, TextOverflow, TextAlign, (TextLayoutResult) -> Unit, Color) -> Unit
        get() = _styledBlurredMainText

    internal val blurredMainText: @Composable @UiComposable (String, Modifier, (TextLayoutResult) -> Unit) -> Unit
        get() = _blurredMainText

    internal val textStylesColumn: @Composable @UiComposable () -> Unit
        get() = _textStylesColumn
  }
}
