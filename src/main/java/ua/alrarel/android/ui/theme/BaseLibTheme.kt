/*
 * Defines the UI kit's colour palettes, its typography holder and composition locals, and the
 * BaseLibTheme composable that picks light or dark and provides them. BaseLibTheme resolves its
 * Theme argument to a single dark flag. That flag then selects the Material colour scheme, the kit
 * palette and the kit drawables together, so the three cannot disagree. Kit elements read the
 * palette and drawables through the locals. Standard Material components read colorScheme,
 * typography and shapes from MaterialTheme, which BaseLibTheme sets inside the same provider.
 */
package ua.alrarel.android.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colours the UI-kit elements read, one set for light and one for dark.
 */
@Immutable
data class BaseLibColorsPalette(
    val primaryText: Color,
    val secondaryText: Color,
    val textColorSecondary: Color,
    val primaryDarkText: Color,
    val secondaryDarkText: Color,
    val primaryButton: Color,
    val primaryPressedButton: Color,
    val primaryDisabledButton: Color,
    val primaryTextButton: Color,
    val primaryPressedTextButton: Color,
    val primaryDisabledTextButton: Color,
    val outlinedButton: Color,
    val outlinedPressedButton: Color,
    val outlinedTextButton: Color,
    val outlinedPressedTextButton: Color,
    val profileButtonColor: Color,
    val profileButtonBackground: Color,
    val profileButtonPressedBackground: Color,
    val profileButtonPressedTextColor: Color,
    val adButtonColor: Color,
    val gpayButton: Color,
    val noticeBackgroundColor: Color,
    val noticeStrokeColor: Color,
    val noticeHintsColor: Color,
    val noticeTextColor: Color,
    val inputTextBackground: Color,
    val disabledInputTextBackground: Color,
    val inputTextBorderColor: Color,
    val iconBackgroundG: Color,
    val iconBackgroundY2: Color,
    val cardBottomSheetColor: Color,
    val pressCardBottomSheetColor: Color,
    val cardMenuPressedColor: Color,
    val snackBarText: Color,
    val snackBarBackground: Color,
    val uncheckedSwitchColor: Color,
    val disabledItemBackground: Color,
    val deleteItemBackground: Color,
)

/**
 * Several roles share one colour. primaryText, primaryDarkText, primaryTextButton and
 * primaryPressedTextButton all use MainFontLight, so changing that constant moves them together,
 * while changing a single role here moves only that role.
 */
val LightColorsPalette = BaseLibColorsPalette(
    primaryText = MainFontLight,
    secondaryText = AdditionalFontLight,
    textColorSecondary = AdditionalFontLight,
    primaryDarkText = MainFontLight,
    secondaryDarkText = AdditionalFontLight,
    primaryButton = ActiveButtonLight,
    primaryPressedButton = PressButtonLight,
    primaryDisabledButton = DisabledItemBackgroundLight,
    primaryTextButton = MainFontLight,
    primaryPressedTextButton = MainFontLight,
    primaryDisabledTextButton = InactiveElementsLight,
    outlinedButton = SurfaceLight,
    outlinedPressedButton = PressMenuLight,
    outlinedTextButton = MainFontLight,
    outlinedPressedTextButton = AdditionalFontLight,
    profileButtonColor = ProfileButtonLight,
    profileButtonBackground = ProfileButtonLight,
    profileButtonPressedBackground = ProfilePressButtonLight,
    profileButtonPressedTextColor = AdditionalFontLight,
    adButtonColor = AdButtonLight,
    gpayButton = SecondaryLight,
    noticeBackgroundColor = NoticeBackgroundLight,
    noticeStrokeColor = NoticeStrokeLight,
    noticeHintsColor = NoticeHintsLight,
    noticeTextColor = NoticeTextLight,
    inputTextBackground = InputBackgroundLight,
    disabledInputTextBackground = DisabledItemBackgroundLight,
    inputTextBorderColor = InputStrokeLight,
    iconBackgroundG = IconBackgroundGLight,
    iconBackgroundY2 = IconBackgroundY2Light,
    cardBottomSheetColor = CardBottomSheetLight,
    pressCardBottomSheetColor = PressCardBottomSheetLight,
    cardMenuPressedColor = PressMenuLight,
    snackBarText = SurfaceLight,
    snackBarBackground = SecondaryLight,
    uncheckedSwitchColor = InactiveElementsLight,
    disabledItemBackground = DisabledItemBackgroundLight,
    deleteItemBackground = RedDeleteLight,
)

/**
 * The "dark text" pair stays dark here too: it is meant for text on light surfaces.
 */
val DarkColorsPalette = BaseLibColorsPalette(
    primaryText = MainFontDark,
    secondaryText = AdditionalFontDark,
    textColorSecondary = AdditionalFontDark,
    primaryDarkText = MainFontLight,
    secondaryDarkText = AdditionalFontLight,
    primaryButton = ActiveButtonDark,
    primaryPressedButton = PressButtonDark,
    primaryDisabledButton = DisabledItemBackgroundDark,
    primaryTextButton = BackgroundDark,
    primaryPressedTextButton = BackgroundDark,
    primaryDisabledTextButton = InactiveElementsDark,
    outlinedButton = SurfaceDark,
    outlinedPressedButton = PressMenuDark,
    outlinedTextButton = MainFontDark,
    outlinedPressedTextButton = AdditionalFontDark,
    profileButtonColor = ProfileButtonDark,
    profileButtonBackground = ProfileButtonDark,
    profileButtonPressedBackground = ProfilePressButtonDark,
    profileButtonPressedTextColor = AdditionalFontDark,
    adButtonColor = AdButtonDark,
    gpayButton = SecondaryDark,
    noticeBackgroundColor = NoticeBackgroundDark,
    noticeStrokeColor = NoticeStrokeDark,
    noticeHintsColor = NoticeHintsDark,
    noticeTextColor = NoticeTextDark,
    inputTextBackground = InputBackgroundDark,
    disabledInputTextBackground = DisabledItemBackgroundDark,
    inputTextBorderColor = InputStrokeDark,
    iconBackgroundG = IconBackgroundGDark,
    iconBackgroundY2 = IconBackgroundY2Dark,
    cardBottomSheetColor = CardBottomSheetDark,
    pressCardBottomSheetColor = PressCardBottomSheetDark,
    cardMenuPressedColor = PressMenuDark,
    snackBarText = SurfaceDark,
    snackBarBackground = SecondaryDark,
    uncheckedSwitchColor = InactiveElementsDark,
    disabledItemBackground = DisabledItemBackgroundDark,
    deleteItemBackground = RedDeleteDark,
)

/**
 * Holds the kit's Material 3 typography; read as `.current.typography.titleMedium`.
 */
@Immutable
data class BaseLibTypography(val typography: androidx.compose.material3.Typography = Typography)

/**
 * Light palette by default, so kit elements also draw outside BaseLibTheme (e.g. in previews).
 */
val LocalBaseLibColorsPalette = staticCompositionLocalOf { LightColorsPalette }

/**
 * Its default equals the value BaseLibTheme provides, BaseLibTypography(Typography), so reads
 * inside and outside the theme give the same typography.
 */
val LocalBaseLibTypography = staticCompositionLocalOf { BaseLibTypography() }

/**
 * The kit's corner shapes, usable outside composition as well.
 */
val shapes: androidx.compose.material3.Shapes
    get() = Shapes

/**
 * Wrap a screen's content in this. Theme.System reads the device's night mode during composition,
 * while Theme.Dark and Theme.Light ignore it.
 */
@Composable
fun BaseLibTheme(
    theme: Theme = Theme.System,
    content: @Composable () -> Unit
) {
    // Example: Theme.Light on a device in dark mode still gives isDark false, so the light scheme,
    // light palette and light drawables are all used.
    val isDark = when (theme) {
        Theme.Dark -> true
        Theme.Light -> false
        Theme.System -> isSystemInDarkTheme()
    }
    // Only six Material roles are set here. The others, such as onSurfaceVariant used for
    // InputText's focused label, keep the Material 3 defaults of the chosen mode.
    val colorScheme = if (isDark) {
        darkColorScheme(
            primary = PrimaryDark,
            secondary = SecondaryDark,
            tertiary = TertiaryDark,
            background = BackgroundDark,
            surface = SurfaceDark,
            error = ErrorDark
        )
    } else {
        lightColorScheme(
            primary = PrimaryLight,
            secondary = SecondaryLight,
            tertiary = TertiaryLight,
            background = BackgroundLight,
            surface = SurfaceLight,
            error = ErrorLight
        )
    }
    // These are static locals, so a changed value recomposes everything below the provider, not
    // only its readers. Here the values change only when isDark flips.
    CompositionLocalProvider(
        LocalBaseLibColorsPalette provides if (isDark) DarkColorsPalette else LightColorsPalette,
        LocalBaseLibDrawables provides if (isDark) DarkAppDrawables else LightAppDrawables,
        LocalBaseLibTypography provides BaseLibTypography(Typography),
    ) {
        // Placed inside the provider, so content sees both the kit locals and MaterialTheme.
        // Typography and Shapes are the same objects that the kit typography local and the shapes
        // property expose.
        MaterialTheme(
            colorScheme = colorScheme,
            typography = Typography,
            shapes = Shapes,
            content = content
        )
    }
}
