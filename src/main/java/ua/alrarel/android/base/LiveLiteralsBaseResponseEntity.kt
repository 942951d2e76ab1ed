/*
 * Keeps the fixed values of BaseResponseEntity (one Boolean, three Ints and two Strings) in one
 * shared object, with a private default field and a nullable State field for each. An accessor
 * reads the isLiveLiteralsEnabled flag on every call. When the flag is set, the first call stores
 * the State that liveLiteral returns for the annotation's key, and later calls read that State.
 * Accessors share no fields, so their call order does not matter.
 */
package ua.alrarel.android.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal holders for BaseResponseEntity.kt: each accessor returns the stored default
// unless live literals are enabled, then a lazily created State for that key.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/base/BaseResponseEntity.kt")
object `LiveLiterals$BaseResponseEntityKt` {
  /**
   * Boolean holder starting at false. Disabled calls return false from the field. The first
   * enabled call seeds and caches a State holding false.
   */
  @LiveLiteralInfo(
    key = "Boolean\$param-haveError\$class-BaseResponseEntity",
    offset = 257
  )
  fun `Boolean$param_haveError$class_BaseResponseEntity`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_haveError$class_BaseResponseEntity`
    }
    var state = `State$Boolean$param_haveError$class_BaseResponseEntity`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$param-haveError\$class-BaseResponseEntity",
        `Boolean$param_haveError$class_BaseResponseEntity`
      )
      `State$Boolean$param_haveError$class_BaseResponseEntity` = state
    }
    return state.value
  }

  /**
   * Class-level Int starting at 8. Disabled calls return 8, and enabled calls read the State that
   * was seeded with 8.
   */
  @LiveLiteralInfo(
    key = "Int\$class-BaseResponseEntity",
    offset = -1
  )
  fun `Int$class_BaseResponseEntity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BaseResponseEntity`
    }
    var state = `State$Int$class_BaseResponseEntity`
    if (state == null) {
      state = liveLiteral("Int\$class-BaseResponseEntity", `Int$class_BaseResponseEntity`)
      `State$Int$class_BaseResponseEntity` = state
    }
    return state.value
  }

  /**
   * Int holder for code, starting at 0. Its key and cache field are separate from the invokeTime
   * holder, which also starts at 0.
   */
  @LiveLiteralInfo(
    key = "Int\$param-code\$class-BaseResponseEntity",
    offset = 143
  )
  fun `Int$param_code$class_BaseResponseEntity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param_code$class_BaseResponseEntity`
    }
    var state = `State$Int$param_code$class_BaseResponseEntity`
    if (state == null) {
      state = liveLiteral(
        "Int\$param-code\$class-BaseResponseEntity",
        `Int$param_code$class_BaseResponseEntity`
      )
      `State$Int$param_code$class_BaseResponseEntity` = state
    }
    return state.value
  }

  /**
   * Int holder for invokeTime, starting at 0. Its State is created on the first enabled call and
   * then reused.
   */
  @LiveLiteralInfo(
    key = "Int\$param-invokeTime\$class-BaseResponseEntity",
    offset = 225
  )
  fun `Int$param_invokeTime$class_BaseResponseEntity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param_invokeTime$class_BaseResponseEntity`
    }
    var state = `State$Int$param_invokeTime$class_BaseResponseEntity`
    if (state == null) {
      state = liveLiteral(
        "Int\$param-invokeTime\$class-BaseResponseEntity",
        `Int$param_invokeTime$class_BaseResponseEntity`
      )
      `State$Int$param_invokeTime$class_BaseResponseEntity` = state
    }
    return state.value
  }

  /**
   * Returns the rid default from its field, or the cached State's value when live literals are on.
   */
  @LiveLiteralInfo(
    key = "String\$param-rid\$class-BaseResponseEntity",
    offset = 195
  )
  fun `String$param_rid$class_BaseResponseEntity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param_rid$class_BaseResponseEntity`
    }
    var state = `State$String$param_rid$class_BaseResponseEntity`
    if (state == null) {
      state = liveLiteral(
        "String\$param-rid\$class-BaseResponseEntity",
        `String$param_rid$class_BaseResponseEntity`
      )
      `State$String$param_rid$class_BaseResponseEntity` = state
    }
    return state.value
  }

  /**
   * Returns the text default from its field, or the cached State's value when live literals are
   * on.
   */
  @LiveLiteralInfo(
    key = "String\$param-text\$class-BaseResponseEntity",
    offset = 169
  )
  fun `String$param_text$class_BaseResponseEntity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param_text$class_BaseResponseEntity`
    }
    var state = `State$String$param_text$class_BaseResponseEntity`
    if (state == null) {
      state = liveLiteral(
        "String\$param-text\$class-BaseResponseEntity",
        `String$param_text$class_BaseResponseEntity`
      )
      `State$String$param_text$class_BaseResponseEntity` = state
    }
    return state.value
  }

  /**
   * Each default is only read in this object. Its State partner stays null until the matching
   * accessor runs with the flag set, and is then never cleared.
   */
  private var `Boolean$param_haveError$class_BaseResponseEntity`: Boolean = false
  private var `State$Boolean$param_haveError$class_BaseResponseEntity`: State<Boolean>? = null
  /**
   * Class-level Int default of 8, returned directly whenever the flag is off.
   */
  private var `Int$class_BaseResponseEntity`: Int = 8
  private var `State$Int$class_BaseResponseEntity`: State<Int>? = null
  private var `Int$param_code$class_BaseResponseEntity`: Int = 0
  private var `State$Int$param_code$class_BaseResponseEntity`: State<Int>? = null
  private var `Int$param_invokeTime$class_BaseResponseEntity`: Int = 0
  private var `State$Int$param_invokeTime$class_BaseResponseEntity`: State<Int>? = null
  private var `String$param_rid$class_BaseResponseEntity`: String = ""
  private var `State$String$param_rid$class_BaseResponseEntity`: State<String>? = null
  private var `String$param_text$class_BaseResponseEntity`: String = ""
  private var `State$String$param_text$class_BaseResponseEntity`: State<String>? = null
}
