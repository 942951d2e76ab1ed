/*
 * Keeps four adjustable constants for a snackbar composable: a Boolean that defaults to true and
 * Int values that default to 8, 8 and 16. Each has a private default field, a private nullable
 * State cache and a same-named accessor function. When isLiveLiteralsEnabled is false, the
 * accessor returns the field. When it is true, the accessor obtains a State from liveLiteral on
 * first use, caches it and returns its value. Only the accessors write the caches.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in to InternalComposeApi covers the internal Compose runtime members called here:
 * liveLiteral and isLiveLiteralsEnabled.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/SnackBar.kt")
internal object `LiveLiterals$SnackBarKt` {
  // Boolean$param-isRtl$fun-SnackBarMessage
  private var `Boolean$param-isRtl$fun-SnackBarMessage`: Boolean = true

  /**
   * Cache for the Boolean constant, null until the first enabled call.
   */
  private var `State$Boolean$param-isRtl$fun-SnackBarMessage`: State<Boolean>? = null

  /**
   * Example: disabled returns true. Enabled, the first call seeds a State with true and caches it,
   * and later calls return that State's value.
   */
  @LiveLiteralInfo(key = "Boolean\$param-isRtl\$fun-SnackBarMessage", offset = 799)
  fun `Boolean$param-isRtl$fun-SnackBarMessage`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param-isRtl$fun-SnackBarMessage`
    }
    // A local copy is needed so Kotlin can treat the value as non-null after the null check.
    var state = `State$Boolean$param-isRtl$fun-SnackBarMessage`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$param-isRtl\$fun-SnackBarMessage",
          `Boolean$param-isRtl$fun-SnackBarMessage`
          )
      `State$Boolean$param-isRtl$fun-SnackBarMessage` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage
  private var `Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`:
      Int =
      8

  /**
   * Cache for the first constant defaulting to 8.
   */
  private var `State$Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`:
      State<Int>? =
      null

  /**
   * Disabled, this returns 8. Enabled, it returns the cached State's value, which starts at 8.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Snackbar\$fun-SnackBarMessage", offset = 866)
  fun `Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`
    }
    var state = `State$Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`
    if (state == null) {
      state = liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Snackbar\$fun-SnackBarMessage",
          `Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`
          )
      `State$Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage
  private var `Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`:
      Int =
      8

  /**
   * Cache for the second constant defaulting to 8. Its key differs from the one above, so the two
   * values are looked up separately.
   */
  private var `State$Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`:
      State<Int>? =
      null

  /**
   * Keep this key identical to the one passed to liveLiteral below. It must not be merged with the
   * previous key even though both defaults are 8.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Snackbar\$fun-SnackBarMessage", offset = 878)
  fun `Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`
    }
    var state = `State$Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`
    if (state == null) {
      state = liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Snackbar\$fun-SnackBarMessage",
          `Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`
          )
      `State$Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage
  private var `Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`:
      Int =
      16

  /**
   * Cache for the constant whose default is 16.
   */
  private var `State$Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`:
      State<Int>? =
      null

  /**
   * Example: disabled returns 16. Enabled, the first call passes 16 to liveLiteral and stores the
   * result, and the next call skips liveLiteral.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Snackbar\$fun-SnackBarMessage", offset = 893)
  fun `Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`
    }
    var state = `State$Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`
    if (state == null) {
      // Seeds the State from the field's current value, 16.
      state = liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Snackbar\$fun-SnackBarMessage",
          `Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage`
          )
      `State$Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Snackbar$fun-SnackBarMessage` = state
    }
    // Once cached, the State's value is returned instead of the field.
    return state.value
  }
}
