/*
 * Serves fixed Int and String values, each through its own accessor, so that a Compose
 * live-literal update can change a value while the app runs. Each accessor pairs a plain field
 * holding the fixed value with a nullable State field. While isLiveLiteralsEnabled is false, the
 * accessor returns the plain field. Once it is enabled, the first call asks liveLiteral for a
 * State under the accessor's key and caches it, and every later call reads that State's current
 * value. No accessor reads another's fields, and nothing in this object resets a cached State to
 * null.
 */
package ua.alrarel.android.ui.uiElements.dialog

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literal values of CustomDatePickerDialog.kt that can be replaced at runtime while live literals are enabled.
 * Each accessor returns the compiled value, or a lazily created live state for its key.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/dialog/CustomDatePickerDialog.kt")
object `LiveLiterals$CustomDatePickerDialogKt` {
  /**
   * Fixed value for the height accessor. It is returned as is while live literals are off, and it
   * seeds heightState on the first enabled call; after that, enabled calls read the State and not
   * this field.
   */
  private var heightLiteral = 168
  
  /**
   * Top and bottom share 32, and start and end share 48, yet each of the four has its own field,
   * key and State, so a runtime change to one leaves the other three unchanged.
   */
  private var tmp1TopLiteral = 32
  
  private var tmp2BottomLiteral = 32
  
  private var tmp3StartLiteral = 48
  
  private var tmp4EndLiteral = 48
  
  /**
   * This field, divPlusLiteral and divPlus2Literal are three separate literals of 2 behind three
   * distinct keys. For example, an update under divPlus2's key changes only that accessor's
   * result, while the other two still return 2.
   */
  private var divMinusPlus1Literal = 2
  
  private var divPlusLiteral = 2
  
  private var divPlus2Literal = 2
  
  /**
   * Private like every field here, so callers reach 3 only through its accessor, which is what
   * lets a live update take effect.
   */
  private var cellSizeDivLiteral = 3
  
  private var minusPlus1Literal = 4
  
  /**
   * Served like the others, and its value is not checked or bounded in this object. A live update
   * reaches callers only while isLiveLiteralsEnabled stays true.
   */
  private var yearsRangeLiteral = 100
  
  private var minusMinusPlus2Literal = 83
  
  private var minusPlusLiteral = 2
  
  /**
   * This field and textColorConditionLiteral both hold 1 but are keyed separately, so the two
   * conditions can diverge after a live update.
   */
  private var itemsConditionLiteral = 1
  
  private var textColorConditionLiteral = 1
  
  /**
   * The only String literal; it pairs with currentValueState, which is a State<String> rather than
   * a State<Int>.
   */
  private var currentValueLiteral = ""
  
  /**
   * First of the cache slots, one per accessor. Each stays null until its accessor runs with live
   * literals on, then keeps the same State for the object's lifetime.
   */
  private var heightState: State<Int>? = null
  
  private var tmp1TopState: State<Int>? = null
  
  private var tmp2BottomState: State<Int>? = null
  
  private var tmp3StartState: State<Int>? = null
  
  private var tmp4EndState: State<Int>? = null
  
  private var divMinusPlus1State: State<Int>? = null
  
  private var divPlusState: State<Int>? = null
  
  private var divPlus2State: State<Int>? = null
  
  private var cellSizeDivState: State<Int>? = null
  
  private var minusPlus1State: State<Int>? = null
  
  private var yearsRangeState: State<Int>? = null
  
  private var minusMinusPlus2State: State<Int>? = null
  
  private var minusPlusState: State<Int>? = null
  
  private var itemsConditionState: State<Int>? = null
  
  private var textColorConditionState: State<Int>? = null
  
  private var currentValueState: State<String>? = null
  
  /**
   * The key in this annotation is the same string later passed to liveLiteral, so keep the two
   * identical when editing either.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-height\$fun-InfiniteItemsPicker", offset = 3792)
  fun `Int$$$this$call_$get_dp$$val_height$fun_InfiniteItemsPicker`(): Int {
    // The flag is checked on every call, not once. When it is false, 168 comes back even if
    // heightState already holds an updated value.
    if (!isLiveLiteralsEnabled) {
      return heightLiteral
    }
    // Copies the cache into a local, so the null check, the store and the return all use one
    // reference.
    var tmp0 = heightState
    if (tmp0 == null) {
      // On the first enabled call, liveLiteral returns the State for this key, seeded with
      // heightLiteral (168). Caching it in heightState means later calls skip this lookup.
      tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-height\$fun-InfiniteItemsPicker", heightLiteral)
      heightState = tmp0
    }
    // Returns the State's current value: 168 until the value under this key is changed, and the
    // new value after that.
    return tmp0.value
  }
  
  /**
   * Same flow as the height accessor, with tmp1TopLiteral (32) as the fallback and seed.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_top\$val-tmp6_modifier\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", offset = 2423)
  fun `Int$$$this$call_$get_dp$$val_tmp1_top$val_tmp6_modifier$fun_$anonymous$$arg_3$call_BaseDialog$fun_CustomDatePickerDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return tmp1TopLiteral
    }
    var tmp0 = tmp1TopState
    if (tmp0 == null) {
      // The seed is read only here, once. Later calls return tmp1TopState's value, so the field's
      // 32 no longer matters while the flag stays on.
      tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_top\$val-tmp6_modifier\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", tmp1TopLiteral)
      tmp1TopState = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Bottom counterpart of the top accessor, with its own key and the same value of 32.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_bottom\$val-tmp6_modifier\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", offset = 2439)
  fun `Int$$$this$call_$get_dp$$val_tmp2_bottom$val_tmp6_modifier$fun_$anonymous$$arg_3$call_BaseDialog$fun_CustomDatePickerDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return tmp2BottomLiteral
    }
    var tmp0 = tmp2BottomState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_bottom\$val-tmp6_modifier\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", tmp2BottomLiteral)
      tmp2BottomState = tmp0
    }
    // Once the State exists, this line reads from it instead of tmp2BottomLiteral.
    return tmp0.value
  }
  
  /**
   * Start accessor, seeded with 48. Its key differs from the end accessor's, so the two States are
   * independent.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_start\$val-tmp6_modifier\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", offset = 2454)
  fun `Int$$$this$call_$get_dp$$val_tmp3_start$val_tmp6_modifier$fun_$anonymous$$arg_3$call_BaseDialog$fun_CustomDatePickerDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return tmp3StartLiteral
    }
    var tmp0 = tmp3StartState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_start\$val-tmp6_modifier\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", tmp3StartLiteral)
      tmp3StartState = tmp0
    }
    return tmp0.value
  }
  
  /**
   * End accessor, seeded with 48, following the same disabled-then-cached steps as the others.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp4_end\$val-tmp6_modifier\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", offset = 2467)
  fun `Int$$$this$call_$get_dp$$val_tmp4_end$val_tmp6_modifier$fun_$anonymous$$arg_3$call_BaseDialog$fun_CustomDatePickerDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return tmp4EndLiteral
    }
    var tmp0 = tmp4EndState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp4_end\$val-tmp6_modifier\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", tmp4EndLiteral)
      tmp4EndState = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Returns divMinusPlus1Literal (2) when disabled, and otherwise the State cached in
   * divMinusPlus1State.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$\$this\$call-minus\$\$this\$call-plus\$arg-1\$call-InfiniteItemsPicker-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", offset = 2806)
  fun `Int$arg_0$call_div$$this$call_minus$$this$call_plus$arg_1$call_InfiniteItemsPicker_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BaseDialog$fun_CustomDatePickerDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return divMinusPlus1Literal
    }
    var tmp0 = divMinusPlus1State
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-div\$\$this\$call-minus\$\$this\$call-plus\$arg-1\$call-InfiniteItemsPicker-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", divMinusPlus1Literal)
      divMinusPlus1State = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Shares the value 2 with the accessors just above and below, but liveLiteral receives a
   * different key here, so it returns a separate State.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$\$this\$call-plus\$arg-1\$call-InfiniteItemsPicker\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", offset = 2594)
  fun `Int$arg_0$call_div$$this$call_plus$arg_1$call_InfiniteItemsPicker$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BaseDialog$fun_CustomDatePickerDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return divPlusLiteral
    }
    var tmp0 = divPlusState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-div\$\$this\$call-plus\$arg-1\$call-InfiniteItemsPicker\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", divPlusLiteral)
      divPlusState = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Third accessor for a value of 2. Its key differs from the previous one by the
   * InfiniteItemsPicker-2 segment, and that segment alone keeps the two States apart.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$\$this\$call-plus\$arg-1\$call-InfiniteItemsPicker-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", offset = 3088)
  fun `Int$arg_0$call_div$$this$call_plus$arg_1$call_InfiniteItemsPicker_2$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BaseDialog$fun_CustomDatePickerDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return divPlus2Literal
    }
    var tmp0 = divPlus2State
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-div\$\$this\$call-plus\$arg-1\$call-InfiniteItemsPicker-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", divPlus2Literal)
      divPlus2State = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Serves cellSizeDivLiteral (3). If the flag is off, the cached cellSizeDivState is ignored, not
   * cleared.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-cellSize\$fun-InfiniteItemsPicker", offset = 3827)
  fun `Int$arg_0$call_div$val_cellSize$fun_InfiniteItemsPicker`(): Int {
    if (!isLiveLiteralsEnabled) {
      return cellSizeDivLiteral
    }
    var tmp0 = cellSizeDivState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-div\$val-cellSize\$fun-InfiniteItemsPicker", cellSizeDivLiteral)
      cellSizeDivState = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Serves minusPlus1Literal (4) through minusPlus1State once enabled.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$\$this\$call-plus\$arg-1\$call-InfiniteItemsPicker-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", offset = 2810)
  fun `Int$arg_0$call_minus$$this$call_plus$arg_1$call_InfiniteItemsPicker_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BaseDialog$fun_CustomDatePickerDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return minusPlus1Literal
    }
    var tmp0 = minusPlus1State
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-minus\$\$this\$call-plus\$arg-1\$call-InfiniteItemsPicker-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", minusPlus1Literal)
      minusPlus1State = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Serves yearsRangeLiteral (100). The first enabled call seeds the State with 100, and later
   * calls return whatever the State holds.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$\$this\$call-rangeTo\$\$\$this\$call-map\$fun-\$get-years\$\$get\$val-years", offset = 5328)
  fun `Int$arg_0$call_minus$$this$call_rangeTo$$$this$call_map$fun_$get_years$$get$val_years`(): Int {
    if (!isLiveLiteralsEnabled) {
      return yearsRangeLiteral
    }
    var tmp0 = yearsRangeState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-minus\$\$this\$call-rangeTo\$\$\$this\$call-map\$fun-\$get-years\$\$get\$val-years", yearsRangeLiteral)
      yearsRangeState = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Serves minusMinusPlus2Literal (83) through the same cached-State path.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$arg-0\$call-minus\$arg-0\$call-plus\$arg-1\$call-InfiniteItemsPicker-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", offset = 3121)
  fun `Int$arg_0$call_minus$arg_0$call_minus$arg_0$call_plus$arg_1$call_InfiniteItemsPicker_2$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BaseDialog$fun_CustomDatePickerDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return minusMinusPlus2Literal
    }
    var tmp0 = minusMinusPlus2State
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-minus\$arg-0\$call-minus\$arg-0\$call-plus\$arg-1\$call-InfiniteItemsPicker-2\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", minusMinusPlus2Literal)
      minusMinusPlus2State = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Serves minusPlusLiteral (2), which is keyed apart from the three other accessors that also
   * start at 2.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$arg-0\$call-plus\$arg-1\$call-InfiniteItemsPicker\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", offset = 2611)
  fun `Int$arg_0$call_minus$arg_0$call_plus$arg_1$call_InfiniteItemsPicker$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_BaseDialog$fun_CustomDatePickerDialog`(): Int {
    if (!isLiveLiteralsEnabled) {
      return minusPlusLiteral
    }
    var tmp0 = minusPlusState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-minus\$arg-0\$call-plus\$arg-1\$call-InfiniteItemsPicker\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-CustomDatePickerDialog", minusPlusLiteral)
      minusPlusState = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Serves itemsConditionLiteral (1). When disabled it always returns 1, whatever the State holds.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-InfiniteItemsPicker", offset = 4260)
  fun `Int$arg_0$call_plus$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_InfiniteItemsPicker`(): Int {
    if (!isLiveLiteralsEnabled) {
      return itemsConditionLiteral
    }
    var tmp0 = itemsConditionState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-plus\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-InfiniteItemsPicker", itemsConditionLiteral)
      itemsConditionState = tmp0
    }
    return tmp0.value
  }
  
  /**
   * Serves textColorConditionLiteral (1) under a key distinct from the items condition's, so each
   * can be changed alone.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-1\$call-EQEQ\$cond\$if\$val-textColor\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-InfiniteItemsPicker", offset = 4590)
  fun `Int$arg_0$call_plus$arg_1$call_EQEQ$cond$if$val_textColor$fun_$anonymous$$arg_3$call_Box$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_Box$fun_InfiniteItemsPicker`(): Int {
    if (!isLiveLiteralsEnabled) {
      return textColorConditionLiteral
    }
    var tmp0 = textColorConditionState
    if (tmp0 == null) {
      tmp0 = liveLiteral("Int\$arg-0\$call-plus\$arg-1\$call-EQEQ\$cond\$if\$val-textColor\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-InfiniteItemsPicker", textColorConditionLiteral)
      textColorConditionState = tmp0
    }
    return tmp0.value
  }
  
  /**
   * The String accessor follows the same steps, but liveLiteral is given a String seed, so the
   * cached State is a State<String>.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-currentValue\$fun-InfiniteItemsPicker", offset = 3499)
  fun `String$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_currentValue$fun_InfiniteItemsPicker`(): String {
    if (!isLiveLiteralsEnabled) {
      // Returns the plain field whenever live literals are off, including after currentValueState
      // has been set.
      return currentValueLiteral
    }
    var tmp0 = currentValueState
    if (tmp0 == null) {
      // Seeds the State with currentValueLiteral under this accessor's key on the first enabled
      // call only.
      tmp0 = liveLiteral("String\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-currentValue\$fun-InfiniteItemsPicker", currentValueLiteral)
      currentValueState = tmp0
    }
    // Returns the cached State's current string, which reflects any update made under this key.
    return tmp0.value
  }
}
