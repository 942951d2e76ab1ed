/*
 * Keeps the fixed values of BaseScreen in one shared object: one Boolean, nine Ints, and thirteen
 * Strings, several of them single characters such as "/", "{", "}", "=", "?", "&" and a dollar
 * sign. Each value owns a private default field and a private nullable State field, and its
 * accessor touches only those two. The isLiveLiteralsEnabled flag is read on every call. With it
 * set, the first call gets a State from liveLiteral under the annotation's key and caches it, and
 * later calls read that State. Several holders start with equal values but keep separate keys and
 * caches.
 */
package ua.alrarel.android.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal holders for BaseScreen.kt: each accessor returns the stored default
// unless live literals are enabled, then a lazily created State for that key.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/base/BaseScreen.kt")
object `LiveLiterals$BaseScreenKt` {
  /**
   * Boolean holder that starts as true. With live literals off, every call returns true from the
   * field. With them on, the first call seeds a State with true under this long key, and later
   * calls return that State's value.
   */
  @LiveLiteralInfo(
    key = "Boolean\$arg-2\$call-SnackBarMessage\$fun-\$anonymous\$\$arg-2\$call-SnackbarHost\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ContentWithSnackBar\$class-Companion\$class-BaseScreen",
    offset = 4440
  )
  fun `Boolean$arg_2$call_SnackBarMessage$fun_$anonymous$$arg_2$call_SnackbarHost$fun_$anonymous$$arg_3$call_Box$fun_ContentWithSnackBar$class_Companion$class_BaseScreen`(): Boolean {
    // The flag is read each time. The same caller can get the field on one call and the State on
    // the next if the flag changes between them.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_2$call_SnackBarMessage$fun_$anonymous$$arg_2$call_SnackbarHost$fun_$anonymous$$arg_3$call_Box$fun_ContentWithSnackBar$class_Companion$class_BaseScreen`
    }
    // The field is read into a local so the null check can smart-cast it. The property is a var
    // and could not be smart-cast, so state.value would not compile on it.
    var state = `State$Boolean$arg_2$call_SnackBarMessage$fun_$anonymous$$arg_2$call_SnackbarHost$fun_$anonymous$$arg_3$call_Box$fun_ContentWithSnackBar$class_Companion$class_BaseScreen`
    if (state == null) {
      // The key string passed here is the same text as the annotation key above. Keeping them
      // identical means the annotation and the State lookup name the same key.
      state = liveLiteral(
        "Boolean\$arg-2\$call-SnackBarMessage\$fun-\$anonymous\$\$arg-2\$call-SnackbarHost\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-ContentWithSnackBar\$class-Companion\$class-BaseScreen",
        `Boolean$arg_2$call_SnackBarMessage$fun_$anonymous$$arg_2$call_SnackbarHost$fun_$anonymous$$arg_3$call_Box$fun_ContentWithSnackBar$class_Companion$class_BaseScreen`
      )
      // Later calls skip liveLiteral because the State is stored here. Nothing in this object sets
      // the field back to null, so the first State obtained is kept.
      `State$Boolean$arg_2$call_SnackBarMessage$fun_$anonymous$$arg_2$call_SnackbarHost$fun_$anonymous$$arg_3$call_Box$fun_ContentWithSnackBar$class_Companion$class_BaseScreen` = state
    }
    // Once a State exists and the flag is on, the field's true is no longer returned. The State's
    // value is returned instead.
    return state.value
  }

  /**
   * Int holder starting at 16. Disabled: every call returns 16. Enabled: the first call creates a
   * State starting at 16, and each later call returns that State's current value.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
    offset = 5095
  )
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    if (state == null) {
      // This branch runs only until the first State is stored. After that the field is non-null
      // for good, even if the flag is turned off and back on.
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
        `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
      )
      `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * Int holder starting at 26. Calls return 26 from the field until live literals are enabled,
   * then read the State seeded with 26.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-AdditionalText\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
    offset = 5862
  )
  fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_AdditionalText$fun_$anonymous$$arg_0$call_let$else$when_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_AdditionalText$fun_$anonymous$$arg_0$call_let$else$when_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_AdditionalText$fun_$anonymous$$arg_0$call_let$else$when_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    if (state == null) {
      // Called only when the cache field is still null. It passes this holder's own key and the
      // default 26.
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-AdditionalText\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
        `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_AdditionalText$fun_$anonymous$$arg_0$call_let$else$when_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
      )
      `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_AdditionalText$fun_$anonymous$$arg_0$call_let$else$when_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * Int holder starting at 24. Its key and cache are separate from the other holder that also
   * starts at 24, so the two are looked up and stored independently.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-BigActiveButton\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-4\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
    offset = 6529
  )
  fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-BigActiveButton\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-4\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
        `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
      )
      // The State is kept here for reuse, so repeated enabled calls return the same State
      // instance's value.
      `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * Int holder starting at 64, the largest of the Int defaults in this object. Disabled calls
   * return 64, and enabled calls read the cached State.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-TextActionButton\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-3\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
    offset = 6192
  )
  fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_TextActionButton$fun_$anonymous$$arg_0$call_let$else$when_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_TextActionButton$fun_$anonymous$$arg_0$call_let$else$when_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_TextActionButton$fun_$anonymous$$arg_0$call_let$else$when_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    if (state == null) {
      // The default handed to liveLiteral is read from the field at this moment. This object never
      // changes that field, so the value passed is 64.
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-TextActionButton\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-3\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
        `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_TextActionButton$fun_$anonymous$$arg_0$call_let$else$when_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
      )
      `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_TextActionButton$fun_$anonymous$$arg_0$call_let$else$when_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * Starts at 16 like the earlier holder, but with its own key and cache field. The two can hold
   * different values once States exist.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
    offset = 5108
  )
  fun `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
        `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
      )
      // Assigning the cache here is what keeps liveLiteral from being called again on the next
      // enabled call.
      `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * Int holder starting at 32. Disabled calls return 32, and the first enabled call seeds and
   * stores a State holding 32.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-1\$call-BigActiveButton\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-4\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
    offset = 6545
  )
  fun `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-1\$call-BigActiveButton\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-4\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
        `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
      )
      `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen` = state
    }
    // Reads the State, so while the flag stays on, any change made to that State is what callers
    // see instead of 32.
    return state.value
  }

  /**
   * Int holder starting at 24. It is distinct from the other 24 holder by key and by cache field.
   */
  @LiveLiteralInfo(
    key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-2\$call-GlideImage\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
    offset = 5471
  )
  fun `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_2$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_2$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_2$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    if (state == null) {
      // Reached on the first enabled call only. It uses this holder's key, not the other 24
      // holder's.
      state = liveLiteral(
        "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-2\$call-GlideImage\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
        `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_2$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
      )
      `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_2$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * Int holder starting at 0. Disabled calls return 0, and enabled calls read the State seeded
   * with 0.
   */
  @LiveLiteralInfo(
    key = "Int\$arg-1\$call-EQEQ\$cond\$if\$val-separator\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
    offset = 1871
  )
  fun `Int$arg_1$call_EQEQ$cond$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_1$call_EQEQ$cond$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    }
    // The local copy lets the null check below smart-cast it, which the mutable property alone
    // would not allow.
    var state = `State$Int$arg_1$call_EQEQ$cond$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$cond\$if\$val-separator\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
        `Int$arg_1$call_EQEQ$cond$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
      )
      `State$Int$arg_1$call_EQEQ$cond$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * Class-level Int starting at 0 here. The class-level holders for BaseResponse,
   * BaseResponseEntity and BaseViewModel start at 8, and each object keeps its own value.
   */
  @LiveLiteralInfo(
    key = "Int\$class-BaseScreen",
    offset = -1
  )
  fun `Int$class_BaseScreen`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BaseScreen`
    }
    var state = `State$Int$class_BaseScreen`
    if (state == null) {
      // Same lookup with the key and the default on one line. The key matches the annotation's
      // key.
      state = liveLiteral("Int\$class-BaseScreen", `Int$class_BaseScreen`)
      `State$Int$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * String holder whose default is "/". Disabled calls return "/", and enabled calls read the
   * cached State, which starts at "/".
   */
  @LiveLiteralInfo(
    key = "String\$0\$str\$arg-0\$call-plus\$set-parameters\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getDeeplinkPath\$class-BaseScreen",
    offset = 2272
  )
  fun `String$0$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`
    }
    var state = `State$String$0$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`
    if (state == null) {
      // The key passed here is distinct from the other "/" holder's key, so each gets its own
      // State.
      state = liveLiteral(
        "String\$0\$str\$arg-0\$call-plus\$set-parameters\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getDeeplinkPath\$class-BaseScreen",
        `String$0$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`
      )
      `State$String$0$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * String holder whose default is "{". It is separate from the other "{" holder below, and the
   * two are cached independently.
   */
  @LiveLiteralInfo(
    key = "String\$0\$str\$branch\$when\$val-value\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getDeeplinkPath\$class-BaseScreen",
    offset = 2239
  )
  fun `String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`
    }
    var state = `State$String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`
    if (state == null) {
      // First enabled call only. The State seeded with "{" is stored in the field that follows.
      state = liveLiteral(
        "String\$0\$str\$branch\$when\$val-value\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getDeeplinkPath\$class-BaseScreen",
        `String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`
      )
      `State$String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * A second "{" holder with its own key and cache field. Equal defaults do not make the two share
   * a State in this object.
   */
  @LiveLiteralInfo(
    key = "String\$0\$str\$branch\$when\$val-value\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
    offset = 1939
  )
  fun `String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    }
    var state = `State$String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    if (state == null) {
      state = liveLiteral(
        "String\$0\$str\$branch\$when\$val-value\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
        `String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
      )
      // Stored so later enabled calls reuse this State rather than asking liveLiteral again.
      `State$String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * String holder whose default is "/", the same text as the earlier "/" holder but under a
   * separate key.
   */
  @LiveLiteralInfo(
    key = "String\$1\$str\$fun-getDeeplinkPath\$class-BaseScreen",
    offset = 2312
  )
  /**
   * Returns "/" from the field whenever the flag is off, even after a State has been cached.
   */
  fun `String$1$str$fun_getDeeplinkPath$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_getDeeplinkPath$class_BaseScreen`
    }
    var state = `State$String$1$str$fun_getDeeplinkPath$class_BaseScreen`
    if (state == null) {
      state = liveLiteral(
        "String\$1\$str\$fun-getDeeplinkPath\$class-BaseScreen",
        `String$1$str$fun_getDeeplinkPath$class_BaseScreen`
      )
      `State$String$1$str$fun_getDeeplinkPath$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * String holder whose default is "=". Disabled calls return "=", and enabled calls read the
   * State seeded with "=".
   */
  @LiveLiteralInfo(
    key = "String\$2\$str\$arg-0\$call-plus\$set-parameters\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
    offset = 1984
  )
  fun `String$2$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    }
    var state = `State$String$2$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    if (state == null) {
      // Passes this holder's key together with the default "=" read from the field.
      state = liveLiteral(
        "String\$2\$str\$arg-0\$call-plus\$set-parameters\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
        `String$2$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
      )
      `State$String$2$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * String holder whose default is "}". It is separate from the second "}" holder below.
   */
  @LiveLiteralInfo(
    key = "String\$2\$str\$branch\$when\$val-value\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getDeeplinkPath\$class-BaseScreen",
    offset = 2242
  )
  fun `String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`
    }
    var state = `State$String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`
    if (state == null) {
      // Runs once per object, on the first enabled call, and seeds the State with "}".
      state = liveLiteral(
        "String\$2\$str\$branch\$when\$val-value\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getDeeplinkPath\$class-BaseScreen",
        `String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`
      )
      `State$String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * A second "}" holder with its own key and cache field, looked up independently of the one
   * above.
   */
  @LiveLiteralInfo(
    key = "String\$2\$str\$branch\$when\$val-value\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
    offset = 1942
  )
  fun `String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    }
    var state = `State$String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    if (state == null) {
      state = liveLiteral(
        "String\$2\$str\$branch\$when\$val-value\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
        `String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
      )
      // After this assignment the cache field is non-null for good, since nothing here clears it.
      `State$String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * String holder whose default is a single dollar sign. Disabled calls return that character, and
   * enabled calls read the cached State.
   */
  @LiveLiteralInfo(
    key = "String\$3\$str\$fun-getDeeplinkPath\$class-BaseScreen",
    offset = 2319
  )
  fun `String$3$str$fun_getDeeplinkPath$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_getDeeplinkPath$class_BaseScreen`
    }
    var state = `State$String$3$str$fun_getDeeplinkPath$class_BaseScreen`
    if (state == null) {
      // The key carries escaped dollar signs, so the string passed is the literal key text rather
      // than a template.
      state = liveLiteral(
        "String\$3\$str\$fun-getDeeplinkPath\$class-BaseScreen",
        `String$3$str$fun_getDeeplinkPath$class_BaseScreen`
      )
      `State$String$3$str$fun_getDeeplinkPath$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * String holder for the value defined by the field further down. It follows the same disabled
   * and enabled split as every other accessor here.
   */
  @LiveLiteralInfo(
    key = "String\$arg-1\$call-GlideImage\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
    offset = 5396
  )
  fun `String$arg_1$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    }
    var state = `State$String$arg_1$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
    if (state == null) {
      // Reached only while the cache field is null. It seeds the State with the field's current
      // default.
      state = liveLiteral(
        "String\$arg-1\$call-GlideImage\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-BottomSheetScreen\$class-Companion\$class-BaseScreen",
        `String$arg_1$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`
      )
      `State$String$arg_1$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * String holder whose default is "?". Disabled calls return "?", and the first enabled call
   * seeds and stores a State holding "?".
   */
  @LiveLiteralInfo(
    key = "String\$branch\$if\$val-separator\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
    offset = 1875
  )
  fun `String$branch$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    }
    var state = `State$String$branch$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    if (state == null) {
      // Uses a key distinct from the "&" holder's key, so the two keep separate States.
      state = liveLiteral(
        "String\$branch\$if\$val-separator\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
        `String$branch$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
      )
      `State$String$branch$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * String holder whose default is "&". It has its own key and cache field apart from the "?"
   * holder above.
   */
  @LiveLiteralInfo(
    key = "String\$else\$if\$val-separator\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
    offset = 1884
  )
  fun `String$else$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$else$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    }
    var state = `State$String$else$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
    if (state == null) {
      state = liveLiteral(
        "String\$else\$if\$val-separator\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-getRouteWithParams\$class-BaseScreen",
        `String$else$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`
      )
      // The State is kept so repeated enabled calls read the same instance.
      `State$String$else$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * String holder for parameters. It returns the field's default when disabled and the cached
   * State's value when enabled.
   */
  @LiveLiteralInfo(
    key = "String\$val-parameters\$fun-getDeeplinkPath\$class-BaseScreen",
    offset = 2140
  )
  fun `String$val_parameters$fun_getDeeplinkPath$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$val_parameters$fun_getDeeplinkPath$class_BaseScreen`
    }
    var state = `State$String$val_parameters$fun_getDeeplinkPath$class_BaseScreen`
    if (state == null) {
      state = liveLiteral(
        "String\$val-parameters\$fun-getDeeplinkPath\$class-BaseScreen",
        `String$val_parameters$fun_getDeeplinkPath$class_BaseScreen`
      )
      // Stored once, and then returned on every later enabled call.
      `State$String$val_parameters$fun_getDeeplinkPath$class_BaseScreen` = state
    }
    return state.value
  }

  /**
   * Second parameters holder, with a key and cache field separate from the one above.
   */
  @LiveLiteralInfo(
    key = "String\$val-parameters\$fun-getRouteWithParams\$class-BaseScreen",
    offset = 1783
  )
  fun `String$val_parameters$fun_getRouteWithParams$class_BaseScreen`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$val_parameters$fun_getRouteWithParams$class_BaseScreen`
    }
    var state = `State$String$val_parameters$fun_getRouteWithParams$class_BaseScreen`
    if (state == null) {
      state = liveLiteral(
        "String\$val-parameters\$fun-getRouteWithParams\$class-BaseScreen",
        `String$val_parameters$fun_getRouteWithParams$class_BaseScreen`
      )
      // Stored once here. The default field below is still only read, never written, by this
      // object.
      `State$String$val_parameters$fun_getRouteWithParams$class_BaseScreen` = state
    }
    // Reads the State, so its value rather than the field's default reaches the caller once the
    // flag is on.
    return state.value
  }

  /**
   * Default true for the one Boolean in this object. Its accessor returns it directly while the
   * flag is off.
   */
  private var `Boolean$arg_2$call_SnackBarMessage$fun_$anonymous$$arg_2$call_SnackbarHost$fun_$anonymous$$arg_3$call_Box$fun_ContentWithSnackBar$class_Companion$class_BaseScreen`: Boolean = true
  /**
   * Stays null until the Boolean accessor first runs with the flag set, then holds that State for
   * good.
   */
  private var `State$Boolean$arg_2$call_SnackBarMessage$fun_$anonymous$$arg_2$call_SnackbarHost$fun_$anonymous$$arg_3$call_Box$fun_ContentWithSnackBar$class_Companion$class_BaseScreen`: State<Boolean>? = null
  /**
   * 16 here, and also 16 in a separately keyed holder a few fields below.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: Int = 16
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: State<Int>? = null
  private var `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_AdditionalText$fun_$anonymous$$arg_0$call_let$else$when_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: Int = 26
  private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_AdditionalText$fun_$anonymous$$arg_0$call_let$else$when_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: State<Int>? = null
  private var `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: Int = 24
  private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: State<Int>? = null
  /**
   * 64, the largest Int default here.
   */
  private var `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_TextActionButton$fun_$anonymous$$arg_0$call_let$else$when_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: Int = 64
  private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_TextActionButton$fun_$anonymous$$arg_0$call_let$else$when_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: State<Int>? = null
  private var `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: Int = 16
  private var `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: State<Int>? = null
  /**
   * 32, returned directly whenever the flag is off.
   */
  private var `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: Int = 32
  private var `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_1$call_BigActiveButton$fun_$anonymous$$arg_0$call_let$else$when_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: State<Int>? = null
  private var `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_2$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: Int = 24
  private var `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_2$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: State<Int>? = null
  /**
   * 0, the same starting value as the class-level Int just below, but a separate holder.
   */
  private var `Int$arg_1$call_EQEQ$cond$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: Int = 0
  private var `State$Int$arg_1$call_EQEQ$cond$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: State<Int>? = null
  private var `Int$class_BaseScreen`: Int = 0
  private var `State$Int$class_BaseScreen`: State<Int>? = null
  /**
   * "/" here. Another "/" holder with a separate key follows a few fields below.
   */
  private var `String$0$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`: String = "/"
  private var `State$String$0$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`: State<String>? = null
  /**
   * "{" here. The next default pair also starts at "{", with its own State field.
   */
  private var `String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`: String = "{"
  private var `State$String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`: State<String>? = null
  private var `String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: String = "{"
  private var `State$String$0$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: State<String>? = null
  private var `String$1$str$fun_getDeeplinkPath$class_BaseScreen`: String = "/"
  private var `State$String$1$str$fun_getDeeplinkPath$class_BaseScreen`: State<String>? = null
  /**
   * "=" as a one-character default.
   */
  private var `String$2$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: String = "="
  private var `State$String$2$str$arg_0$call_plus$set_parameters$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: State<String>? = null
  /**
   * "}" here and also in the next default pair, each with its own State field.
   */
  private var `String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`: String = "}"
  private var `State$String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getDeeplinkPath$class_BaseScreen`: State<String>? = null
  private var `String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: String = "}"
  private var `State$String$2$str$branch$when$val_value$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: State<String>? = null
  /**
   * The backslash escapes the dollar sign, so this is a one-character string and not the start of
   * a string template.
   */
  private var `String$3$str$fun_getDeeplinkPath$class_BaseScreen`: String = "\$"
  private var `State$String$3$str$fun_getDeeplinkPath$class_BaseScreen`: State<String>? = null
  private var `String$arg_1$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: String = ""
  private var `State$String$arg_1$call_GlideImage$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_BottomSheetScreen$class_Companion$class_BaseScreen`: State<String>? = null
  /**
   * "?" here and "&" two fields below. Each has its own cache.
   */
  private var `String$branch$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: String = "?"
  private var `State$String$branch$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: State<String>? = null
  private var `String$else$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: String = "&"
  private var `State$String$else$if$val_separator$fun_$anonymous$$arg_0$call_forEachIndexed$fun_getRouteWithParams$class_BaseScreen`: State<String>? = null
  /**
   * Default for the first parameters holder. Its partner State field stays null until the first
   * enabled call.
   */
  private var `String$val_parameters$fun_getDeeplinkPath$class_BaseScreen`: String = ""
  private var `State$String$val_parameters$fun_getDeeplinkPath$class_BaseScreen`: State<String>? = null
  /**
   * Default for the second parameters holder, kept apart from the first by key and by cache field.
   */
  private var `String$val_parameters$fun_getRouteWithParams$class_BaseScreen`: String = ""
  private var `State$String$val_parameters$fun_getRouteWithParams$class_BaseScreen`: State<String>? = null
}
