/*
 * Keeps two adjustable Int constants, both defaulting to 0, each with a private default field, a
 * private nullable State cache and a same-named accessor function. With isLiveLiteralsEnabled
 * false, an accessor returns its field. With it true, the accessor gets a State from liveLiteral
 * on first use, keeps it in the cache, and returns its value from then on.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in to InternalComposeApi covers liveLiteral and isLiveLiteralsEnabled from
 * androidx.compose.runtime.internal.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/PrefixTransformation.kt")
internal object `LiveLiterals$PrefixTransformationKt` {
  // Int$branch$if$fun-transformedToOriginal$class-$no-name-provided$$val-numberOffsetTranslator$fun-filter$class-PrefixTransformation
  private var `Int$branch$if$fun-transformedToOriginal$class-$no-name-provided$$val-numberOffsetTranslator$fun-filter$class-PrefixTransformation`:
      Int =
      0

  /**
   * Null until the accessor first runs with live literals enabled. The accessor is the only code
   * that assigns it.
   */
  private var `State$Int$branch$if$fun-transformedToOriginal$class-$no-name-provided$$val-numberOffsetTranslator$fun-filter$class-PrefixTransformation`:
      State<Int>? =
      null

  /**
   * Example: disabled returns 0. Enabled, the first call seeds a State with 0 under this key and
   * caches it.
   */
  @LiveLiteralInfo(key = "Int\$branch\$if\$fun-transformedToOriginal\$class-\$no-name-provided\$\$val-numberOffsetTranslator\$fun-filter\$class-PrefixTransformation", offset = 788)
  fun `Int$branch$if$fun-transformedToOriginal$class-$no-name-provided$$val-numberOffsetTranslator$fun-filter$class-PrefixTransformation`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$if$fun-transformedToOriginal$class-$no-name-provided$$val-numberOffsetTranslator$fun-filter$class-PrefixTransformation`
    }
    var state = `State$Int$branch$if$fun-transformedToOriginal$class-$no-name-provided$$val-numberOffsetTranslator$fun-filter$class-PrefixTransformation`
    if (state == null) {
      state = liveLiteral(
          "Int\$branch\$if\$fun-transformedToOriginal\$class-\$no-name-provided\$\$val-numberOffsetTranslator\$fun-filter\$class-PrefixTransformation",
          `Int$branch$if$fun-transformedToOriginal$class-$no-name-provided$$val-numberOffsetTranslator$fun-filter$class-PrefixTransformation`
          )
      `State$Int$branch$if$fun-transformedToOriginal$class-$no-name-provided$$val-numberOffsetTranslator$fun-filter$class-PrefixTransformation` = state
    }
    return state.value
  }

  // Int$class-PrefixTransformation
  private var `Int$class-PrefixTransformation`: Int = 0

  /**
   * Cache for the second constant. Its default is also 0, but its key is different, so its State
   * is separate.
   */
  private var `State$Int$class-PrefixTransformation`: State<Int>? = null

  /**
   * The same key text appears in the liveLiteral call below. Both copies must stay identical to
   * refer to one entry.
   */
  @LiveLiteralInfo(key = "Int\$class-PrefixTransformation", offset = -1)
  fun `Int$class-PrefixTransformation`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-PrefixTransformation`
    }
    var state = `State$Int$class-PrefixTransformation`
    // The first enabled call passes the field's current value, 0, as the State's starting value.
    if (state == null) {
      state = liveLiteral(
          "Int\$class-PrefixTransformation",
          `Int$class-PrefixTransformation`
          )
      `State$Int$class-PrefixTransformation` = state
    }
    // From the second enabled call on, this read is the accessor's only work.
    return state.value
  }
}
