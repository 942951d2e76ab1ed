/*
 * Supplies the literal values of BottomSheetState.kt through 33 getters: nine Booleans for equals,
 * ten Ints for hashCode, one class-level Int and thirteen String pieces for toString. Each getter
 * pairs a private default with a nullable State cache and checks isLiveLiteralsEnabled from the
 * Compose runtime on every call. When disabled, it returns the default and leaves the cache null.
 * When enabled, it fills the cache through liveLiteral, using the default as the seed value, and
 * then returns the State's current value. No getter reads another, so the only state shared is
 * each getter's own cache field, and calls may come in any order.
 */
package ua.alrarel.android.ui.uiElements.model.bottomSheet

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of BottomSheetState.kt; each getter returns the compiled default unless live literals are enabled,
// in which case the value is read from a lazily created live literal state.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/model/bottomSheet/BottomSheetState.kt")
object `LiveLiterals$BottomSheetStateKt` {
  /**
   * Answer of the first when branch of equals, defaulting to true. It is the only branch key here
   * with a true default; the seven numbered branches when-1 to when-7 default to false.
   */
  private val equalsBranchWhenDefault = true
  /**
   * Null until the first call made with live literals enabled. The elvis-and-also chain below then
   * stores the State from liveLiteral here, so later enabled calls reuse it instead of calling
   * liveLiteral again.
   */
  private var equalsBranchWhenState: androidx.compose.runtime.State<Boolean>? = null
  /**
   * The key text equals the liveLiteral argument below. The getter name swaps each '-' for '_', so
   * fun-equals appears as fun_equals. Changing only one copy makes the annotation and the runtime
   * key disagree.
   */
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$fun-equals\$class-BottomSheetState", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_BottomSheetState`(): Boolean = if (!isLiveLiteralsEnabled) {
    // On the disabled path the field is returned directly and no State is allocated.
    equalsBranchWhenDefault
  } else {
    (equalsBranchWhenState ?: liveLiteral("Boolean\$branch\$when\$fun-equals\$class-BottomSheetState", equalsBranchWhenDefault).also { equalsBranchWhenState = it }).value
  }
  /**
   * when-1 starts the run of false branch answers. Each of when-1 through when-7 has a separate
   * key and cache, so an override on one leaves the rest false.
   */
  private val equalsBranchWhen1Default = false
  private var equalsBranchWhen1State: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-1\$fun-equals\$class-BottomSheetState", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_BottomSheetState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsBranchWhen1Default
  } else {
    (equalsBranchWhen1State ?: liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-BottomSheetState", equalsBranchWhen1Default).also { equalsBranchWhen1State = it }).value
  }
  private val equalsBranchWhen2Default = false
  /**
   * Reading .value of this State inside a composition records the read, so a new value for the
   * when-2 key recomposes the code that read it.
   */
  private var equalsBranchWhen2State: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-2\$fun-equals\$class-BottomSheetState", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_BottomSheetState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsBranchWhen2Default
  } else {
    (equalsBranchWhen2State ?: liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-BottomSheetState", equalsBranchWhen2Default).also { equalsBranchWhen2State = it }).value
  }
  /**
   * when-3 is the fourth branch key: the number in a key is one less than the branch's position,
   * because the first branch key carries no number.
   */
  private val equalsBranchWhen3Default = false
  private var equalsBranchWhen3State: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-3\$fun-equals\$class-BottomSheetState", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_BottomSheetState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsBranchWhen3Default
  } else {
    (equalsBranchWhen3State ?: liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-BottomSheetState", equalsBranchWhen3Default).also { equalsBranchWhen3State = it }).value
  }
  /**
   * when-4 defaults to false like its neighbours. Its cache field is independent of theirs.
   */
  private val equalsBranchWhen4Default = false
  private var equalsBranchWhen4State: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-4\$fun-equals\$class-BottomSheetState", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_BottomSheetState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsBranchWhen4Default
  } else {
    (equalsBranchWhen4State ?: liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-BottomSheetState", equalsBranchWhen4Default).also { equalsBranchWhen4State = it }).value
  }
  /**
   * when-5 defaults to false. Its getter name carries when_5 to match the key's when-5.
   */
  private val equalsBranchWhen5Default = false
  private var equalsBranchWhen5State: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-5\$fun-equals\$class-BottomSheetState", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_BottomSheetState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsBranchWhen5Default
  } else {
    (equalsBranchWhen5State ?: liveLiteral("Boolean\$branch\$when-5\$fun-equals\$class-BottomSheetState", equalsBranchWhen5Default).also { equalsBranchWhen5State = it }).value
  }
  /**
   * when-6 is the second-to-last numbered branch, also defaulting to false.
   */
  private val equalsBranchWhen6Default = false
  private var equalsBranchWhen6State: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-6\$fun-equals\$class-BottomSheetState", offset = -2)
  fun `Boolean$branch$when_6$fun_equals$class_BottomSheetState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsBranchWhen6Default
  } else {
    (equalsBranchWhen6State ?: liveLiteral("Boolean\$branch\$when-6\$fun-equals\$class-BottomSheetState", equalsBranchWhen6Default).also { equalsBranchWhen6State = it }).value
  }
  /**
   * when-7 is the last numbered branch, which gives eight branch keys in all before the
   * end-of-equals key.
   */
  private val equalsBranchWhen7Default = false
  private var equalsBranchWhen7State: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$branch\$when-7\$fun-equals\$class-BottomSheetState", offset = -2)
  fun `Boolean$branch$when_7$fun_equals$class_BottomSheetState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsBranchWhen7Default
  } else {
    (equalsBranchWhen7State ?: liveLiteral("Boolean\$branch\$when-7\$fun-equals\$class-BottomSheetState", equalsBranchWhen7Default).also { equalsBranchWhen7State = it }).value
  }
  /**
   * This key has no branch part and marks the end of equals. Its default is true, matching the
   * first branch rather than the seven false ones.
   */
  private val equalsResultDefault = true
  private var equalsResultState: androidx.compose.runtime.State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean\$fun-equals\$class-BottomSheetState", offset = -2)
  fun `Boolean$fun_equals$class_BottomSheetState`(): Boolean = if (!isLiveLiteralsEnabled) {
    equalsResultDefault
  } else {
    (equalsResultState ?: liveLiteral("Boolean\$fun-equals\$class-BottomSheetState", equalsResultDefault).also { equalsResultState = it }).value
  }
  /**
   * Multiplier for the set-result step of hashCode: argument 0 of a times call whose product is
   * the receiver of a plus. With 31, a result of 1 becomes 31 before the plus adds its term.
   */
  private val hashCodeMultiplierDefault = 31
  private var hashCodeMultiplierState: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-BottomSheetState", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodeMultiplierDefault
  } else {
    (hashCodeMultiplierState ?: liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-BottomSheetState", hashCodeMultiplierDefault).also { hashCodeMultiplierState = it }).value
  }
  /**
   * Second multiplier, for set-result-1. If the term added at set-result was 0, a result of 31
   * becomes 31 * 31 = 961 here.
   */
  private val hashCodeMultiplier1Default = 31
  private var hashCodeMultiplier1State: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-BottomSheetState", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodeMultiplier1Default
  } else {
    (hashCodeMultiplier1State ?: liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-BottomSheetState", hashCodeMultiplier1Default).also { hashCodeMultiplier1State = it }).value
  }
  /**
   * Multiplier for set-result-2. All five multipliers default to 31 but have separate keys, so
   * each can be overridden on its own.
   */
  private val hashCodeMultiplier2Default = 31
  private var hashCodeMultiplier2State: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-BottomSheetState", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodeMultiplier2Default
  } else {
    (hashCodeMultiplier2State ?: liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-BottomSheetState", hashCodeMultiplier2Default).also { hashCodeMultiplier2State = it }).value
  }
  /**
   * Multiplier for set-result-3, the fourth of five.
   */
  private val hashCodeMultiplier3Default = 31
  private var hashCodeMultiplier3State: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-BottomSheetState", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_3$fun_hashCode$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodeMultiplier3Default
  } else {
    (hashCodeMultiplier3State ?: liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-BottomSheetState", hashCodeMultiplier3Default).also { hashCodeMultiplier3State = it }).value
  }
  /**
   * set-result-4 is the last multiplier. Unlike set-result to set-result-3, it has no matching
   * zero-valued branch key in this object.
   */
  private val hashCodeMultiplier4Default = 31
  private var hashCodeMultiplier4State: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-BottomSheetState", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_4$fun_hashCode$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodeMultiplier4Default
  } else {
    (hashCodeMultiplier4State ?: liveLiteral("Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-BottomSheetState", hashCodeMultiplier4Default).also { hashCodeMultiplier4State = it }).value
  }
  /**
   * Zero used as argument 0 of the plus in set-result when its when branch is taken. Adding 0
   * leaves the product as it is, so 62 stays 62.
   */
  private val hashCodePlusWhenDefault = 0
  private var hashCodePlusWhenState: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-BottomSheetState", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result$fun_hashCode$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodePlusWhenDefault
  } else {
    (hashCodePlusWhenState ?: liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result\$fun-hashCode\$class-BottomSheetState", hashCodePlusWhenDefault).also { hashCodePlusWhenState = it }).value
  }
  /**
   * The same zero addend for the when branch of set-result-1.
   */
  private val hashCodePlusWhen1Default = 0
  private var hashCodePlusWhen1State: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-BottomSheetState", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_1$fun_hashCode$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodePlusWhen1Default
  } else {
    (hashCodePlusWhen1State ?: liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-1\$fun-hashCode\$class-BottomSheetState", hashCodePlusWhen1Default).also { hashCodePlusWhen1State = it }).value
  }
  /**
   * The same zero addend for the when branch of set-result-2.
   */
  private val hashCodePlusWhen2Default = 0
  private var hashCodePlusWhen2State: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-BottomSheetState", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_2$fun_hashCode$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodePlusWhen2Default
  } else {
    (hashCodePlusWhen2State ?: liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-BottomSheetState", hashCodePlusWhen2Default).also { hashCodePlusWhen2State = it }).value
  }
  /**
   * The same zero addend for the when branch of set-result-3, the last of the four zero addends.
   */
  private val hashCodePlusWhen3Default = 0
  private var hashCodePlusWhen3State: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-BottomSheetState", offset = -2)
  fun `Int$branch$when$arg_0$call_plus$set_result_3$fun_hashCode$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodePlusWhen3Default
  } else {
    (hashCodePlusWhen3State ?: liveLiteral("Int\$branch\$when\$arg-0\$call-plus\$set-result-3\$fun-hashCode\$class-BottomSheetState", hashCodePlusWhen3Default).also { hashCodePlusWhen3State = it }).value
  }
  /**
   * Zero given by a when branch in the val result declaration of hashCode. Starting from 0,
   * multiplying by 31 still gives 0 before the first plus adds anything.
   */
  private val hashCodeWhenResultDefault = 0
  private var hashCodeWhenResultState: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$branch\$when\$val-result\$fun-hashCode\$class-BottomSheetState", offset = -2)
  fun `Int$branch$when$val_result$fun_hashCode$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    hashCodeWhenResultDefault
  } else {
    (hashCodeWhenResultState ?: liveLiteral("Int\$branch\$when\$val-result\$fun-hashCode\$class-BottomSheetState", hashCodeWhenResultDefault).also { hashCodeWhenResultState = it }).value
  }
  /**
   * Class-level Int defaulting to 0. Its annotation offset is -1, while every other getter in this
   * object uses -2.
   */
  private val classIntDefault = 0
  private var classIntState: androidx.compose.runtime.State<Int>? = null
  @LiveLiteralInfo(key = "Int\$class-BottomSheetState", offset = -1)
  fun `Int$class_BottomSheetState`(): Int = if (!isLiveLiteralsEnabled) {
    classIntDefault
  } else {
    (classIntState ?: liveLiteral("Int\$class-BottomSheetState", classIntDefault).also { classIntState = it }).value
  }
  /**
   * Index 0 of toString. In key order 0, 1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 16, 18, the defaults
   * spell BottomSheetState(image=, title=, message=, cancelButton=, successButton=,
   * onDismissListener=). Indexes 2, 5, 8, 11, 14 and 17 have no literal here.
   */
  private val toStringPrefixDefault = "BottomSheetState("
  private var toStringPrefixState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$0\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$0$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringPrefixDefault
  } else {
    (toStringPrefixState ?: liveLiteral("String\$0\$str\$fun-toString\$class-BottomSheetState", toStringPrefixDefault).also { toStringPrefixState = it }).value
  }
  /**
   * Index 1: the label directly after the prefix.
   */
  private val toStringImageLabelDefault = "image="
  private var toStringImageLabelState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$1\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$1$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringImageLabelDefault
  } else {
    (toStringImageLabelState ?: liveLiteral("String\$1\$str\$fun-toString\$class-BottomSheetState", toStringImageLabelDefault).also { toStringImageLabelState = it }).value
  }
  /**
   * Index 3: the first of five ", " separators. Each has its own key, so overriding one changes
   * only that gap.
   */
  private val toStringSeparator1Default = ", "
  private var toStringSeparator1State: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$3\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$3$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringSeparator1Default
  } else {
    (toStringSeparator1State ?: liveLiteral("String\$3\$str\$fun-toString\$class-BottomSheetState", toStringSeparator1Default).also { toStringSeparator1State = it }).value
  }
  /**
   * Index 4: the label after the first separator.
   */
  private val toStringTitleLabelDefault = "title="
  private var toStringTitleLabelState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$4\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$4$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringTitleLabelDefault
  } else {
    (toStringTitleLabelState ?: liveLiteral("String\$4\$str\$fun-toString\$class-BottomSheetState", toStringTitleLabelDefault).also { toStringTitleLabelState = it }).value
  }
  /**
   * Index 6: the second separator, between index 5 and the message label at index 7.
   */
  private val toStringSeparator2Default = ", "
  private var toStringSeparator2State: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$6\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$6$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringSeparator2Default
  } else {
    (toStringSeparator2State ?: liveLiteral("String\$6\$str\$fun-toString\$class-BottomSheetState", toStringSeparator2Default).also { toStringSeparator2State = it }).value
  }
  /**
   * Index 7: the label that precedes index 8, which has no getter here.
   */
  private val toStringMessageLabelDefault = "message="
  private var toStringMessageLabelState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$7\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$7$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringMessageLabelDefault
  } else {
    (toStringMessageLabelState ?: liveLiteral("String\$7\$str\$fun-toString\$class-BottomSheetState", toStringMessageLabelDefault).also { toStringMessageLabelState = it }).value
  }
  /**
   * Index 9: the third separator.
   */
  private val toStringSeparator3Default = ", "
  private var toStringSeparator3State: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$9\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$9$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringSeparator3Default
  } else {
    (toStringSeparator3State ?: liveLiteral("String\$9\$str\$fun-toString\$class-BottomSheetState", toStringSeparator3Default).also { toStringSeparator3State = it }).value
  }
  /**
   * Index 10: the cancelButton label. Index 11 after it has no getter here.
   */
  private val toStringCancelButtonLabelDefault = "cancelButton="
  private var toStringCancelButtonLabelState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$10\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$10$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringCancelButtonLabelDefault
  } else {
    (toStringCancelButtonLabelState ?: liveLiteral("String\$10\$str\$fun-toString\$class-BottomSheetState", toStringCancelButtonLabelDefault).also { toStringCancelButtonLabelState = it }).value
  }
  /**
   * Index 12: the fourth separator.
   */
  private val toStringSeparator4Default = ", "
  private var toStringSeparator4State: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$12\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$12$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringSeparator4Default
  } else {
    (toStringSeparator4State ?: liveLiteral("String\$12\$str\$fun-toString\$class-BottomSheetState", toStringSeparator4Default).also { toStringSeparator4State = it }).value
  }
  /**
   * Index 13: the successButton label, followed by index 14, which has no literal here.
   */
  private val toStringSuccessButtonLabelDefault = "successButton="
  private var toStringSuccessButtonLabelState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$13\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$13$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringSuccessButtonLabelDefault
  } else {
    (toStringSuccessButtonLabelState ?: liveLiteral("String\$13\$str\$fun-toString\$class-BottomSheetState", toStringSuccessButtonLabelDefault).also { toStringSuccessButtonLabelState = it }).value
  }
  /**
   * Index 15: the fifth and last separator.
   */
  private val toStringSeparator5Default = ", "
  private var toStringSeparator5State: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$15\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$15$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringSeparator5Default
  } else {
    (toStringSeparator5State ?: liveLiteral("String\$15\$str\$fun-toString\$class-BottomSheetState", toStringSeparator5Default).also { toStringSeparator5State = it }).value
  }
  /**
   * Index 16: the label for onDismissListener, followed by index 17, which has no literal here.
   */
  private val toStringOnDismissLabelDefault = "onDismissListener="
  private var toStringOnDismissLabelState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$16\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$16$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringOnDismissLabelDefault
  } else {
    (toStringOnDismissLabelState ?: liveLiteral("String\$16\$str\$fun-toString\$class-BottomSheetState", toStringOnDismissLabelDefault).also { toStringOnDismissLabelState = it }).value
  }
  /**
   * Index 18: the closing piece of toString and the highest index among the string keys in this
   * object.
   */
  private val toStringSuffixDefault = ")"
  private var toStringSuffixState: androidx.compose.runtime.State<String>? = null
  @LiveLiteralInfo(key = "String\$18\$str\$fun-toString\$class-BottomSheetState", offset = -2)
  fun `String$18$str$fun_toString$class_BottomSheetState`(): String = if (!isLiveLiteralsEnabled) {
    toStringSuffixDefault
  } else {
    (toStringSuffixState ?: liveLiteral("String\$18\$str\$fun-toString\$class-BottomSheetState", toStringSuffixDefault).also { toStringSuffixState = it }).value
  }
}
