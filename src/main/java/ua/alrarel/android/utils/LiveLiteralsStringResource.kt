/*
 * Supplies three integer defaults of zero and one empty string through getters that all follow one
 * scheme. With live literals off, each getter returns its private field. With them on, the first
 * call creates a State through liveLiteral, keyed like the annotation and seeded from the field,
 * and caches it in a nullable field; later calls return that State's value. The plain fields are
 * only read here, so a changed value can come only from the States.
 */
package ua.alrarel.android.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/utils/StringResource.kt")
object `LiveLiterals$StringResourceKt` {
  private var `Int$class_IntValue$class_StringResource`: Int = 0
  private var `Int$class_StringResource`: Int = 0
  private var `Int$class_StringValue$class_StringResource`: Int = 0
  private var `State$Int$class_IntValue$class_StringResource`: State<Int>? = null
  private var `State$Int$class_StringResource`: State<Int>? = null
  private var `State$Int$class_StringValue$class_StringResource`: State<Int>? = null
  private var `State$String$arg_0$call_$init$$else$when$fun_getStringResource`: State<String>? = null
  private var `String$arg_0$call_$init$$else$when$fun_getStringResource`: String = ""

  /**
   * Zero is both the value returned while live literals are off and the State's first value. An
   * update to the State never touches the field, so if live literals are later reported off, this
   * getter goes back to zero.
   */
  @LiveLiteralInfo(key = "Int\$class-IntValue\$class-StringResource", offset = -1)
  fun `Int$class_IntValue$class_StringResource`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_IntValue$class_StringResource`
    }
    // Copying the cached field into a local lets the null check smart-cast it, so state.value
    // below compiles without a non-null assertion.
    var state = `State$Int$class_IntValue$class_StringResource`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-IntValue\$class-StringResource",
          `Int$class_IntValue$class_StringResource`)
      `State$Int$class_IntValue$class_StringResource` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Int\$class-StringResource", offset = -1)
  fun `Int$class_StringResource`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_StringResource`
    }
    // Same lazy path as the getter above, but with its own State field, so no two keys ever share
    // one cached State.
    var state = `State$Int$class_StringResource`
    if (state == null) {
      state = liveLiteral("Int\$class-StringResource", `Int$class_StringResource`)
      `State$Int$class_StringResource` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "Int\$class-StringValue\$class-StringResource", offset = -1)
  fun `Int$class_StringValue$class_StringResource`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_StringValue$class_StringResource`
    }
    var state = `State$Int$class_StringValue$class_StringResource`
    if (state == null) {
      state = liveLiteral(
          "Int\$class-StringValue\$class-StringResource",
          `Int$class_StringValue$class_StringResource`)
      `State$Int$class_StringValue$class_StringResource` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
      key = "String\$arg-0\$call-\$init\$\$else\$when\$fun-getStringResource",
      offset = 1100)
  /**
   * Yields an empty string unless the State under this key has been given another value, so by
   * default the argument it supplies is empty.
   */
  fun `String$arg_0$call_$init$$else$when$fun_getStringResource`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$init$$else$when$fun_getStringResource`
    }
    var state = `State$String$arg_0$call_$init$$else$when$fun_getStringResource`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-\$init\$\$else\$when\$fun-getStringResource",
          `String$arg_0$call_$init$$else$when$fun_getStringResource`)
      `State$String$arg_0$call_$init$$else$when$fun_getStringResource` = state
    }
    return state.value
  }
}
