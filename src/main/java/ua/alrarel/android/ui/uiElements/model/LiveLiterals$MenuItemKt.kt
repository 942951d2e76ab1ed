/*
 * Serves sixteen literal values for MenuItem. Each value is kept as a private default, a State
 * slot that begins null, and a public getter keyed by @LiveLiteralInfo. A getter first tests
 * isLiveLiteralsEnabled and returns the default when the flag is off. When it is on, the getter
 * either reads the State already in its slot or creates one through liveLiteral from the default
 * and stores it before reading. Getters touch only their own pair of fields, so none needs another
 * to have run first.
 */
package ua.alrarel.android.ui.uiElements.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of MenuItem; each getter returns the stored default unless live literals are enabled,
// in which case the value is read from a lazily created live literal state.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/model/MenuItem.kt")
object `LiveLiterals$MenuItemKt` {
  /**
   * Default 0. It is only returned or used as the State's first value.
   */
  private var `Int$class_MenuItem`: Int = 0
  /**
   * Five equals branch flags follow. when is true by default and when_1 to when_4 are false.
   */
  private var `Boolean$branch$when$fun_equals$class_MenuItem`: Boolean = true
  private var `Boolean$branch$when_1$fun_equals$class_MenuItem`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_MenuItem`: Boolean = false
  private var `Boolean$branch$when_3$fun_equals$class_MenuItem`: Boolean = false
  private var `Boolean$branch$when_4$fun_equals$class_MenuItem`: Boolean = false
  /**
   * Both hashCode literals default to 31. They differ only by set_result versus set_result_1 in
   * their names and keys.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MenuItem`: Int = 31
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_MenuItem`: Int = 31
  /**
   * Seven toString pieces are numbered 0, 1, 3, 4, 6, 7 and 9. Joined by number, the defaults give
   * MenuItem(id=, icon=, name=).
   */
  private var `String$0$str$fun_toString$class_MenuItem`: String = "MenuItem("
  private var `String$1$str$fun_toString$class_MenuItem`: String = "id="
  /**
   * Pieces 3 and 6 share the comma-and-space text but have separate keys and separate States.
   */
  private var `String$3$str$fun_toString$class_MenuItem`: String = ", "
  private var `String$4$str$fun_toString$class_MenuItem`: String = "icon="
  private var `String$6$str$fun_toString$class_MenuItem`: String = ", "
  private var `String$7$str$fun_toString$class_MenuItem`: String = "name="
  private var `String$9$str$fun_toString$class_MenuItem`: String = ")"
  /**
   * Defaults to true, the same as the when branch flag.
   */
  private var `Boolean$fun_equals$class_MenuItem`: Boolean = true
  /**
   * One State slot per backing field, in matching order. A slot stays null until its getter runs
   * with live literals on.
   */
  private var `State$Int$class_MenuItem`: State<Int>? = null
  private var `State$Boolean$branch$when$fun_equals$class_MenuItem`: State<Boolean>? = null
  private var `State$Boolean$branch$when_1$fun_equals$class_MenuItem`: State<Boolean>? = null
  private var `State$Boolean$branch$when_2$fun_equals$class_MenuItem`: State<Boolean>? = null
  private var `State$Boolean$branch$when_3$fun_equals$class_MenuItem`: State<Boolean>? = null
  private var `State$Boolean$branch$when_4$fun_equals$class_MenuItem`: State<Boolean>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MenuItem`:
      State<Int>? = null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_MenuItem`:
      State<Int>? = null
  private var `State$String$0$str$fun_toString$class_MenuItem`: State<String>? = null
  private var `State$String$1$str$fun_toString$class_MenuItem`: State<String>? = null
  private var `State$String$3$str$fun_toString$class_MenuItem`: State<String>? = null
  private var `State$String$4$str$fun_toString$class_MenuItem`: State<String>? = null
  private var `State$String$6$str$fun_toString$class_MenuItem`: State<String>? = null
  private var `State$String$7$str$fun_toString$class_MenuItem`: State<String>? = null
  private var `State$String$9$str$fun_toString$class_MenuItem`: State<String>? = null
  private var `State$Boolean$fun_equals$class_MenuItem`: State<Boolean>? = null
  /**
   * The key text after unescaping is Int$class-MenuItem. The function name uses an underscore
   * where the key has a hyphen.
   */
  @LiveLiteralInfo(key = "Int\$class-MenuItem", offset = -1)
  fun `Int$class_MenuItem`(): Int {
    // The flag is read on every call, so a getter can switch from the backing value to the State
    // between calls.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_MenuItem`
    }
    val cached = `State$Int$class_MenuItem`
    return if (cached == null) {
      // On the first enabled call, the State starts at the backing 0 and is kept in the slot on
      // the next line.
      val created = liveLiteral("Int\$class-MenuItem", `Int$class_MenuItem`)
      // Without this store, each enabled call would create a fresh State from the default.
      `State$Int$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key text is Boolean$branch$when$fun-equals$class-MenuItem. This getter returns true with
   * live literals off.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-MenuItem", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_MenuItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$fun_equals$class_MenuItem`
    }
    val cached = `State$Boolean$branch$when$fun_equals$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when\$fun-equals\$class-MenuItem", `Boolean$branch$when$fun_equals$class_MenuItem`)
      `State$Boolean$branch$when$fun_equals$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * when_1 becomes when-1 in the key. The default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-MenuItem", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_MenuItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_MenuItem`
    }
    val cached = `State$Boolean$branch$when_1$fun_equals$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-MenuItem", `Boolean$branch$when_1$fun_equals$class_MenuItem`)
      `State$Boolean$branch$when_1$fun_equals$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key ends when-2$fun-equals$class-MenuItem. The default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-MenuItem", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_MenuItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_MenuItem`
    }
    val cached = `State$Boolean$branch$when_2$fun_equals$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-MenuItem", `Boolean$branch$when_2$fun_equals$class_MenuItem`)
      `State$Boolean$branch$when_2$fun_equals$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key ends when-3$fun-equals$class-MenuItem. The default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-MenuItem", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_MenuItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_MenuItem`
    }
    val cached = `State$Boolean$branch$when_3$fun_equals$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-MenuItem", `Boolean$branch$when_3$fun_equals$class_MenuItem`)
      `State$Boolean$branch$when_3$fun_equals$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The last branch flag; its key ends when-4$fun-equals$class-MenuItem. The default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-MenuItem", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_MenuItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_4$fun_equals$class_MenuItem`
    }
    val cached = `State$Boolean$branch$when_4$fun_equals$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-MenuItem", `Boolean$branch$when_4$fun_equals$class_MenuItem`)
      `State$Boolean$branch$when_4$fun_equals$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The escaped \$\$this in the key matches the double dollar in the function name, giving the
   * text Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MenuItem.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-MenuItem", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MenuItem`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MenuItem`
    }
    val cached = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-MenuItem",
              `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MenuItem`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key ends set-result-1$fun-hashCode$class-MenuItem. The default is 31, like its neighbour.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-MenuItem", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_MenuItem`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_MenuItem`
    }
    val cached = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-MenuItem",
              `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_MenuItem`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 0, MenuItem(, starts the joined text.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-MenuItem", offset = -2)
  fun `String$0$str$fun_toString$class_MenuItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_MenuItem`
    }
    val cached = `State$String$0$str$fun_toString$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$0\$str\$fun-toString\$class-MenuItem", `String$0$str$fun_toString$class_MenuItem`)
      `State$String$0$str$fun_toString$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 1, id=, is the first label and follows piece 0 with no separator.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-MenuItem", offset = -2)
  fun `String$1$str$fun_toString$class_MenuItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_MenuItem`
    }
    val cached = `State$String$1$str$fun_toString$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$1\$str\$fun-toString\$class-MenuItem", `String$1$str$fun_toString$class_MenuItem`)
      `State$String$1$str$fun_toString$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 3 is the separator between id= and icon=.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-MenuItem", offset = -2)
  fun `String$3$str$fun_toString$class_MenuItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_MenuItem`
    }
    val cached = `State$String$3$str$fun_toString$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$3\$str\$fun-toString\$class-MenuItem", `String$3$str$fun_toString$class_MenuItem`)
      `State$String$3$str$fun_toString$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 4, icon=, is the middle label.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-MenuItem", offset = -2)
  fun `String$4$str$fun_toString$class_MenuItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_MenuItem`
    }
    val cached = `State$String$4$str$fun_toString$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$4\$str\$fun-toString\$class-MenuItem", `String$4$str$fun_toString$class_MenuItem`)
      `State$String$4$str$fun_toString$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 6 is the separator between icon= and name=.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-MenuItem", offset = -2)
  fun `String$6$str$fun_toString$class_MenuItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_MenuItem`
    }
    val cached = `State$String$6$str$fun_toString$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$6\$str\$fun-toString\$class-MenuItem", `String$6$str$fun_toString$class_MenuItem`)
      `State$String$6$str$fun_toString$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 7, name=, is the last label before the closing piece 9.
   */
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-MenuItem", offset = -2)
  fun `String$7$str$fun_toString$class_MenuItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun_toString$class_MenuItem`
    }
    val cached = `State$String$7$str$fun_toString$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$7\$str\$fun-toString\$class-MenuItem", `String$7$str$fun_toString$class_MenuItem`)
      `State$String$7$str$fun_toString$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 9 closes the joined text with a right parenthesis.
   */
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-MenuItem", offset = -2)
  fun `String$9$str$fun_toString$class_MenuItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun_toString$class_MenuItem`
    }
    val cached = `State$String$9$str$fun_toString$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$9\$str\$fun-toString\$class-MenuItem", `String$9$str$fun_toString$class_MenuItem`)
      `State$String$9$str$fun_toString$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key text is Boolean$fun-equals$class-MenuItem. The default is true.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-MenuItem", offset = -2)
  fun `Boolean$fun_equals$class_MenuItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_MenuItem`
    }
    // A single read of the slot keeps the null test and the value read on the same reference.
    val cached = `State$Boolean$fun_equals$class_MenuItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$fun-equals\$class-MenuItem", `Boolean$fun_equals$class_MenuItem`)
      `State$Boolean$fun_equals$class_MenuItem` = created
      created
    } else {
      cached
    }.value
  }
}
