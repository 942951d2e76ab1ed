@file:JvmName("ThemeAliasesKt")

package ua.alrarel.android.ui.theme

/*
 * Other spellings of the theme names that callers use. Kept in their own file: a lower-case
 * property gets the same JVM getter as its capitalised twin, so the two cannot share a file.
 */
val localBaseLibColorsPalette = LocalBaseLibColorsPalette
val localBaseLibDrawables = LocalBaseLibDrawables
val localBaseLibTypography = LocalBaseLibTypography

val mainFontLight = MainFontLight
val tertiaryLight = TertiaryLight
val noticeHintsLight = NoticeHintsLight

@JvmName("baseLibShapes")
fun getShapes(): androidx.compose.material3.Shapes = shapes
