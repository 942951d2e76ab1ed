/*
 * Keeps twenty-four literal values for InputTextState. Each value is split into a private backing
 * field, a nullable State field and a public getter with a @LiveLiteralInfo key. The backing
 * fields hold the defaults and are never reassigned in this object. The State fields start null
 * and are filled one at a time, each by its own getter on its first call while live literals are
 * on. Every getter tests isLiveLiteralsEnabled afresh, returns its backing value when the flag is
 * off, and otherwise returns the value of the stored or newly created State. Getters share no
 * fields with one another, so any call order gives the same results.
 */
package ua.alrarel.android.ui.uiElements.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of InputTextState; each getter returns the stored default unless live literals are enabled,
// in which case the value is read from a lazily created live literal state.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/model/InputTextState.kt")
object `LiveLiterals$InputTextStateKt` {
  /**
   * Default 8. Nothing here says what it counts, so it is only returned or used as the first value
   * of its State.
   */
  private var `Int$class_InputTextState`: Int = 8
  /**
   * Backing value for the param_value literal. Of the twenty-four keys in this object, only this
   * one contains param.
   */
  private var `String$param_value$class_InputTextState`: String = ""
  /**
   * Six equals branch flags follow. when defaults to true and when_1 through when_5 default to
   * false, so with live literals off exactly one of the six getters returns true.
   */
  private var `Boolean$branch$when$fun_equals$class_InputTextState`: Boolean = true
  private var `Boolean$branch$when_1$fun_equals$class_InputTextState`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_InputTextState`: Boolean = false
  private var `Boolean$branch$when_3$fun_equals$class_InputTextState`: Boolean = false
  private var `Boolean$branch$when_4$fun_equals$class_InputTextState`: Boolean = false
  private var `Boolean$branch$when_5$fun_equals$class_InputTextState`: Boolean = false
  /**
   * Six hashCode literals follow in pairs. Each pair has a branch$when value defaulting to 0 and a
   * call_times value defaulting to 31: the first pair for val_result and set_result, then
   * set_result_1, then set_result_2.
   */
  private var `Int$branch$when$val_result$fun_hashCode$class_InputTextState`: Int = 0
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_InputTextState`: Int = 31
  private var `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_InputTextState`: Int = 0
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_InputTextState`: Int =
      31
  private var `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_InputTextState`: Int = 0
  private var `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_InputTextState`: Int =
      31
  /**
   * Nine toString pieces are numbered 0, 1, 3, 4, 6, 7, 9, 10 and 12, skipping 2, 5, 8 and 11.
   * Joined by number, the defaults read InputTextState(hint=, value=, error=, onValueChanged=).
   */
  private var `String$0$str$fun_toString$class_InputTextState`: String = "InputTextState("
  private var `String$1$str$fun_toString$class_InputTextState`: String = "hint="
  private var `String$3$str$fun_toString$class_InputTextState`: String = ", "
  private var `String$4$str$fun_toString$class_InputTextState`: String = "value="
  /**
   * Pieces 3, 6 and 9 hold the same comma-and-space text but are separate literals with separate
   * keys. Each therefore has its own State, and changing one State leaves the other two alone.
   */
  private var `String$6$str$fun_toString$class_InputTextState`: String = ", "
  private var `String$7$str$fun_toString$class_InputTextState`: String = "error="
  private var `String$9$str$fun_toString$class_InputTextState`: String = ", "
  private var `String$10$str$fun_toString$class_InputTextState`: String = "onValueChanged="
  private var `String$12$str$fun_toString$class_InputTextState`: String = ")"
  /**
   * Defaults to true, the same as the when branch flag.
   */
  private var `Boolean$fun_equals$class_InputTextState`: Boolean = true
  /**
   * The State fields mirror the backing fields one for one and in the same order. A null entry
   * means its getter has not yet been called while live literals were on.
   */
  private var `State$Int$class_InputTextState`: State<Int>? = null
  private var `State$String$param_value$class_InputTextState`: State<String>? = null
  private var `State$Boolean$branch$when$fun_equals$class_InputTextState`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_InputTextState`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_InputTextState`: State<Boolean>? = null
  private var `State$Boolean$branch$when_3$fun_equals$class_InputTextState`: State<Boolean>? = null
  private var `State$Boolean$branch$when_4$fun_equals$class_InputTextState`: State<Boolean>? = null
  private var `State$Boolean$branch$when_5$fun_equals$class_InputTextState`: State<Boolean>? = null
  /**
   * This and the five State fields after it belong to the hashCode literals. Like the rest, they
   * are only ever written by their matching getter.
   */
  private var `State$Int$branch$when$val_result$fun_hashCode$class_InputTextState`: State<Int>? =
      null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_InputTextState`: State<Int>? =
      null
  private var `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_InputTextState`:
      State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_InputTextState`:
      State<Int>? = null
  private var `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_InputTextState`:
      State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_InputTextState`:
      State<Int>? = null
  private var `State$String$0$str$fun_toString$class_InputTextState`: State<String>? = null
  private var `State$String$1$str$fun_toString$class_InputTextState`: State<String>? = null
  private var `State$String$3$str$fun_toString$class_InputTextState`: State<String>? = null
  private var `State$String$4$str$fun_toString$class_InputTextState`: State<String>? = null
  private var `State$String$6$str$fun_toString$class_InputTextState`: State<String>? = null
  private var `State$String$7$str$fun_toString$class_InputTextState`: State<String>? = null
  private var `State$String$9$str$fun_toString$class_InputTextState`: State<String>? = null
  private var `State$String$10$str$fun_toString$class_InputTextState`: State<String>? = null
  private var `State$String$12$str$fun_toString$class_InputTextState`: State<String>? = null
  private var `State$Boolean$fun_equals$class_InputTextState`: State<Boolean>? = null
  /**
   * The key text after unescaping is Int$class-InputTextState, and the underscore in the function
   * name becomes a hyphen.
   */
  @LiveLiteralInfo(key = "Int\$class-InputTextState", offset = -1)
  fun `Int$class_InputTextState`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_InputTextState`
    }
    val cached = `State$Int$class_InputTextState`
    return if (cached == null) {
      // Seeds the State with 8 on the first enabled call. Later enabled calls skip this step and
      // read the stored State.
      val created = liveLiteral("Int\$class-InputTextState", `Int$class_InputTextState`)
      `State$Int$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Offset 205 is the one offset in this object that is neither -1 nor -2. The key text is
   * String$param-value$class-InputTextState.
   */
  @LiveLiteralInfo(key = "String\$param-value\$class-InputTextState", offset = 205)
  fun `String$param_value$class_InputTextState`(): String {
    // With live literals off, the backing value is returned unchanged on every call.
    if (!isLiveLiteralsEnabled) {
      return `String$param_value$class_InputTextState`
    }
    val cached = `State$String$param_value$class_InputTextState`
    return if (cached == null) {
      // Reached only while the State field is still null. The key and the starting value are
      // handed to liveLiteral together in one call.
      val created =
          liveLiteral("String\$param-value\$class-InputTextState", `String$param_value$class_InputTextState`)
      // Nothing in this object sets the field back to null. Once it is stored, later enabled calls
      // find it non-null and take the else branch.
      `State$String$param_value$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key text is Boolean$branch$when$fun-equals$class-InputTextState. This getter returns true
   * while live literals are off.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-InputTextState", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_InputTextState`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_InputTextState`
    }
    val cached = `State$Boolean$branch$when$fun_equals$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when\$fun-equals\$class-InputTextState", `Boolean$branch$when$fun_equals$class_InputTextState`)
      `State$Boolean$branch$when$fun_equals$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * when_1 in the name becomes when-1 in the key. The default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-InputTextState", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_InputTextState`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_InputTextState`
    }
    val cached = `State$Boolean$branch$when_1$fun_equals$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-InputTextState", `Boolean$branch$when_1$fun_equals$class_InputTextState`)
      `State$Boolean$branch$when_1$fun_equals$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key ends when-2$fun-equals$class-InputTextState. The default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-InputTextState", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_InputTextState`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_InputTextState`
    }
    val cached = `State$Boolean$branch$when_2$fun_equals$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-InputTextState", `Boolean$branch$when_2$fun_equals$class_InputTextState`)
      `State$Boolean$branch$when_2$fun_equals$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key ends when-3$fun-equals$class-InputTextState. The default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-InputTextState", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_InputTextState`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_InputTextState`
    }
    val cached = `State$Boolean$branch$when_3$fun_equals$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-InputTextState", `Boolean$branch$when_3$fun_equals$class_InputTextState`)
      `State$Boolean$branch$when_3$fun_equals$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key ends when-4$fun-equals$class-InputTextState. The default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-InputTextState", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_InputTextState`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_4$fun_equals$class_InputTextState`
    }
    val cached = `State$Boolean$branch$when_4$fun_equals$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-InputTextState", `Boolean$branch$when_4$fun_equals$class_InputTextState`)
      `State$Boolean$branch$when_4$fun_equals$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The last of the six branch flags; its key ends when-5$fun-equals$class-InputTextState. The
   * default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-InputTextState", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_InputTextState`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_5$fun_equals$class_InputTextState`
    }
    val cached = `State$Boolean$branch$when_5$fun_equals$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-5\$fun-equals\$class-InputTextState", `Boolean$branch$when_5$fun_equals$class_InputTextState`)
      `State$Boolean$branch$when_5$fun_equals$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key text is Int$branch$when$val-result$fun-hashCode$class-InputTextState, because
   * val_result becomes val-result. The default is 0.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$val-result\$fun-hashCode\$class-InputTextState", offset =
      -2)
  fun `Int$branch$when$val_result$fun_hashCode$class_InputTextState`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$val_result$fun_hashCode$class_InputTextState`
    }
    val cached = `State$Int$branch$when$val_result$fun_hashCode$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Int\$branch\$when\$val-result\$fun-hashCode\$class-InputTextState", `Int$branch$when$val_result$fun_hashCode$class_InputTextState`)
      `State$Int$branch$when$val_result$fun_hashCode$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The escaped \$\$this in the key stands for the two dollar signs before "this" in the function
   * name. The default is 31.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-InputTextState", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_InputTextState`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_InputTextState`
    }
    val cached = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-InputTextState",
              `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_InputTextState`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_InputTextState` =
          created
      created
    } else {
      cached
    }.value
  }
  /**
   * Paired with the 31 for set_result_1 below. This one defaults to 0, and its key ends
   * call-plus$set-result-1$fun-hashCode$class-InputTextState.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-InputTextState", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_InputTextState`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_InputTextState`
    }
    val cached = `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-InputTextState",
              `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_InputTextState`)
      `State$Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key ends call-times$$this$call-plus$set-result-1$fun-hashCode$class-InputTextState. The
   * getter returns 31 when live literals are off.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-InputTextState", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_InputTextState`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_InputTextState`
    }
    val cached = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_InputTextState`
    return if (cached == null) {
      // As elsewhere, the backing 31 is only read here on the first enabled call. Later enabled
      // calls take their value from the stored State.
      val created =
          liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-InputTextState",
              `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_InputTextState`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_InputTextState` =
          created
      created
    } else {
      cached
    }.value
  }
  /**
   * The third 0-valued hashCode literal. Its key differs from the result_1 one only by
   * set-result-2.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-InputTextState", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_InputTextState`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_InputTextState`
    }
    val cached = `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-InputTextState",
              `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_InputTextState`)
      `State$Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The third 31-valued hashCode literal. With live literals on, its State is created from 31 and
   * then reused.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-InputTextState", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_InputTextState`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_InputTextState`
    }
    val cached = `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-InputTextState",
              `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_InputTextState`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_InputTextState` =
          created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 0 opens the joined text with InputTextState(.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-InputTextState", offset = -2)
  fun `String$0$str$fun_toString$class_InputTextState`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_InputTextState`
    }
    val cached = `State$String$0$str$fun_toString$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("String\$0\$str\$fun-toString\$class-InputTextState", `String$0$str$fun_toString$class_InputTextState`)
      `State$String$0$str$fun_toString$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 1, hint=, follows piece 0 directly with no separator.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-InputTextState", offset = -2)
  fun `String$1$str$fun_toString$class_InputTextState`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_InputTextState`
    }
    val cached = `State$String$1$str$fun_toString$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("String\$1\$str\$fun-toString\$class-InputTextState", `String$1$str$fun_toString$class_InputTextState`)
      `State$String$1$str$fun_toString$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 3 is the first of the three comma-and-space separators.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-InputTextState", offset = -2)
  fun `String$3$str$fun_toString$class_InputTextState`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_InputTextState`
    }
    val cached = `State$String$3$str$fun_toString$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("String\$3\$str\$fun-toString\$class-InputTextState", `String$3$str$fun_toString$class_InputTextState`)
      `State$String$3$str$fun_toString$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 4, value=, is the second label.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-InputTextState", offset = -2)
  fun `String$4$str$fun_toString$class_InputTextState`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_InputTextState`
    }
    val cached = `State$String$4$str$fun_toString$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("String\$4\$str\$fun-toString\$class-InputTextState", `String$4$str$fun_toString$class_InputTextState`)
      `State$String$4$str$fun_toString$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 6 is the second separator. Its key differs from piece 3's only by the number.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-InputTextState", offset = -2)
  fun `String$6$str$fun_toString$class_InputTextState`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_InputTextState`
    }
    val cached = `State$String$6$str$fun_toString$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("String\$6\$str\$fun-toString\$class-InputTextState", `String$6$str$fun_toString$class_InputTextState`)
      `State$String$6$str$fun_toString$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 7, error=, is the third label.
   */
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-InputTextState", offset = -2)
  fun `String$7$str$fun_toString$class_InputTextState`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun_toString$class_InputTextState`
    }
    val cached = `State$String$7$str$fun_toString$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("String\$7\$str\$fun-toString\$class-InputTextState", `String$7$str$fun_toString$class_InputTextState`)
      `State$String$7$str$fun_toString$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 9 is the third separator, placed before the last label.
   */
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-InputTextState", offset = -2)
  fun `String$9$str$fun_toString$class_InputTextState`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun_toString$class_InputTextState`
    }
    val cached = `State$String$9$str$fun_toString$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("String\$9\$str\$fun-toString\$class-InputTextState", `String$9$str$fun_toString$class_InputTextState`)
      `State$String$9$str$fun_toString$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 10, onValueChanged=, is the last label. Only piece 12 comes after it in number order.
   */
  @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-InputTextState", offset = -2)
  fun `String$10$str$fun_toString$class_InputTextState`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$10$str$fun_toString$class_InputTextState`
    }
    val cached = `State$String$10$str$fun_toString$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("String\$10\$str\$fun-toString\$class-InputTextState", `String$10$str$fun_toString$class_InputTextState`)
      `State$String$10$str$fun_toString$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 12 holds the closing parenthesis and is the highest-numbered piece here.
   */
  @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-InputTextState", offset = -2)
  fun `String$12$str$fun_toString$class_InputTextState`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$12$str$fun_toString$class_InputTextState`
    }
    val cached = `State$String$12$str$fun_toString$class_InputTextState`
    return if (cached == null) {
      val created =
          liveLiteral("String\$12\$str\$fun-toString\$class-InputTextState", `String$12$str$fun_toString$class_InputTextState`)
      `State$String$12$str$fun_toString$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key text is Boolean$fun-equals$class-InputTextState. The default true matches the when
   * branch flag.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-InputTextState", offset = -2)
  fun `Boolean$fun_equals$class_InputTextState`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_InputTextState`
    }
    val cached = `State$Boolean$fun_equals$class_InputTextState`
    // Reading value on the stored State means an enabled call returns what the State holds now,
    // not the default it was created with.
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$fun-equals\$class-InputTextState", `Boolean$fun_equals$class_InputTextState`)
      `State$Boolean$fun_equals$class_InputTextState` = created
      created
    } else {
      cached
    }.value
  }
}
