/*
 * Supplies seven Int padding values, each starting at 32, through one getter per value. Every
 * getter reads the shared isLiveLiteralsEnabled flag first. When the flag is off, the getter
 * returns its private default field. When it is on, the getter gets a State from liveLiteral on
 * its first call, using its key string and the default. It keeps that State in a nullable field
 * and returns the State's current value from then on, so no call order is needed between getters.
 */
package ua.alrarel.android.ui.uiElements.dialog

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable dp literals used by BaseDialog; each getter falls back to the plain value when live literals are off.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/dialog/BaseDialog.kt")
object `LiveLiterals$BaseDialogKt` {
  /**
   * Plays two roles: it is the result while live literals are off, and it seeds liveLiteral on the
   * first call made with them on. Once the State is cached, changing this field no longer alters
   * what the getter returns with the flag on.
   */
  private var paddingClickableValue = 32

  /**
   * Null until the first call made with live literals on, and never cleared here afterwards, so
   * liveLiteral is called at most once per cached State.
   */
  private var paddingClickableState: State<Int>? = null

  /**
   * The key in this annotation is the same string passed to liveLiteral below; keep the two
   * identical when editing either one.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-clickable\$arg-1\$call-MainText-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog", offset = 1972)
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_clickable$arg_1$call_MainText_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_2$call_Dialog$fun_BaseDialog`(): Int {
    // Checked before any State work, so with the flag off the call is a plain field read, and this
    // getter returns 32 with no State ever created.
    if (!isLiveLiteralsEnabled) {
      return paddingClickableValue
    }
    // Copied to a local because a mutable nullable property cannot be smart-cast to non-null after
    // a null check; the local lets .value be read below without a forced unwrap.
    var paddingClickableState = paddingClickableState
    if (paddingClickableState == null) {
      // Receives the key and the current default, so a freshly made State starts at 32 until a
      // different value is set for this key.
      paddingClickableState =
          liveLiteral(
              "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-clickable\$arg-1\$call-MainText-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog",
              paddingClickableValue
          )
      // Stored back so later calls skip the null branch and reuse this State instead of calling
      // liveLiteral again.
      this.paddingClickableState = paddingClickableState
    }
    // Reading a Compose State's value during composition records the read, so a later change to
    // this State recomposes whatever read it.
    return paddingClickableState.value
  }

  /**
   * Same 32 default pattern as above, here feeding the getter keyed on the first padding argument
   * inside TitleText.
   */
  private var paddingTitleTextValue = 32

  /**
   * Cached State for the TitleText padding getter, with the same null-until-first-enabled-call
   * rule.
   */
  private var paddingTitleTextState: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-1\$call-TitleText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog", offset = 1337)
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_1$call_TitleText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_2$call_Dialog$fun_BaseDialog`(): Int {
    // With live literals off this returns 32 directly; only the enabled path touches the State
    // field.
    if (!isLiveLiteralsEnabled) {
      return paddingTitleTextValue
    }
    var paddingTitleTextState = paddingTitleTextState
    if (paddingTitleTextState == null) {
      paddingTitleTextState =
          liveLiteral(
              "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-1\$call-TitleText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog",
              paddingTitleTextValue
          )
      this.paddingTitleTextState = paddingTitleTextState
    }
    return paddingTitleTextState.value
  }

  /**
   * Default for the getter keyed on the tmp1_modifier padding; it also seeds that getter's State.
   */
  private var paddingTmp1Value = 32

  private var paddingTmp1State: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp1_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog", offset = 1554)
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_2$call_Dialog$fun_BaseDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return paddingTmp1Value
    }
    // Same local copy for smart casting as in the first getter; without it the nullable field
    // could not be dereferenced directly.
    var paddingTmp1State = paddingTmp1State
    if (paddingTmp1State == null) {
      paddingTmp1State =
          liveLiteral(
              "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp1_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog",
              paddingTmp1Value
          )
      this.paddingTmp1State = paddingTmp1State
    }
    return paddingTmp1State.value
  }

  /**
   * Default for the first of two fillMaxWidth padding getters; the keys differ only in the
   * argument index, 1 versus 3.
   */
  private var fillMaxWidthArg1Value = 32

  private var fillMaxWidthArg1State: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog", offset = 1062)
  fun `Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_fillMaxWidth$arg_0$call_Column$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_2$call_Dialog$fun_BaseDialog`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return fillMaxWidthArg1Value
    }
    // The local shadows the field of the same name, so the write-back below has to go through this
    // to reach the field.
    var fillMaxWidthArg1State = fillMaxWidthArg1State
    if (fillMaxWidthArg1State == null) {
      fillMaxWidthArg1State =
          liveLiteral(
              "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog",
              fillMaxWidthArg1Value
          )
      this.fillMaxWidthArg1State = fillMaxWidthArg1State
    }
    return fillMaxWidthArg1State.value
  }

  /**
   * Default for the second TitleText padding getter, whose key names argument 2 instead of
   * argument 0.
   */
  private var paddingTitleTextArg2Value = 32

  private var paddingTitleTextArg2State: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-1\$call-TitleText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog", offset = 1350)
  fun `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_1$call_TitleText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_2$call_Dialog$fun_BaseDialog`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return paddingTitleTextArg2Value
    }
    // Follows the same lazy creation as the other getters; only the key and the backing fields
    // differ.
    var paddingTitleTextArg2State = paddingTitleTextArg2State
    if (paddingTitleTextArg2State == null) {
      paddingTitleTextArg2State =
          liveLiteral(
              "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-1\$call-TitleText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog",
              paddingTitleTextArg2Value
          )
      this.paddingTitleTextArg2State = paddingTitleTextArg2State
    }
    return paddingTitleTextArg2State.value
  }

  /**
   * Default for the second tmp1_modifier padding getter, keyed on argument 2.
   */
  private var paddingTmp1Arg2Value = 32

  private var paddingTmp1Arg2State: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$val-tmp1_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog", offset = 1567)
  fun `Int$$$this$call_$get_dp$$arg_2$call_padding$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_2$call_Dialog$fun_BaseDialog`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return paddingTmp1Arg2Value
    }
    // Local copy for smart casting, then lazy creation and caching of the State, as above.
    var paddingTmp1Arg2State = paddingTmp1Arg2State
    if (paddingTmp1Arg2State == null) {
      paddingTmp1Arg2State =
          liveLiteral(
              "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$val-tmp1_modifier\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog",
              paddingTmp1Arg2Value
          )
      this.paddingTmp1Arg2State = paddingTmp1Arg2State
    }
    return paddingTmp1Arg2State.value
  }

  /**
   * Default for the second fillMaxWidth padding getter, keyed on argument 3.
   */
  private var fillMaxWidthArg3Value = 32

  private var fillMaxWidthArg3State: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog", offset = 1078)
  fun `Int$$$this$call_$get_dp$$arg_3$call_padding$$$this$call_fillMaxWidth$arg_0$call_Column$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_2$call_Dialog$fun_BaseDialog`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return fillMaxWidthArg3Value
    }
    // Same flow once more: a null cache leads to a liveLiteral call, then the State is cached and
    // its value returned.
    var fillMaxWidthArg3State = fillMaxWidthArg3State
    if (fillMaxWidthArg3State == null) {
      fillMaxWidthArg3State =
          liveLiteral(
              "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-2\$call-Dialog\$fun-BaseDialog",
              fillMaxWidthArg3Value
          )
      this.fillMaxWidthArg3State = fillMaxWidthArg3State
    }
    // Returns the live value when enabled; after an update through the State this can differ from
    // the 32 still held in fillMaxWidthArg3Value.
    return fillMaxWidthArg3State.value
  }
}
