/*
 * Supplies the numeric constants of the swipe-to-remove UI through one accessor each, so their
 * values can come from observable state instead of being fixed. Every accessor follows the same
 * path: when isLiveLiteralsEnabled is false it returns a private default. Otherwise it fetches a
 * State from liveLiteral under a string key on first use, caches it in a private nullable field,
 * and reads that State's value on each call. The key passed to liveLiteral matches the key in the
 * accessor's LiveLiteralInfo annotation, so the annotation and the runtime lookup name the same
 * entry.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal holders for the constants used in SwipeToRemove.kt
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/SwipeToRemove.kt")
internal object `LiveLiterals$SwipeToRemoveKt` {
  /**
   * The key and offset tie this accessor to one literal, and the offset is a position in the
   * source named by LiveLiteralFileInfo. The key must stay identical to the string passed to
   * liveLiteral below, or the two would refer to different entries.
   */
  @LiveLiteralInfo(
      key = "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-currentFraction\$delegate\$fun-SwipeToRemove",
      offset = 1475)
  fun `Float$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_currentFraction$delegate$fun_SwipeToRemove`(): Float {
    // With the feature off, no State is ever created and the default 0.0f is returned directly.
    if (!isLiveLiteralsEnabled) return currentFractionValue
    var f = currentFractionState
    // The State is fetched only on the first enabled call. Later calls reuse the cached field, so
    // liveLiteral runs once per key.
    if (f == null) {
      f = liveLiteral(
          "Float\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-currentFraction\$delegate\$fun-SwipeToRemove",
          currentFractionValue)

      currentFractionState = f
    }
    // Reading through Number turns the stored value into a Float. Because State.value is read on
    // every call, a composition that calls this accessor observes later changes to the value.
    return (f.value as Number).toFloat()
  }
  /**
   * This is the value returned while live literals are off, and also the initial value handed to
   * liveLiteral.
   */
  private var currentFractionValue: Float = 0.0f
  /**
   * Stays null until the first call made with live literals enabled.
   */
  private var currentFractionState: State<Float>? = null
  @LiveLiteralInfo(
      key = "Float\$arg-1\$call-less\$branch\$fun-\$anonymous\$\$arg-1\$call-rememberDismissState\$val-dismissState\$fun-SwipeToRemove",
      offset = 1626)
  fun `Float$arg_1$call_less$branch$fun_$anonymous$$arg_1$call_rememberDismissState$val_dismissState$fun_SwipeToRemove`(): Float {
    if (!isLiveLiteralsEnabled) return lessBranchFractionValue
    var f = lessBranchFractionState
    if (f == null) {
      f = liveLiteral(
          "Float\$arg-1\$call-less\$branch\$fun-\$anonymous\$\$arg-1\$call-rememberDismissState\$val-dismissState\$fun-SwipeToRemove",
          lessBranchFractionValue)

      lessBranchFractionState = f
    }
    return (f.value as Number).toFloat()
  }
  /**
   * The default here is 1.0f, unlike the 0.0f defaults of the neighbouring float accessors.
   */
  private var lessBranchFractionValue: Float = 1.0f
  private var lessBranchFractionState: State<Float>? = null
  @LiveLiteralInfo(
      key = "Float\$fun-\$anonymous\$\$arg-2\$call-rememberDismissState\$val-dismissState\$fun-SwipeToRemove",
      offset = 1674)
  fun `Float$fun_$anonymous$$arg_2$call_rememberDismissState$val_dismissState$fun_SwipeToRemove`(): Float {
    if (!isLiveLiteralsEnabled) return dismissStateFractionValue
    var f = dismissStateFractionState
    if (f == null) {
      f = liveLiteral(
          "Float\$fun-\$anonymous\$\$arg-2\$call-rememberDismissState\$val-dismissState\$fun-SwipeToRemove",
          dismissStateFractionValue)

      dismissStateFractionState = f
    }
    return (f.value as Number).toFloat()
  }
  private var dismissStateFractionValue: Float = 0.0f
  private var dismissStateFractionState: State<Float>? = null
  @LiveLiteralInfo(
      key = "Float\$val-dismissThreshold\$fun-SwipeToRemove",
      offset = 1417)
  fun `Float$val_dismissThreshold$fun_SwipeToRemove`(): Float {
    if (!isLiveLiteralsEnabled) return dismissThresholdValue
    var f = dismissThresholdState
    if (f == null) {
      f = liveLiteral("Float\$val-dismissThreshold\$fun-SwipeToRemove", dismissThresholdValue)

      dismissThresholdState = f
    }
    return (f.value as Number).toFloat()
  }
  /**
   * With live literals off, the threshold accessor returns 0.5f.
   */
  private var dismissThresholdValue: Float = 0.5f
  private var dismissThresholdState: State<Float>? = null
  @LiveLiteralInfo(
      key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-CardView\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-1\$call-SwipeToDismiss\$fun-SwipeToRemove",
      offset = 2317)
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_CardView$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_1$call_SwipeToDismiss$fun_SwipeToRemove`(): Int {
    if (!isLiveLiteralsEnabled) return dismissPaddingDpValue
    var f = dismissPaddingDpState
    if (f == null) {
      f = liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-CardView\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-1\$call-SwipeToDismiss\$fun-SwipeToRemove",
          dismissPaddingDpValue)

      dismissPaddingDpState = f
    }
    // The Int variant converts with toInt, so a state holding 8 yields 8.
    return (f.value as Number).toInt()
  }
  private var dismissPaddingDpValue: Int = 8
  private var dismissPaddingDpState: State<Int>? = null
}
