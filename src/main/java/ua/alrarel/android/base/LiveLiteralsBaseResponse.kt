/*
 * Keeps the fixed values of BaseResponse (one Boolean, three Ints and eight Strings) in a single
 * shared object, so every caller sees the same default and the same cached State for each value.
 * Each value has two private fields: a plain default and a nullable State. Its accessor reads only
 * those two fields. The isLiveLiteralsEnabled flag is read on every call. With the flag set, the
 * first call passes the annotation's key and the default to liveLiteral and keeps the State it
 * returns. Accessors share nothing with each other, so they can be called in any order.
 */
package ua.alrarel.android.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal holders for BaseResponse.kt: each accessor returns the stored default
// unless live literals are enabled, then a lazily created State for that key.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/base/BaseResponse.kt")
object `LiveLiterals$BaseResponseKt` {
  /**
   * Boolean holder that starts as false. With live literals off, every call returns false from the
   * field. With them on, the first call seeds a State with false under this key, and later calls
   * return that State's value, which this object never writes.
   */
  @LiveLiteralInfo(
    key = "Boolean\$param-haveError\$class-BaseResponse",
    offset = 614
  )
  fun `Boolean$param_haveError$class_BaseResponse`(): Boolean {
    // The flag is tested on every call rather than once. If it turns on later, the next call goes
    // through the State. If it turns off after a State was cached, calls return the field again.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param_haveError$class_BaseResponse`
    }
    // The field is copied into a local so the null check can smart-cast it. A mutable property
    // cannot be smart-cast, so state.value below would not compile on the field itself.
    var state = `State$Boolean$param_haveError$class_BaseResponse`
    if (state == null) {
      // Only the first enabled call reaches liveLiteral. It passes the same key string as the
      // annotation above, plus the field's current default.
      state = liveLiteral(
        "Boolean\$param-haveError\$class-BaseResponse",
        `Boolean$param_haveError$class_BaseResponse`
      )
      // Caching the State means later calls skip liveLiteral. Nothing in this object sets the
      // field back to null, so the first State is kept.
      `State$Boolean$param_haveError$class_BaseResponse` = state
    }
    // Returns the State's value rather than the field. From here on, a change to that State shows
    // up, while the field still holds false.
    return state.value
  }

  /**
   * Int holder with a default of 8. Disabled: every call returns 8. Enabled: the first call
   * creates a State starting at 8 and caches it.
   */
  @LiveLiteralInfo(
    key = "Int\$class-BaseResponse",
    offset = -1
  )
  fun `Int$class_BaseResponse`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BaseResponse`
    }
    var state = `State$Int$class_BaseResponse`
    if (state == null) {
      // Same lookup as the other accessors, with the key and the default passed on one line.
      state = liveLiteral("Int\$class-BaseResponse", `Int$class_BaseResponse`)
      `State$Int$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * Int holder starting at 0. Calls return 0 until live literals are enabled, and then return the
   * cached State's value, which also begins at 0.
   */
  @LiveLiteralInfo(
    key = "Int\$param-invokeTime\$class-BaseResponse",
    offset = 537
  )
  fun `Int$param_invokeTime$class_BaseResponse`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param_invokeTime$class_BaseResponse`
    }
    var state = `State$Int$param_invokeTime$class_BaseResponse`
    if (state == null) {
      state = liveLiteral(
        "Int\$param-invokeTime\$class-BaseResponse",
        `Int$param_invokeTime$class_BaseResponse`
      )
      `State$Int$param_invokeTime$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * Int holder starting at 0. It has its own key and cache field, so it is looked up and stored
   * separately from the invokeTime holder, which also starts at 0.
   */
  @LiveLiteralInfo(
    key = "Int\$param-responseCode\$class-BaseResponse",
    offset = 308
  )
  fun `Int$param_responseCode$class_BaseResponse`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param_responseCode$class_BaseResponse`
    }
    var state = `State$Int$param_responseCode$class_BaseResponse`
    if (state == null) {
      state = liveLiteral(
        "Int\$param-responseCode\$class-BaseResponse",
        `Int$param_responseCode$class_BaseResponse`
      )
      `State$Int$param_responseCode$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * Returns the text "responseCode = ", including the trailing space, while live literals are off.
   * When they are on, the cached State starts from that same text.
   */
  @LiveLiteralInfo(
    key = "String\$0\$str\$\$this\$call-plus\$fun-toString\$class-BaseResponse",
    offset = 693
  )
  fun `String$0$str$$this$call_plus$fun_toString$class_BaseResponse`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$$this$call_plus$fun_toString$class_BaseResponse`
    }
    var state = `State$String$0$str$$this$call_plus$fun_toString$class_BaseResponse`
    if (state == null) {
      state = liveLiteral(
        "String\$0\$str\$\$this\$call-plus\$fun-toString\$class-BaseResponse",
        `String$0$str$$this$call_plus$fun_toString$class_BaseResponse`
      )
      `State$String$0$str$$this$call_plus$fun_toString$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * String holder whose default is "invokeTime = ", trailing space included. It follows the same
   * disabled and enabled split.
   */
  @LiveLiteralInfo(
    key = "String\$0\$str\$arg-0\$call-plus\$fun-toString\$class-BaseResponse",
    offset = 792
  )
  fun `String$0$str$arg_0$call_plus$fun_toString$class_BaseResponse`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_0$call_plus$fun_toString$class_BaseResponse`
    }
    var state = `State$String$0$str$arg_0$call_plus$fun_toString$class_BaseResponse`
    if (state == null) {
      state = liveLiteral(
        "String\$0\$str\$arg-0\$call-plus\$fun-toString\$class-BaseResponse",
        `String$0$str$arg_0$call_plus$fun_toString$class_BaseResponse`
      )
      `State$String$0$str$arg_0$call_plus$fun_toString$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * Default is ", responseDescription = ". It has a leading comma and space as well as a trailing
   * space.
   */
  @LiveLiteralInfo(
    key = "String\$2\$str\$\$this\$call-plus\$fun-toString\$class-BaseResponse",
    offset = 721
  )
  fun `String$2$str$$this$call_plus$fun_toString$class_BaseResponse`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$$this$call_plus$fun_toString$class_BaseResponse`
    }
    var state = `State$String$2$str$$this$call_plus$fun_toString$class_BaseResponse`
    if (state == null) {
      state = liveLiteral(
        "String\$2\$str\$\$this\$call-plus\$fun-toString\$class-BaseResponse",
        `String$2$str$$this$call_plus$fun_toString$class_BaseResponse`
      )
      `State$String$2$str$$this$call_plus$fun_toString$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * Default is ", haveError = ". It gets its own State on the first enabled call.
   */
  @LiveLiteralInfo(
    key = "String\$2\$str\$arg-0\$call-plus\$fun-toString\$class-BaseResponse",
    offset = 816
  )
  fun `String$2$str$arg_0$call_plus$fun_toString$class_BaseResponse`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$2$str$arg_0$call_plus$fun_toString$class_BaseResponse`
    }
    var state = `State$String$2$str$arg_0$call_plus$fun_toString$class_BaseResponse`
    if (state == null) {
      state = liveLiteral(
        "String\$2\$str\$arg-0\$call-plus\$fun-toString\$class-BaseResponse",
        `String$2$str$arg_0$call_plus$fun_toString$class_BaseResponse`
      )
      `State$String$2$str$arg_0$call_plus$fun_toString$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * Default is ", rid = ". It is cached separately from the other text pieces.
   */
  @LiveLiteralInfo(
    key = "String\$4\$str\$\$this\$call-plus\$fun-toString\$class-BaseResponse",
    offset = 757
  )
  fun `String$4$str$$this$call_plus$fun_toString$class_BaseResponse`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$4$str$$this$call_plus$fun_toString$class_BaseResponse`
    }
    var state = `State$String$4$str$$this$call_plus$fun_toString$class_BaseResponse`
    if (state == null) {
      state = liveLiteral(
        "String\$4\$str\$\$this\$call-plus\$fun-toString\$class-BaseResponse",
        `String$4$str$$this$call_plus$fun_toString$class_BaseResponse`
      )
      `State$String$4$str$$this$call_plus$fun_toString$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * Default is ", " on its own, a comma followed by one space.
   */
  @LiveLiteralInfo(
    key = "String\$6\$str\$\$this\$call-plus\$fun-toString\$class-BaseResponse",
    offset = 769
  )
  fun `String$6$str$$this$call_plus$fun_toString$class_BaseResponse`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$6$str$$this$call_plus$fun_toString$class_BaseResponse`
    }
    var state = `State$String$6$str$$this$call_plus$fun_toString$class_BaseResponse`
    if (state == null) {
      state = liveLiteral(
        "String\$6\$str\$\$this\$call-plus\$fun-toString\$class-BaseResponse",
        `String$6$str$$this$call_plus$fun_toString$class_BaseResponse`
      )
      `State$String$6$str$$this$call_plus$fun_toString$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * Returns the description default held in the field below, or the cached State's value once live
   * literals are on.
   */
  @LiveLiteralInfo(
    key = "String\$param-description\$class-BaseResponse",
    offset = 396
  )
  fun `String$param_description$class_BaseResponse`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param_description$class_BaseResponse`
    }
    var state = `State$String$param_description$class_BaseResponse`
    if (state == null) {
      state = liveLiteral(
        "String\$param-description\$class-BaseResponse",
        `String$param_description$class_BaseResponse`
      )
      `State$String$param_description$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * Returns the rid default from its field, or the value of its cached State when enabled.
   */
  @LiveLiteralInfo(
    key = "String\$param-rid\$class-BaseResponse",
    offset = 461
  )
  fun `String$param_rid$class_BaseResponse`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param_rid$class_BaseResponse`
    }
    var state = `State$String$param_rid$class_BaseResponse`
    if (state == null) {
      state = liveLiteral(
        "String\$param-rid\$class-BaseResponse",
        `String$param_rid$class_BaseResponse`
      )
      `State$String$param_rid$class_BaseResponse` = state
    }
    return state.value
  }

  /**
   * Each default below sits next to a State field that stays null until its accessor first runs
   * with live literals enabled. In this object the default fields are only read, so they keep
   * these initial values.
   */
  private var `Boolean$param_haveError$class_BaseResponse`: Boolean = false
  private var `State$Boolean$param_haveError$class_BaseResponse`: State<Boolean>? = null
  /**
   * Class-level Int default of 8, returned as is whenever the flag is off.
   */
  private var `Int$class_BaseResponse`: Int = 8
  private var `State$Int$class_BaseResponse`: State<Int>? = null
  private var `Int$param_invokeTime$class_BaseResponse`: Int = 0
  private var `State$Int$param_invokeTime$class_BaseResponse`: State<Int>? = null
  private var `Int$param_responseCode$class_BaseResponse`: Int = 0
  private var `State$Int$param_responseCode$class_BaseResponse`: State<Int>? = null
  /**
   * The text pieces start here. Their spaces and commas are part of the values and are returned
   * exactly as written.
   */
  private var `String$0$str$$this$call_plus$fun_toString$class_BaseResponse`: String = "responseCode = "
  private var `State$String$0$str$$this$call_plus$fun_toString$class_BaseResponse`: State<String>? = null
  private var `String$0$str$arg_0$call_plus$fun_toString$class_BaseResponse`: String = "invokeTime = "
  private var `State$String$0$str$arg_0$call_plus$fun_toString$class_BaseResponse`: State<String>? = null
  private var `String$2$str$$this$call_plus$fun_toString$class_BaseResponse`: String = ", responseDescription = "
  private var `State$String$2$str$$this$call_plus$fun_toString$class_BaseResponse`: State<String>? = null
  private var `String$2$str$arg_0$call_plus$fun_toString$class_BaseResponse`: String = ", haveError = "
  private var `State$String$2$str$arg_0$call_plus$fun_toString$class_BaseResponse`: State<String>? = null
  private var `String$4$str$$this$call_plus$fun_toString$class_BaseResponse`: String = ", rid = "
  private var `State$String$4$str$$this$call_plus$fun_toString$class_BaseResponse`: State<String>? = null
  private var `String$6$str$$this$call_plus$fun_toString$class_BaseResponse`: String = ", "
  private var `State$String$6$str$$this$call_plus$fun_toString$class_BaseResponse`: State<String>? = null
  private var `String$param_description$class_BaseResponse`: String = ""
  private var `State$String$param_description$class_BaseResponse`: State<String>? = null
  private var `String$param_rid$class_BaseResponse`: String = ""
  private var `State$String$param_rid$class_BaseResponse`: State<String>? = null
}
