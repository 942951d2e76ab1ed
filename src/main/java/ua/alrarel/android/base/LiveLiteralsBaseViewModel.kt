/*
 * Keeps the fixed values of BaseViewModel (two Booleans and one Int) in a shared object, each with
 * a private default field and a nullable State cache. Every accessor reads the
 * isLiveLiteralsEnabled flag on each call. When the flag is set, the first call stores the State
 * that liveLiteral returns for the annotation's key, and later calls read that State.
 */
package ua.alrarel.android.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal holders for BaseViewModel.kt: each accessor returns the stored default
// unless live literals are enabled, then a lazily created State for that key.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/base/BaseViewModel.kt")
object `LiveLiterals$BaseViewModelKt` {
  /**
   * Boolean holder starting at false. Disabled calls return false. The first enabled call seeds
   * and caches a State holding false, and later calls return its value.
   */
  @LiveLiteralInfo(
    key = "Boolean\$fun-\$anonymous\$\$arg-0\$call-update\$fun-hideProgressBar\$class-BaseViewModel",
    offset = 2931
  )
  fun `Boolean$fun_$anonymous$$arg_0$call_update$fun_hideProgressBar$class_BaseViewModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_$anonymous$$arg_0$call_update$fun_hideProgressBar$class_BaseViewModel`
    }
    var state = `State$Boolean$fun_$anonymous$$arg_0$call_update$fun_hideProgressBar$class_BaseViewModel`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$fun-\$anonymous\$\$arg-0\$call-update\$fun-hideProgressBar\$class-BaseViewModel",
        `Boolean$fun_$anonymous$$arg_0$call_update$fun_hideProgressBar$class_BaseViewModel`
      )
      `State$Boolean$fun_$anonymous$$arg_0$call_update$fun_hideProgressBar$class_BaseViewModel` = state
    }
    return state.value
  }

  /**
   * Boolean holder starting at true, the opposite default of the one above. Each has its own key
   * and cache field.
   */
  @LiveLiteralInfo(
    key = "Boolean\$fun-\$anonymous\$\$arg-0\$call-update\$fun-showProgressBar\$class-BaseViewModel",
    offset = 2852
  )
  fun `Boolean$fun_$anonymous$$arg_0$call_update$fun_showProgressBar$class_BaseViewModel`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun_$anonymous$$arg_0$call_update$fun_showProgressBar$class_BaseViewModel`
    }
    var state = `State$Boolean$fun_$anonymous$$arg_0$call_update$fun_showProgressBar$class_BaseViewModel`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$fun-\$anonymous\$\$arg-0\$call-update\$fun-showProgressBar\$class-BaseViewModel",
        `Boolean$fun_$anonymous$$arg_0$call_update$fun_showProgressBar$class_BaseViewModel`
      )
      `State$Boolean$fun_$anonymous$$arg_0$call_update$fun_showProgressBar$class_BaseViewModel` = state
    }
    return state.value
  }

  /**
   * Class-level Int starting at 8. Disabled calls return 8, and enabled calls read the State
   * seeded with 8.
   */
  @LiveLiteralInfo(
    key = "Int\$class-BaseViewModel",
    offset = -1
  )
  fun `Int$class_BaseViewModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BaseViewModel`
    }
    var state = `State$Int$class_BaseViewModel`
    if (state == null) {
      state = liveLiteral("Int\$class-BaseViewModel", `Int$class_BaseViewModel`)
      `State$Int$class_BaseViewModel` = state
    }
    return state.value
  }

  /**
   * false for one Boolean holder and true for the other, two lines down. Both are only read in
   * this object.
   */
  private var `Boolean$fun_$anonymous$$arg_0$call_update$fun_hideProgressBar$class_BaseViewModel`: Boolean = false
  private var `State$Boolean$fun_$anonymous$$arg_0$call_update$fun_hideProgressBar$class_BaseViewModel`: State<Boolean>? = null
  private var `Boolean$fun_$anonymous$$arg_0$call_update$fun_showProgressBar$class_BaseViewModel`: Boolean = true
  private var `State$Boolean$fun_$anonymous$$arg_0$call_update$fun_showProgressBar$class_BaseViewModel`: State<Boolean>? = null
  private var `Int$class_BaseViewModel`: Int = 8
  /**
   * Stays null until the class-level accessor first runs with the flag set.
   */
  private var `State$Int$class_BaseViewModel`: State<Int>? = null
}
