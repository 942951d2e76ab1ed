/*
 * Holds twelve literal values for AccessDescriptionItem. Each value has three parts: a private
 * backing field with its default, a nullable State field that starts null, and a public getter
 * carrying a @LiveLiteralInfo key. A getter checks isLiveLiteralsEnabled on every call, so the
 * mode can change between two calls. Once a State has been stored for a key, it is reused and
 * liveLiteral is not called for that key again. The backing fields are private and never
 * reassigned in this object, so they keep the values shown and also supply the starting value
 * handed to liveLiteral. No getter reads another getter's fields, so they may be called in any
 * order.
 */
package ua.alrarel.android.ui.uiElements.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of AccessDescriptionItem; each getter returns the stored default unless live literals are enabled,
// in which case the value is read from a lazily created live literal state.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/model/AccessDescriptionItem.kt")
object `LiveLiterals$AccessDescriptionItemKt` {
  /**
   * Default 0. Nothing in this object gives the number a meaning: it is only returned while live
   * literals are off, or used as the first value of its State.
   */
  private var `Int$class_AccessDescriptionItem`: Int = 0
  /**
   * Four equals branch flags follow. This first one defaults to true and the three after it
   * default to false, so with live literals off exactly one of the four getters returns true.
   */
  private var `Boolean$branch$when$fun_equals$class_AccessDescriptionItem`: Boolean = true
  private var `Boolean$branch$when_1$fun_equals$class_AccessDescriptionItem`: Boolean = false
  private var `Boolean$branch$when_2$fun_equals$class_AccessDescriptionItem`: Boolean = false
  private var `Boolean$branch$when_3$fun_equals$class_AccessDescriptionItem`: Boolean = false
  /**
   * Default 31, the only Int here besides the class one. It is returned unchanged when live
   * literals are off and becomes the State's starting value when they are on.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AccessDescriptionItem`: Int = 31
  /**
   * Five toString pieces are numbered 0, 1, 3, 4 and 6, and numbers 2 and 5 have no literal here.
   * Joined in number order, the defaults read AccessDescriptionItem(icon=, description=).
   */
  private var `String$0$str$fun_toString$class_AccessDescriptionItem`: String = "AccessDescriptionItem("
  private var `String$1$str$fun_toString$class_AccessDescriptionItem`: String = "icon="
  private var `String$3$str$fun_toString$class_AccessDescriptionItem`: String = ", "
  private var `String$4$str$fun_toString$class_AccessDescriptionItem`: String = "description="
  private var `String$6$str$fun_toString$class_AccessDescriptionItem`: String = ")"
  /**
   * Defaults to true, the same as the first branch flag rather than the three false ones.
   */
  private var `Boolean$fun_equals$class_AccessDescriptionItem`: Boolean = true
  /**
   * Each State field below starts null and is filled by its own getter on that getter's first call
   * while live literals are on. A null field therefore means that getter has not yet run in that
   * mode.
   */
  private var `State$Int$class_AccessDescriptionItem`: State<Int>? = null
  private var `State$Boolean$branch$when$fun_equals$class_AccessDescriptionItem`: State<Boolean>? =
      null
  private var `State$Boolean$branch$when_1$fun_equals$class_AccessDescriptionItem`: State<Boolean>?
      =
      null
  private var `State$Boolean$branch$when_2$fun_equals$class_AccessDescriptionItem`: State<Boolean>?
      =
      null
  private var `State$Boolean$branch$when_3$fun_equals$class_AccessDescriptionItem`: State<Boolean>?
      =
      null
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AccessDescriptionItem`: State<Int>? =
      null
  private var `State$String$0$str$fun_toString$class_AccessDescriptionItem`: State<String>? = null
  private var `State$String$1$str$fun_toString$class_AccessDescriptionItem`: State<String>? = null
  private var `State$String$3$str$fun_toString$class_AccessDescriptionItem`: State<String>? = null
  private var `State$String$4$str$fun_toString$class_AccessDescriptionItem`: State<String>? = null
  private var `State$String$6$str$fun_toString$class_AccessDescriptionItem`: State<String>? = null
  private var `State$Boolean$fun_equals$class_AccessDescriptionItem`: State<Boolean>? = null
  /**
   * The key is a Kotlin string in which \$ is an escaped dollar sign, so its text is
   * Int$class-AccessDescriptionItem. It is the same text that the body passes to liveLiteral, and
   * the two must stay identical when either is edited.
   */
  @LiveLiteralInfo(key = "Int\$class-AccessDescriptionItem", offset = -1)
  fun `Int$class_AccessDescriptionItem`(): Int {
    // This is checked on every call rather than once. The same getter can return the backing value
    // at one moment and the State's value at a later one if the flag changes in between.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_AccessDescriptionItem`
    }
    // The field is read into a local once, so the null test and the value read both use the same
    // reference.
    val cached = `State$Int$class_AccessDescriptionItem`
    return if (cached == null) {
      // The backing value, 0, is passed as the State's starting value. This happens only on the
      // first enabled call, so a later edit to the default does not reach a State that already
      // exists.
      val created = liveLiteral("Int\$class-AccessDescriptionItem",
          `Int$class_AccessDescriptionItem`)
      // Storing the new State is what sends later enabled calls to the else branch. Without this
      // assignment, liveLiteral would be called again on every enabled read.
      `State$Int$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Function names use underscores where keys use hyphens. The getter below pairs with the key
   * text Boolean$branch$when$fun-equals$class-AccessDescriptionItem.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-AccessDescriptionItem", offset =
      -2)
  fun `Boolean$branch$when$fun_equals$class_AccessDescriptionItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // Returns true while live literals are off. It is the only one of the four equals branch
      // flags to do so.
      return `Boolean$branch$when$fun_equals$class_AccessDescriptionItem`
    }
    val cached = `State$Boolean$branch$when$fun_equals$class_AccessDescriptionItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when\$fun-equals\$class-AccessDescriptionItem", `Boolean$branch$when$fun_equals$class_AccessDescriptionItem`)
      `State$Boolean$branch$when$fun_equals$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key text is Boolean$branch$when-1$fun-equals$class-AccessDescriptionItem. The _1 in the
   * function name appears as -1 in the key.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-AccessDescriptionItem", offset
      = -2)
  fun `Boolean$branch$when_1$fun_equals$class_AccessDescriptionItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // The off path returns false, the backing default.
      return `Boolean$branch$when_1$fun_equals$class_AccessDescriptionItem`
    }
    val cached = `State$Boolean$branch$when_1$fun_equals$class_AccessDescriptionItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-AccessDescriptionItem", `Boolean$branch$when_1$fun_equals$class_AccessDescriptionItem`)
      `State$Boolean$branch$when_1$fun_equals$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The _2 of the function name appears as -2 in the key text. The default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-AccessDescriptionItem", offset
      = -2)
  fun `Boolean$branch$when_2$fun_equals$class_AccessDescriptionItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_AccessDescriptionItem`
    }
    val cached = `State$Boolean$branch$when_2$fun_equals$class_AccessDescriptionItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-AccessDescriptionItem", `Boolean$branch$when_2$fun_equals$class_AccessDescriptionItem`)
      `State$Boolean$branch$when_2$fun_equals$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key for the last branch flag ends when-3$fun-equals$class-AccessDescriptionItem. The
   * default is false.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-AccessDescriptionItem", offset
      = -2)
  fun `Boolean$branch$when_3$fun_equals$class_AccessDescriptionItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_AccessDescriptionItem`
    }
    val cached = `State$Boolean$branch$when_3$fun_equals$class_AccessDescriptionItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-AccessDescriptionItem", `Boolean$branch$when_3$fun_equals$class_AccessDescriptionItem`)
      `State$Boolean$branch$when_3$fun_equals$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The double dollar before "this" in the name appears in the key as \$\$, giving the text
   * Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AccessDescriptionItem.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-AccessDescriptionItem", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AccessDescriptionItem`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AccessDescriptionItem`
    }
    val cached = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AccessDescriptionItem`
    return if (cached == null) {
      // Seeded with 31. Once the State is stored, enabled calls return whatever that State holds
      // at the time of the call instead of the backing field.
      val created =
          liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-AccessDescriptionItem",
              `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AccessDescriptionItem`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AccessDescriptionItem` =
          created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 0 of the toString set. Its default, AccessDescriptionItem(, opens the joined text.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-AccessDescriptionItem", offset = -2)
  fun `String$0$str$fun_toString$class_AccessDescriptionItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_AccessDescriptionItem`
    }
    val cached = `State$String$0$str$fun_toString$class_AccessDescriptionItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$0\$str\$fun-toString\$class-AccessDescriptionItem",
              `String$0$str$fun_toString$class_AccessDescriptionItem`)
      `State$String$0$str$fun_toString$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 1, icon=, comes straight after piece 0 with no separator between them.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-AccessDescriptionItem", offset = -2)
  fun `String$1$str$fun_toString$class_AccessDescriptionItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_AccessDescriptionItem`
    }
    val cached = `State$String$1$str$fun_toString$class_AccessDescriptionItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$1\$str\$fun-toString\$class-AccessDescriptionItem",
              `String$1$str$fun_toString$class_AccessDescriptionItem`)
      `State$String$1$str$fun_toString$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 3 is the comma-and-space separator. It sits between icon= and description= when the
   * pieces are joined by number.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-AccessDescriptionItem", offset = -2)
  fun `String$3$str$fun_toString$class_AccessDescriptionItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_AccessDescriptionItem`
    }
    val cached = `State$String$3$str$fun_toString$class_AccessDescriptionItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$3\$str\$fun-toString\$class-AccessDescriptionItem",
              `String$3$str$fun_toString$class_AccessDescriptionItem`)
      `State$String$3$str$fun_toString$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 4, description=, is the second and last label.
   */
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-AccessDescriptionItem", offset = -2)
  fun `String$4$str$fun_toString$class_AccessDescriptionItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_AccessDescriptionItem`
    }
    val cached = `State$String$4$str$fun_toString$class_AccessDescriptionItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$4\$str\$fun-toString\$class-AccessDescriptionItem",
              `String$4$str$fun_toString$class_AccessDescriptionItem`)
      `State$String$4$str$fun_toString$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * Piece 6 is the highest-numbered piece and closes the joined text with a right parenthesis.
   */
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-AccessDescriptionItem", offset = -2)
  fun `String$6$str$fun_toString$class_AccessDescriptionItem`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_AccessDescriptionItem`
    }
    val cached = `State$String$6$str$fun_toString$class_AccessDescriptionItem`
    return if (cached == null) {
      val created =
          liveLiteral("String\$6\$str\$fun-toString\$class-AccessDescriptionItem",
              `String$6$str$fun_toString$class_AccessDescriptionItem`)
      `State$String$6$str$fun_toString$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
  /**
   * The key text is Boolean$fun-equals$class-AccessDescriptionItem. With live literals off, the
   * default true is returned; with them on, the State seeded from true is read.
   */
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-AccessDescriptionItem", offset = -2)
  fun `Boolean$fun_equals$class_AccessDescriptionItem`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_AccessDescriptionItem`
    }
    val cached = `State$Boolean$fun_equals$class_AccessDescriptionItem`
    return if (cached == null) {
      val created =
          liveLiteral("Boolean\$fun-equals\$class-AccessDescriptionItem",
              `Boolean$fun_equals$class_AccessDescriptionItem`)
      `State$Boolean$fun_equals$class_AccessDescriptionItem` = created
      created
    } else {
      cached
    }.value
  }
}
