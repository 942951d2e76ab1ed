/*
 * Defines the app's colour palette as top-level Compose Color constants, mostly in Light and Dark
 * pairs with matching names. Many role colours are aliases of earlier values rather than literals,
 * so a change to a base colour carries through to every role that reads it. The JvmName keeps the
 * Java-facing class name ColorKt instead of the ColorKtKt that the file name would give by
 * default.
 */
@file:JvmName("ColorKt")

package ua.alrarel.android.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Base Light roles; later Light values read these, so MainFontLight follows SecondaryLight and
 * AdditionalFontLight follows TertiaryLight.
 */
val PrimaryLight = Color(0xFFFFC40C)
val SecondaryLight = Color(0xFF191C1D)
val TertiaryLight = Color(0xFF47494A)
val BackgroundLight = Color(0xFFEFF1F0)
val SurfaceLight = Color(0xFFFFFFFF)
val ErrorLight = Color(0xFFB3261E)

/**
 * Dark counterparts of the base roles, read by the Dark aliases further down in the same way.
 */
val PrimaryDark = Color(0xFFE8B30D)
val SecondaryDark = Color(0xFFFFFFFF)
val TertiaryDark = Color(0xFFCECECE)
val BackgroundDark = Color(0xFF090909)
val SurfaceDark = Color(0xFF1A1A1A)
val ErrorDark = Color(0xFFFE636F)

val ActiveButtonLight = PrimaryLight
val AdButtonLight = Color(0xFFFFDC6D)
val PressButtonLight = Color(0xFFEBB50D)
val ProfileButtonLight = Color(0xFFEFF1F0)
val ProfilePressButtonLight = Color(0xFFD7D9D8)

val ActiveButtonDark = PrimaryDark
val AdButtonDark = Color(0xFFCCB057)
val PressButtonDark = Color(0xFFC99B0D)
val ProfileButtonDark = Color(0xFF3C3C3C)
val ProfilePressButtonDark = Color(0xFF222222)

/**
 * This goes through a chain: IconBackgroundYLight reads ActiveButtonLight, which reads
 * PrimaryLight, so editing PrimaryLight recolours both.
 */
val IconBackgroundYLight = ActiveButtonLight
val IconBackgroundY2Light = Color(0xFFFFDC6D)
val SMSLight = Color(0xFFFA8B02)
val CallsLight = Color(0xFF04AE5B)
val InternetLight = Color(0xFF0079FF)
val RoamingLight = Color(0xFF817ACE)
val OffersLight = Color(0xFF6EBFAD)
val IconsStrokeLight = Color(0xFF7B682D)
val IconBackgroundGLight = Color(0xFFACACAC)
val DisabledItemBackgroundLight = Color(0xFFD8D8D8)

val IconBackgroundYDark = ActiveButtonDark
val IconBackgroundY2Dark = Color(0xFFCCB057)
val SMSDark = Color(0xFFE17B01)
val CallsDark = Color(0xFF039C51)
val InternetDark = Color(0xFF006CE5)
val RoamingDark = Color(0xFF736DB9)
val OffersDark = Color(0xFF62AB9B)
/**
 * Holds the same value as IconsStrokeLight, so this stroke looks alike in both themes.
 */
val IconsStrokeDark = Color(0xFF7B682D)
val IconBackgroundGDark = Color(0xFF6C6D6E)
val DisabledItemBackgroundDark = Color(0xFF323232)

val InputStrokeLight = Color(0xFFEFF1F0)
val InputBackgroundLight = Color(0xFFFCFCFC)

val InputStrokeDark = Color(0xFF585858)
val InputBackgroundDark = Color(0xFF222222)

val MainFontLight = SecondaryLight
val AdditionalFontLight = TertiaryLight

val MainFontDark = SecondaryDark
val AdditionalFontDark = TertiaryDark

val NoticeHintsLight = Color(0xFFF8F8F8)
val NoticeBackgroundLight = Color(0xFFFFFBF0)
val NoticeStrokeLight = Color(0xFFFFEDB6)
val NoticeTextLight = MainFontLight

val NoticeHintsDark = Color(0xFF252525)
val NoticeBackgroundDark = Color(0xFFCFC6A9)
val NoticeStrokeDark = Color(0xFFB89E4E)
/**
 * Unlike NoticeTextLight, this is a literal and not an alias of MainFontDark, so a change to
 * SecondaryDark does not reach it.
 */
val NoticeTextDark = Color(0xFF090909)

val MenuLight = SurfaceLight
val PressMenuLight = Color(0xFFF7F7F7)
val InactiveElementsLight = Color(0xFFACACAC)
val CardBottomSheetLight = BackgroundLight
/**
 * Reads InactiveElementsLight, which is declared just above it.
 */
val PressCardBottomSheetLight = InactiveElementsLight
val FeedbackSupportBackground = Color(0xFF007AFF)

val MenuDark = SurfaceDark
val PressMenuDark = Color(0xFF222222)
/**
 * Matches InactiveElementsLight exactly, so inactive elements keep one colour in both themes.
 */
val InactiveElementsDark = Color(0xFFACACAC)
val CardBottomSheetDark = Color(0xFF252525)
val PressCardBottomSheetDark = Color(0xFF121212)
val FeedbackSupportBackgroundDark = Color(0xFF006EE5)

val NotificationsLight = Color(0xFFFC4842)
val RedDeleteLight = Color(0xFFFE6E66)

val NotificationsDark = Color(0xFFEF443F)
val RedDeleteDark = Color(0xFFE5635C)
