/*
 * Supplies the literal values used under the AppDrawables keys through 100 zero-argument getters
 * on one singleton. There is a single Int 0, 49 String pieces keyed under toString, 23 Int 31
 * values keyed under hashCode, and 27 Booleans keyed under equals. Each literal owns a private
 * plain field, a private nullable State slot and a public getter whose annotation key is the same
 * text the getter passes to liveLiteral. A call first reads the global isLiveLiteralsEnabled flag:
 * when it is off only the plain field is read, and when it is on the slot is filled on first use
 * and its State value is returned from then on. No plain field is reassigned anywhere in this
 * object, so a value can only change through the State objects. The file-level OptIn on
 * InternalComposeApi is what permits calls to the internal runtime entry points imported above.
 */
@file:OptIn(InternalComposeApi::class)

package ua.alrarel.android.ui.theme

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns the compiled literal, or a lazily created live State for it when live literals are enabled.
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/theme/Drawables.kt")
object `LiveLiterals$DrawablesKt` {
  /**
   * Fallback and seed value 0 for the Int key. It is returned unchanged when live literals are
   * off, and it is handed to liveLiteral as the starting value when the State is first made. It is
   * a private var, yet nothing in this object assigns it after initialization, so it stays 0 for
   * the life of the process.
   */
  private var `Int$class_AppDrawables`: Int = 0
  /**
   * Per-key cache of the State. It starts null and is filled by the first getter call made while
   * live literals are on; later calls reuse this object instead of asking liveLiteral again. While
   * the flag stays off the slot is never read or written, so it can remain null indefinitely.
   */
  private var `State$Int$class_AppDrawables`: State<Int>? = null
  /**
   * This is the only entry in the object with offset -1; every other entry uses -2. The key text
   * matches the liveLiteral argument in the body character for character, so renaming a key means
   * changing both places together.
   */
  @LiveLiteralInfo(key = "Int\$class-AppDrawables", offset = -1)
  fun `Int$class_AppDrawables`(): Int {
    // The flag is checked on every call, before the cache is touched, so switching it takes effect
    // on the very next call. Off returns the plain 0 even if a State already exists; on goes
    // through the State.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_AppDrawables`
    }
    // Copying the slot into a local lets Kotlin treat it as non-null after the null check, which a
    // mutable property would not allow. The value returned at the end is therefore exactly the
    // object that was checked or just created, not a second read of the field.
    var tmp0_group = `State$Int$class_AppDrawables`
    if (tmp0_group == null) {
      // On a cache miss, liveLiteral receives the key and the current plain value (0 here), so a
      // fresh State starts out equal to what the disabled path returns. Each \$ in the key is an
      // escaped dollar sign, so the run-time text is Int$class-AppDrawables, with hyphens where
      // the Kotlin member name has underscores.
      tmp0_group = liveLiteral("Int\$class-AppDrawables", `Int$class_AppDrawables`)
      // Writing the new State back is what sends the next enabled call down the cached branch.
      // Without this line, every enabled call would call liveLiteral afresh with 0 as the start
      // value.
      `State$Int$class_AppDrawables` = tmp0_group
    }
    // Reading value on a Compose State during composition records that read, so a later change to
    // this State can recompose the reader. Outside composition it is simply the current value,
    // which is 0 until the State changes.
    return tmp0_group.value
  }
  /**
   * Opening piece, 13 characters: the class name AppDrawables followed by an opening parenthesis.
   * The String key numbers run 0, 1, 3, 4, 6, 7 and so on up to 72, skipping 2, 5, 8 and each
   * further step of three up to 71; this piece holds number 0.
   */
  private var `String$0$str$fun_toString$class_AppDrawables`: String = "AppDrawables("
  /**
   * Each String key has its own slot like this one. Filling or changing one piece's State
   * therefore leaves the other 48 String pieces as they were.
   */
  private var `State$String$0$str$fun_toString$class_AppDrawables`: State<String>? = null
  /**
   * Every String key ends in fun-toString$class-AppDrawables, and only the number after String$
   * differs between the 49 pieces. That number is what tells them apart, both here and in the
   * matching liveLiteral call.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$0$str$fun_toString$class_AppDrawables`(): String {
    // For String pieces the disabled path hands back the String object held in the field; no
    // concatenation or formatting happens in this getter.
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$0$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      // The State's seed is whatever text the plain field holds at the moment of the first enabled
      // call. For this piece that is the 13-character opening text.
      tmp0_group = liveLiteral("String\$0\$str\$fun-toString\$class-AppDrawables", `String$0$str$fun_toString$class_AppDrawables`)
      `State$String$0$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label piece number 1, 23 characters, ending in an equals sign. Read in key order with the
   * separators, the pieces spell AppDrawables(fullAccessChangeTariff=…,
   * fullAccessManageServices=…, … inputTextVisibilityOff=…), where no literal of this object
   * supplies the parts shown as ….
   */
  private var `String$1$str$fun_toString$class_AppDrawables`: String = "fullAccessChangeTariff="
  private var `State$String$1$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$1$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$1$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$1$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      // The key string here differs from the one for number 0 only in the digit, so a typo in that
      // digit would point this getter at another piece's key.
      tmp0_group = liveLiteral("String\$1\$str\$fun-toString\$class-AppDrawables", `String$1$str$fun_toString$class_AppDrawables`)
      `State$String$1$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * First of 23 separator pieces, each holding the two characters comma and space, at numbers 3,
   * 6, 9 and so on up to 69. They hold the same text but have distinct keys and slots, so a change
   * to one separator's State does not reach the others.
   */
  private var `String$3$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$3$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$3$str$fun_toString$class_AppDrawables`(): String {
    // A separator read with live literals off returns the plain two-character text; no State is
    // created for it until an enabled call reaches this getter.
    if (!isLiveLiteralsEnabled) {
      return `String$3$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$3$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$3\$str\$fun-toString\$class-AppDrawables", `String$3$str$fun_toString$class_AppDrawables`)
      `State$String$3$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 4, 25 characters: fullAccessManageServices followed by an equals sign. It follows
   * separator 3 in key order and precedes separator 6.
   */
  private var `String$4$str$fun_toString$class_AppDrawables`: String = "fullAccessManageServices="
  private var `State$String$4$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$4$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$4$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$4\$str\$fun-toString\$class-AppDrawables", `String$4$str$fun_toString$class_AppDrawables`)
      `State$String$4$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 6, between the labels at numbers 4 and 7. Its key differs from separator 3
   * only in the digit.
   */
  private var `String$6$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$6$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$6$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$6$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$6\$str\$fun-toString\$class-AppDrawables", `String$6$str$fun_toString$class_AppDrawables`)
      `State$String$6$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 7, 16 characters: fullAccessTopUp followed by an equals sign. Number 22 holds the
   * same TopUp ending under the limitedAccess prefix (19 characters), and each has its own key.
   */
  private var `String$7$str$fun_toString$class_AppDrawables`: String = "fullAccessTopUp="
  private var `State$String$7$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$7$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$7$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$7$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$7\$str\$fun-toString\$class-AppDrawables", `String$7$str$fun_toString$class_AppDrawables`)
      `State$String$7$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 9, sitting between fullAccessTopUp= and fullAccessReceiveNotifications= in
   * key order.
   */
  private var `String$9$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$9$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$9$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$9$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$9$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$9\$str\$fun-toString\$class-AppDrawables", `String$9$str$fun_toString$class_AppDrawables`)
      `State$String$9$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 10, 31 characters; the value is wrapped onto the next line only for width. This
   * label and number 25 (34 characters) both end in ReceiveNotifications, under the fullAccess and
   * limitedAccess prefixes.
   */
  private var `String$10$str$fun_toString$class_AppDrawables`: String =
          "fullAccessReceiveNotifications="
  private var `State$String$10$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$10$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$10$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$10$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$10\$str\$fun-toString\$class-AppDrawables", `String$10$str$fun_toString$class_AppDrawables`)
      `State$String$10$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 12, after the 31-character label at number 10. Like every separator it is
   * seeded with comma plus space.
   */
  private var `String$12$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$12$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$12$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      // When this returns the plain field, the two-character text comes back unchanged, whatever
      // State another separator may hold.
      return `String$12$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$12$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$12\$str\$fun-toString\$class-AppDrawables", `String$12$str$fun_toString$class_AppDrawables`)
      `State$String$12$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 13, 23 characters: fullAccessViewExpenses followed by an equals sign. It is the
   * last of the five fullAccess labels, at numbers 1, 4, 7, 10 and 13.
   */
  private var `String$13$str$fun_toString$class_AppDrawables`: String = "fullAccessViewExpenses="
  private var `State$String$13$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$13\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$13$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$13$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$13$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$13\$str\$fun-toString\$class-AppDrawables", `String$13$str$fun_toString$class_AppDrawables`)
      `State$String$13$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 15, the boundary between the last fullAccess label and the first
   * limitedAccess label.
   */
  private var `String$15$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$15$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$15\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$15$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$15$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$15$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$15\$str\$fun-toString\$class-AppDrawables", `String$15$str$fun_toString$class_AppDrawables`)
      `State$String$15$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 16, 22 characters: limitedAccessViewInfo followed by an equals sign. It is the
   * first of the four limitedAccess labels, at numbers 16, 19, 22 and 25.
   */
  private var `String$16$str$fun_toString$class_AppDrawables`: String = "limitedAccessViewInfo="
  private var `State$String$16$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$16\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$16$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$16$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$16$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$16\$str\$fun-toString\$class-AppDrawables", `String$16$str$fun_toString$class_AppDrawables`)
      `State$String$16$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 18, between limitedAccessViewInfo= and limitedAccessReorderTariff=.
   */
  private var `String$18$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$18$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$18\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$18$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$18$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$18$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$18\$str\$fun-toString\$class-AppDrawables", `String$18$str$fun_toString$class_AppDrawables`)
      `State$String$18$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 19, 27 characters: limitedAccessReorderTariff followed by an equals sign.
   */
  private var `String$19$str$fun_toString$class_AppDrawables`: String = "limitedAccessReorderTariff="
  private var `State$String$19$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$19\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$19$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$19$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$19$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$19\$str\$fun-toString\$class-AppDrawables", `String$19$str$fun_toString$class_AppDrawables`)
      `State$String$19$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 21, between the labels at numbers 19 and 22.
   */
  private var `String$21$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$21$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$21\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$21$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$21$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$21$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$21\$str\$fun-toString\$class-AppDrawables", `String$21$str$fun_toString$class_AppDrawables`)
      `State$String$21$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 22, 19 characters: limitedAccessTopUp followed by an equals sign. It repeats the
   * TopUp ending of label number 7 but is stored and keyed separately.
   */
  private var `String$22$str$fun_toString$class_AppDrawables`: String = "limitedAccessTopUp="
  private var `State$String$22$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$22\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$22$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$22$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$22$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$22\$str\$fun-toString\$class-AppDrawables", `String$22$str$fun_toString$class_AppDrawables`)
      `State$String$22$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 24, the eighth separator counted from number 3.
   */
  private var `String$24$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$24$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$24\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$24$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$24$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$24$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$24\$str\$fun-toString\$class-AppDrawables", `String$24$str$fun_toString$class_AppDrawables`)
      `State$String$24$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 25, 34 characters, the longest limitedAccess label and the last of that group.
   */
  private var `String$25$str$fun_toString$class_AppDrawables`: String =
          "limitedAccessReceiveNotifications="
  private var `State$String$25$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$25\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$25$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$25$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$25$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$25\$str\$fun-toString\$class-AppDrawables", `String$25$str$fun_toString$class_AppDrawables`)
      `State$String$25$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 27, between the last limitedAccess label and radioButtonActive=.
   */
  private var `String$27$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$27$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$27\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$27$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$27$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$27$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$27\$str\$fun-toString\$class-AppDrawables", `String$27$str$fun_toString$class_AppDrawables`)
      `State$String$27$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 28, 18 characters: radioButtonActive followed by an equals sign. Number 31 holds
   * its Inactive counterpart.
   */
  private var `String$28$str$fun_toString$class_AppDrawables`: String = "radioButtonActive="
  private var `State$String$28$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$28\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$28$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$28$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$28$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$28\$str\$fun-toString\$class-AppDrawables", `String$28$str$fun_toString$class_AppDrawables`)
      `State$String$28$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 30, between radioButtonActive= and radioButtonInactive=.
   */
  private var `String$30$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$30$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$30\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$30$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$30$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$30$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$30\$str\$fun-toString\$class-AppDrawables", `String$30$str$fun_toString$class_AppDrawables`)
      `State$String$30$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 31, 20 characters: radioButtonInactive followed by an equals sign, two characters
   * longer than number 28.
   */
  private var `String$31$str$fun_toString$class_AppDrawables`: String = "radioButtonInactive="
  private var `State$String$31$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$31\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$31$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$31$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$31$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$31\$str\$fun-toString\$class-AppDrawables", `String$31$str$fun_toString$class_AppDrawables`)
      `State$String$31$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 33, before the contacts labels at numbers 34 and 37.
   */
  private var `String$33$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$33$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$33\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$33$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$33$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$33$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$33\$str\$fun-toString\$class-AppDrawables", `String$33$str$fun_toString$class_AppDrawables`)
      `State$String$33$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 34, 9 characters, the shortest label piece: contacts followed by an equals sign.
   */
  private var `String$34$str$fun_toString$class_AppDrawables`: String = "contacts="
  private var `State$String$34$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$34\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$34$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$34$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$34$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$34\$str\$fun-toString\$class-AppDrawables", `String$34$str$fun_toString$class_AppDrawables`)
      `State$String$34$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 36, between contacts= and contactsSearch=.
   */
  private var `String$36$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$36$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$36\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$36$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$36$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$36$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$36\$str\$fun-toString\$class-AppDrawables", `String$36$str$fun_toString$class_AppDrawables`)
      `State$String$36$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 37, 15 characters: contactsSearch followed by an equals sign.
   */
  private var `String$37$str$fun_toString$class_AppDrawables`: String = "contactsSearch="
  private var `State$String$37$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$37\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$37$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$37$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$37$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$37\$str\$fun-toString\$class-AppDrawables", `String$37$str$fun_toString$class_AppDrawables`)
      `State$String$37$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 39, before the first of nine profilePersonalData labels at numbers 40 to 64.
   */
  private var `String$39$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$39$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$39\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$39$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$39$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$39$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$39\$str\$fun-toString\$class-AppDrawables", `String$39$str$fun_toString$class_AppDrawables`)
      `State$String$39$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 40, 31 characters: profilePersonalDataProfileName followed by an equals sign. All
   * nine labels from here to number 64 begin with the same 19-character prefix
   * profilePersonalData.
   */
  private var `String$40$str$fun_toString$class_AppDrawables`: String =
          "profilePersonalDataProfileName="
  private var `State$String$40$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$40\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$40$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$40$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$40$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$40\$str\$fun-toString\$class-AppDrawables", `String$40$str$fun_toString$class_AppDrawables`)
      `State$String$40$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 42, between the ProfileName and Name labels.
   */
  private var `String$42$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$42$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$42\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$42$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$42$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$42$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$42\$str\$fun-toString\$class-AppDrawables", `String$42$str$fun_toString$class_AppDrawables`)
      `State$String$42$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 43, 24 characters: the shared prefix plus Name and an equals sign. Number 46 adds
   * Disabled to the same stem.
   */
  private var `String$43$str$fun_toString$class_AppDrawables`: String =
          "profilePersonalDataName="
  private var `State$String$43$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$43\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$43$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$43$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$43$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$43\$str\$fun-toString\$class-AppDrawables", `String$43$str$fun_toString$class_AppDrawables`)
      `State$String$43$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 45, between the Name and NameDisabled labels.
   */
  private var `String$45$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$45$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$45\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$45$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$45$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$45$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$45\$str\$fun-toString\$class-AppDrawables", `String$45$str$fun_toString$class_AppDrawables`)
      `State$String$45$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 46, 32 characters: the Name label of number 43 with Disabled inserted before the
   * equals sign, 8 characters longer.
   */
  private var `String$46$str$fun_toString$class_AppDrawables`: String =
          "profilePersonalDataNameDisabled="
  private var `State$String$46$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$46\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$46$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$46$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$46$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$46\$str\$fun-toString\$class-AppDrawables", `String$46$str$fun_toString$class_AppDrawables`)
      `State$String$46$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 48, before the Gender pair at numbers 49 and 52.
   */
  private var `String$48$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$48$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$48\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$48$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$48$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$48$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$48\$str\$fun-toString\$class-AppDrawables", `String$48$str$fun_toString$class_AppDrawables`)
      `State$String$48$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 49, 26 characters: the shared prefix plus Gender and an equals sign.
   */
  private var `String$49$str$fun_toString$class_AppDrawables`: String =
          "profilePersonalDataGender="
  private var `State$String$49$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$49\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$49$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$49$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$49$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$49\$str\$fun-toString\$class-AppDrawables", `String$49$str$fun_toString$class_AppDrawables`)
      `State$String$49$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 51, between the Gender and GenderDisabled labels.
   */
  private var `String$51$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$51$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$51\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$51$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$51$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$51$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$51\$str\$fun-toString\$class-AppDrawables", `String$51$str$fun_toString$class_AppDrawables`)
      `State$String$51$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 52, 34 characters: Gender with the Disabled suffix. It follows the same
   * plain-then-Disabled pairing as numbers 43 and 46.
   */
  private var `String$52$str$fun_toString$class_AppDrawables`: String =
          "profilePersonalDataGenderDisabled="
  private var `State$String$52$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$52\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$52$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$52$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$52$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$52\$str\$fun-toString\$class-AppDrawables", `String$52$str$fun_toString$class_AppDrawables`)
      `State$String$52$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 54, before the Birthday pair.
   */
  private var `String$54$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$54$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$54\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$54$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$54$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$54$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$54\$str\$fun-toString\$class-AppDrawables", `String$54$str$fun_toString$class_AppDrawables`)
      `State$String$54$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 55, 28 characters: the shared prefix plus Birthday and an equals sign.
   */
  private var `String$55$str$fun_toString$class_AppDrawables`: String =
          "profilePersonalDataBirthday="
  private var `State$String$55$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$55\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$55$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$55$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$55$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$55\$str\$fun-toString\$class-AppDrawables", `String$55$str$fun_toString$class_AppDrawables`)
      `State$String$55$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 57, between the Birthday and BirthdayDisabled labels.
   */
  private var `String$57$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$57$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$57\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$57$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$57$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$57$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$57\$str\$fun-toString\$class-AppDrawables", `String$57$str$fun_toString$class_AppDrawables`)
      `State$String$57$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 58, 36 characters, the longest label piece in the object: Birthday with the
   * Disabled suffix.
   */
  private var `String$58$str$fun_toString$class_AppDrawables`: String =
          "profilePersonalDataBirthdayDisabled="
  private var `State$String$58$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$58\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$58$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$58$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$58$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$58\$str\$fun-toString\$class-AppDrawables", `String$58$str$fun_toString$class_AppDrawables`)
      `State$String$58$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 60, before the Email pair at numbers 61 and 64.
   */
  private var `String$60$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$60$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$60\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$60$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$60$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$60$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$60\$str\$fun-toString\$class-AppDrawables", `String$60$str$fun_toString$class_AppDrawables`)
      `State$String$60$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 61, 25 characters: the shared prefix plus Email and an equals sign.
   */
  private var `String$61$str$fun_toString$class_AppDrawables`: String =
          "profilePersonalDataEmail="
  private var `State$String$61$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$61\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$61$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$61$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$61$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$61\$str\$fun-toString\$class-AppDrawables", `String$61$str$fun_toString$class_AppDrawables`)
      `State$String$61$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 63, between the Email and EmailDisabled labels.
   */
  private var `String$63$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$63$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$63\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$63$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$63$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$63$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$63\$str\$fun-toString\$class-AppDrawables", `String$63$str$fun_toString$class_AppDrawables`)
      `State$String$63$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 64, 33 characters: Email with the Disabled suffix, the last of the nine
   * profilePersonalData labels.
   */
  private var `String$64$str$fun_toString$class_AppDrawables`: String =
          "profilePersonalDataEmailDisabled="
  private var `State$String$64$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$64\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$64$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$64$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$64$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$64\$str\$fun-toString\$class-AppDrawables", `String$64$str$fun_toString$class_AppDrawables`)
      `State$String$64$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 66, before the two inputTextVisibility labels.
   */
  private var `String$66$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$66$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$66\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$66$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$66$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$66$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$66\$str\$fun-toString\$class-AppDrawables", `String$66$str$fun_toString$class_AppDrawables`)
      `State$String$66$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 67, 20 characters: inputTextVisibility followed by an equals sign.
   */
  private var `String$67$str$fun_toString$class_AppDrawables`: String = "inputTextVisibility="
  private var `State$String$67$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$67\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$67$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$67$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$67$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$67\$str\$fun-toString\$class-AppDrawables", `String$67$str$fun_toString$class_AppDrawables`)
      `State$String$67$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Separator number 69, the last of the 23 separators.
   */
  private var `String$69$str$fun_toString$class_AppDrawables`: String = ", "
  private var `State$String$69$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$69\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$69$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$69$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$69$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$69\$str\$fun-toString\$class-AppDrawables", `String$69$str$fun_toString$class_AppDrawables`)
      `State$String$69$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Label number 70, 23 characters: inputTextVisibilityOff followed by an equals sign, the last of
   * the 24 labels.
   */
  private var `String$70$str$fun_toString$class_AppDrawables`: String = "inputTextVisibilityOff="
  private var `State$String$70$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$70\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$70$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$70$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$70$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("String\$70\$str\$fun-toString\$class-AppDrawables", `String$70$str$fun_toString$class_AppDrawables`)
      `State$String$70$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Closing piece number 72, the single character ), and the highest String key. The fixed text
   * across all 49 pieces totals 654 characters: 13 for the opening, 594 for the 24 labels, 46 for
   * the 23 separators and 1 for this piece.
   */
  private var `String$72$str$fun_toString$class_AppDrawables`: String = ")"
  private var `State$String$72$str$fun_toString$class_AppDrawables`: State<String>? = null
  @LiveLiteralInfo(key = "String\$72\$str\$fun-toString\$class-AppDrawables", offset = -2)
  fun `String$72$str$fun_toString$class_AppDrawables`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$72$str$fun_toString$class_AppDrawables`
    }
    var tmp0_group = `State$String$72$str$fun_toString$class_AppDrawables`
    if (tmp0_group == null) {
      // The run-time key here reads String$72$str$fun-toString$class-AppDrawables once the escapes
      // are resolved.
      tmp0_group = liveLiteral("String\$72\$str\$fun-toString\$class-AppDrawables", `String$72$str$fun_toString$class_AppDrawables`)
      `State$String$72$str$fun_toString$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * The value 31 is keyed as argument 0 of a times call whose result feeds a plus call that sets
   * result in hashCode. This is the first of 23 such keys, with the suffix result, then result-1
   * through result-22, all seeded with 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AppDrawables`: Int =
          31
  /**
   * State slot typed State<Int>, filled on the first enabled call with 31 as its start value and
   * reused afterwards.
   */
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      // With live literals off this returns the plain 31 and no State is created, so the disabled
      // path costs one flag read and one field read.
      return `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      // The key in this call names the times call, the plus call and set-result; it must match the
      // annotation text above, hyphens included.
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    // Worked chain, assuming result starts at 1 and plus adds 0: one multiplication by 31 gives
    // 31, and a second gives 961.
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-1, seeded with 31. Continuing the worked chain, 961 × 31 = 29791.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_AppDrawables`: Int =
          31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-2. The chain continues 29791 × 31 = 923521.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_AppDrawables`: Int =
          31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-3. The chain gives 923521 × 31 = 28629151, still well inside Int
   * range.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_AppDrawables`: Int =
          31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-4. The chain gives 28629151 × 31 = 887503681, just under the Int
   * maximum of 2147483647.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_AppDrawables`: Int =
          31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-5. Kotlin Int multiplication wraps: 887503681 × 31 = 27512614111,
   * which exceeds Int and becomes 1742810335 (27512614111 − 6 × 4294967296).
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_AppDrawables`: Int =
          31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_5$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-6. Wrapping again, 1742810335 × 31 = 54027120385 becomes
   * −1807454463, so results built with these multipliers can turn negative.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_AppDrawables`: Int =
          31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-6\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-6\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_6$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-7. Each multiplier key has its own State, so a changed value affects
   * only the step named by its suffix, not the steps before or after it.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_7$fun_hashCode$class_AppDrawables`: Int =
          31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_7$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-7\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_7$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_7$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_7$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-7\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_7$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_7$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-8, seeded with 31 like the other 22.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_8$fun_hashCode$class_AppDrawables`: Int =
          31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_8$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-8\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_8$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_8$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_8$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-8\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_8$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_8$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-9, the last suffix with a single digit.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_9$fun_hashCode$class_AppDrawables`: Int =
          31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_9$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-9\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_9$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_9$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_9$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-9\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_9$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_9$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-10; from here on the type and value sit on a wrapped line, which
   * does not change the value 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_10$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_10$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-10\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_10$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_10$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_10$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-10\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_10$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_10$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-11. Its key differs from the set-result-1 key only by the extra
   * digit, so the suffixes must be read in full.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_11$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_11$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-11\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_11$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_11$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_11$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-11\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_11$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_11$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-12, seeded with 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_12$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_12$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-12\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_12$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_12$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_12$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-12\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_12$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_12$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-13. When live literals are off it returns 31, whatever State any
   * other multiplier key may hold.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_13$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_13$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-13\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_13$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_13$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_13$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-13\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_13$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_13$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-14, seeded with 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_14$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_14$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-14\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_14$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_14$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_14$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-14\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_14$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_14$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-15. As with every key, the State is made only on the first enabled
   * call to this getter.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_15$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_15$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-15\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_15$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_15$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_15$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-15\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_15$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_15$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-16, seeded with 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_16$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_16$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-16\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_16$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_16$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_16$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-16\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_16$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_16$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-17, seeded with 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_17$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_17$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-17\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_17$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_17$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_17$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-17\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_17$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_17$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-18, seeded with 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_18$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_18$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-18\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_18$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_18$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_18$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-18\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_18$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_18$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-19, seeded with 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_19$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_19$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-19\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_19$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_19$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_19$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-19\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_19$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_19$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-20, seeded with 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_20$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_20$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-20\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_20$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_20$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_20$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-20\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_20$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_20$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-21, seeded with 31.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_21$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_21$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-21\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_21$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_21$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_21$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-21\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_21$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_21$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Multiplier for set-result-22, the last of the 23 hashCode multipliers.
   */
  private var `Int$arg_0$call_times$$this$call_plus$set_result_22$fun_hashCode$class_AppDrawables`:
          Int = 31
  private var `State$Int$arg_0$call_times$$this$call_plus$set_result_22$fun_hashCode$class_AppDrawables`: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-22\$fun-hashCode\$class-AppDrawables", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_22$fun_hashCode$class_AppDrawables`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$$this$call_plus$set_result_22$fun_hashCode$class_AppDrawables`
    }
    var tmp0_group = `State$Int$arg_0$call_times$$this$call_plus$set_result_22$fun_hashCode$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-22\$fun-hashCode\$class-AppDrawables", `Int$arg_0$call_times$$this$call_plus$set_result_22$fun_hashCode$class_AppDrawables`)
      `State$Int$arg_0$call_times$$this$call_plus$set_result_22$fun_hashCode$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for the first when branch in equals, seeded true. It is one of only two true
   * seeds among the 27 Booleans; the other is the final key, which has no branch part.
   */
  private var `Boolean$branch$when$fun_equals$class_AppDrawables`: Boolean = true
  private var `State$Boolean$branch$when$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // With live literals off this returns true straight from the field, and the branch keys
      // below return false in the same way.
      return `Boolean$branch$when$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      // The State is seeded with true, so an enabled call returns the same value as a disabled one
      // until the State changes.
      tmp0_group = liveLiteral("Boolean\$branch\$when\$fun-equals\$class-AppDrawables", `Boolean$branch$when$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-1, seeded false. Every key from when-1 through when-25 starts
   * false.
   */
  private var `Boolean$branch$when_1$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_1$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_1$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_1$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-AppDrawables", `Boolean$branch$when_1$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_1$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-2, seeded false.
   */
  private var `Boolean$branch$when_2$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_2$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_2$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_2$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-AppDrawables", `Boolean$branch$when_2$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_2$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-3, seeded false. Each branch has its own slot, so flipping one
   * branch's State leaves the others false.
   */
  private var `Boolean$branch$when_3$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_3$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_3$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_3$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-AppDrawables", `Boolean$branch$when_3$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_3$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-4, seeded false.
   */
  private var `Boolean$branch$when_4$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_4$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_4$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_4$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-AppDrawables", `Boolean$branch$when_4$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_4$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-5, seeded false.
   */
  private var `Boolean$branch$when_5$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_5$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_5$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_5$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-5\$fun-equals\$class-AppDrawables", `Boolean$branch$when_5$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_5$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-6, seeded false.
   */
  private var `Boolean$branch$when_6$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_6$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-6\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_6$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_6$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_6$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-6\$fun-equals\$class-AppDrawables", `Boolean$branch$when_6$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_6$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-7, seeded false.
   */
  private var `Boolean$branch$when_7$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_7$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-7\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_7$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_7$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_7$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-7\$fun-equals\$class-AppDrawables", `Boolean$branch$when_7$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_7$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-8, seeded false.
   */
  private var `Boolean$branch$when_8$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_8$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-8\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_8$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_8$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_8$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-8\$fun-equals\$class-AppDrawables", `Boolean$branch$when_8$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_8$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-9, the last single-digit branch suffix.
   */
  private var `Boolean$branch$when_9$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_9$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-9\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_9$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_9$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_9$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-9\$fun-equals\$class-AppDrawables", `Boolean$branch$when_9$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_9$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-10, seeded false. Its key differs from when-1 only by the
   * trailing 0.
   */
  private var `Boolean$branch$when_10$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_10$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-10\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_10$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_10$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_10$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-10\$fun-equals\$class-AppDrawables", `Boolean$branch$when_10$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_10$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-11, seeded false.
   */
  private var `Boolean$branch$when_11$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_11$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-11\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_11$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_11$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_11$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-11\$fun-equals\$class-AppDrawables", `Boolean$branch$when_11$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_11$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-12, seeded false.
   */
  private var `Boolean$branch$when_12$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_12$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-12\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_12$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_12$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_12$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-12\$fun-equals\$class-AppDrawables", `Boolean$branch$when_12$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_12$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-13, seeded false.
   */
  private var `Boolean$branch$when_13$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_13$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-13\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_13$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_13$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_13$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-13\$fun-equals\$class-AppDrawables", `Boolean$branch$when_13$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_13$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-14, seeded false.
   */
  private var `Boolean$branch$when_14$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_14$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-14\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_14$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_14$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_14$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-14\$fun-equals\$class-AppDrawables", `Boolean$branch$when_14$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_14$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-15, seeded false.
   */
  private var `Boolean$branch$when_15$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_15$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-15\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_15$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_15$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_15$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-15\$fun-equals\$class-AppDrawables", `Boolean$branch$when_15$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_15$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-16, seeded false.
   */
  private var `Boolean$branch$when_16$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_16$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-16\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_16$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_16$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_16$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-16\$fun-equals\$class-AppDrawables", `Boolean$branch$when_16$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_16$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-17, seeded false.
   */
  private var `Boolean$branch$when_17$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_17$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-17\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_17$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_17$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_17$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-17\$fun-equals\$class-AppDrawables", `Boolean$branch$when_17$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_17$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-18, seeded false.
   */
  private var `Boolean$branch$when_18$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_18$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-18\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_18$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_18$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_18$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-18\$fun-equals\$class-AppDrawables", `Boolean$branch$when_18$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_18$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-19, seeded false.
   */
  private var `Boolean$branch$when_19$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_19$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-19\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_19$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_19$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_19$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-19\$fun-equals\$class-AppDrawables", `Boolean$branch$when_19$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_19$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-20, seeded false.
   */
  private var `Boolean$branch$when_20$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_20$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-20\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_20$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_20$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_20$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-20\$fun-equals\$class-AppDrawables", `Boolean$branch$when_20$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_20$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-21, seeded false.
   */
  private var `Boolean$branch$when_21$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_21$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-21\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_21$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_21$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_21$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-21\$fun-equals\$class-AppDrawables", `Boolean$branch$when_21$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_21$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-22, seeded false.
   */
  private var `Boolean$branch$when_22$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_22$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-22\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_22$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_22$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_22$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-22\$fun-equals\$class-AppDrawables", `Boolean$branch$when_22$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_22$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-23, seeded false.
   */
  private var `Boolean$branch$when_23$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_23$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-23\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_23$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_23$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_23$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-23\$fun-equals\$class-AppDrawables", `Boolean$branch$when_23$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_23$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-24, seeded false.
   */
  private var `Boolean$branch$when_24$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_24$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-24\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_24$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_24$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_24$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-24\$fun-equals\$class-AppDrawables", `Boolean$branch$when_24$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_24$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean value for branch when-25, the highest branch suffix, seeded false. That makes 26
   * branch keys in all, when plus when-1 to when-25.
   */
  private var `Boolean$branch$when_25$fun_equals$class_AppDrawables`: Boolean = false
  private var `State$Boolean$branch$when_25$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-25\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$branch$when_25$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when_25$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$branch$when_25$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$branch\$when-25\$fun-equals\$class-AppDrawables", `Boolean$branch$when_25$fun_equals$class_AppDrawables`)
      `State$Boolean$branch$when_25$fun_equals$class_AppDrawables` = tmp0_group
    }
    return tmp0_group.value
  }
  /**
   * Boolean keyed only as fun-equals$class-AppDrawables, with no branch or when part, seeded true.
   * It is the last accessor in the object.
   */
  private var `Boolean$fun_equals$class_AppDrawables`: Boolean = true
  private var `State$Boolean$fun_equals$class_AppDrawables`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-AppDrawables", offset = -2)
  fun `Boolean$fun_equals$class_AppDrawables`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_equals$class_AppDrawables`
    }
    var tmp0_group = `State$Boolean$fun_equals$class_AppDrawables`
    if (tmp0_group == null) {
      tmp0_group = liveLiteral("Boolean\$fun-equals\$class-AppDrawables", `Boolean$fun_equals$class_AppDrawables`)
      `State$Boolean$fun_equals$class_AppDrawables` = tmp0_group
    }
    // As with every getter here, an enabled call returns the State's current value; for this key
    // that is true until the State changes.
    return tmp0_group.value
  }
}
