/*
 * Holds the literal values of BottomSheetButtonState.kt as getters that can be overridden at run
 * time. There are five Boolean answers for equals, one Int multiplier for hashCode, a class-level
 * Int and five String pieces for toString. Every getter has the same shape: a private default, a
 * nullable State cache, and a function that checks the Compose runtime flag isLiveLiteralsEnabled
 * on each call. No getter reads another, so the only state is each getter's own cache field, and
 * calls may come in any order.
 */
package ua.alrarel.android.ui.uiElements.model.bottomSheet

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of BottomSheetButtonState.kt; each getter returns the compiled default unless live literals are enabled,
// in which case the value is read from a lazily created live literal state.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/model/bottomSheet/BottomSheetButtonState.kt")
object `LiveLiterals$BottomSheetButtonStateKt` {
  /**
   * Answer of the first when branch in equals. It is the only branch key here that defaults to
   * true; when-1 to when-3 default to false.
   */
  private val equalsBranchWhenDefault = true
  /**
   * Stays null while live literals are disabled. On the first enabled call, the elvis-and-also
   * chain stores the State returned by liveLiteral here, so later enabled calls reuse it instead
   * of calling liveLiteral again.
   */
  private var equalsBranchWhenState: androidx.compose.runtime.State<Boolean>? = null
  /**
   * This key text is repeated verbatim as the liveLiteral argument below. The getter name is the
   * same text with each '-' turned into '_', so when-1 becomes when_1. Editing one copy alone
   * makes them differ.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-BottomSheetButtonState", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_BottomSheetButtonState`(): Boolean = if (!isLiveLiteralsEnabled) {
    // On the disabled path the plain field is returned, so no State object is created or read.
    equalsBranchWhenDefault
  } else {
    (equalsBranchWhenState ?: liveLiteral("Boolean\$branch\$when\$fun-equals\$class-BottomSheetButtonState", equalsBranchWhenDefault).also { equalsBranchWhenState = it }).value
  }
  /**
   * when-1, when-2 and when-3 share the default false, but each has its own key and cache, so
   * overriding one leaves the other two at false.
   */
  private val equalsBranchWhen1Default = false
  /**
   * Reading .value of this State inside a composition records the read, so a new value under the
   * when-1 key recomposes the code that read it.
   */
  private var equalsBranchWhen1State: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-BottomSheetButtonState", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_BottomSheetButtonState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsBranchWhen1Default
  } else {
    (equalsBranchWhen1State ?: liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-BottomSheetButtonState", equalsBranchWhen1Default).also { equalsBranchWhen1State = it }).value
  }
  private val equalsBranchWhen2Default = false
  private var equalsBranchWhen2State: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-BottomSheetButtonState", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_BottomSheetButtonState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsBranchWhen2Default
  } else {
    (equalsBranchWhen2State ?: liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-BottomSheetButtonState", equalsBranchWhen2Default).also { equalsBranchWhen2State = it }).value
  }
  private val equalsBranchWhen3Default = false
  private var equalsBranchWhen3State: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-BottomSheetButtonState", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_BottomSheetButtonState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsBranchWhen3Default
  } else {
    (equalsBranchWhen3State ?: liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-BottomSheetButtonState", equalsBranchWhen3Default).also { equalsBranchWhen3State = it }).value
  }
  /**
   * This key has no branch part and marks the end of equals. Its default is true, matching the
   * first branch rather than the three false ones.
   */
  private val equalsResultDefault = true
  private var equalsResultState: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-BottomSheetButtonState", offset = -2)
  fun `Boolean$fun_equals$class_BottomSheetButtonState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsResultDefault
  } else {
    (equalsResultState ?: liveLiteral("Boolean\$fun-equals\$class-BottomSheetButtonState", equalsResultDefault).also { equalsResultState = it }).value
  }
  /**
   * The key places this Int as argument 0 of a times call whose product is the receiver of the
   * plus that sets result in hashCode. With 31, a running result of 2 becomes 62 before the plus
   * adds its term.
   */
  private val hashCodeMultiplierDefault = 31
  private var hashCodeMultiplierState: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-BottomSheetButtonState", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_BottomSheetButtonState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodeMultiplierDefault
  } else {
    (hashCodeMultiplierState ?: liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-BottomSheetButtonState", hashCodeMultiplierDefault).also { hashCodeMultiplierState = it }).value
  }
  /**
   * Class-level Int with default 0. Its annotation uses offset -1, while every other getter here
   * uses -2.
   */
  private val classIntDefault = 0
  private var classIntState: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$class-BottomSheetButtonState", offset = -1)
  fun `Int$class_BottomSheetButtonState`(): Int = if (!isLiveLiteralsEnabled) {
    classIntDefault
  } else {
    (classIntState ?: liveLiteral("Int\$class-BottomSheetButtonState", classIntDefault).also { classIntState = it }).value
  }
  /**
   * Index 0 of toString. Read in key order 0, 1, 3, 4, 6, the defaults spell
   * BottomSheetButtonState(text=, onClick=). Indexes 2 and 5 have no literal in this object.
   */
  private val toStringPrefixDefault = "BottomSheetButtonState("
  private var toStringPrefixState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-BottomSheetButtonState", offset = -2)
  fun `String$0$str$fun_toString$class_BottomSheetButtonState`(): String = if (!isLiveLiteralsEnabled) {
    toStringPrefixDefault
  } else {
    (toStringPrefixState ?: liveLiteral("String\$0\$str\$fun-toString\$class-BottomSheetButtonState", toStringPrefixDefault).also { toStringPrefixState = it }).value
  }
  /**
   * Index 1: the label placed right after the prefix.
   */
  private val toStringTextLabelDefault = "text="
  private var toStringTextLabelState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-BottomSheetButtonState", offset = -2)
  fun `String$1$str$fun_toString$class_BottomSheetButtonState`(): String = if (!isLiveLiteralsEnabled) {
    toStringTextLabelDefault
  } else {
    (toStringTextLabelState ?: liveLiteral("String\$1\$str\$fun-toString\$class-BottomSheetButtonState", toStringTextLabelDefault).also { toStringTextLabelState = it }).value
  }
  /**
   * Index 3: the separator between index 2 and the onClick label.
   */
  private val toStringSeparatorDefault = ", "
  private var toStringSeparatorState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-BottomSheetButtonState", offset = -2)
  fun `String$3$str$fun_toString$class_BottomSheetButtonState`(): String = if (!isLiveLiteralsEnabled) {
    toStringSeparatorDefault
  } else {
    (toStringSeparatorState ?: liveLiteral("String\$3\$str\$fun-toString\$class-BottomSheetButtonState", toStringSeparatorDefault).also { toStringSeparatorState = it }).value
  }
  /**
   * Index 4: the label that precedes index 5, which has no getter here.
   */
  private val toStringOnClickLabelDefault = "onClick="
  private var toStringOnClickLabelState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-BottomSheetButtonState", offset = -2)
  fun `String$4$str$fun_toString$class_BottomSheetButtonState`(): String = if (!isLiveLiteralsEnabled) {
    toStringOnClickLabelDefault
  } else {
    (toStringOnClickLabelState ?: liveLiteral("String\$4\$str\$fun-toString\$class-BottomSheetButtonState", toStringOnClickLabelDefault).also { toStringOnClickLabelState = it }).value
  }
  /**
   * Index 6: the closing piece of toString and the last literal in this object.
   */
  private val toStringSuffixDefault = ")"
  private var toStringSuffixState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-BottomSheetButtonState", offset = -2)
  fun `String$6$str$fun_toString$class_BottomSheetButtonState`(): String = if (!isLiveLiteralsEnabled) {
    toStringSuffixDefault
  } else {
    (toStringSuffixState ?: liveLiteral("String\$6\$str\$fun-toString\$class-BottomSheetButtonState", toStringSuffixDefault).also { toStringSuffixState = it }).value
  }
}
