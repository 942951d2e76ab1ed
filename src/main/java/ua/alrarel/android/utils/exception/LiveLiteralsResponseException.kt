/*
 * Exposes one integer default, 8, through a getter. While live literals are disabled, it returns
 * the field. Otherwise it creates a State once with liveLiteral under the annotation key, seeded
 * with the field, and caches it for later calls.
 */
package ua.alrarel.android.utils.exception

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/utils/exception/ResponseException.kt")
object `LiveLiterals$ResponseExceptionKt` {
  private var `State$Int$class_ResponseException`: State<Int>? = null
  private var `Int$class_ResponseException`: Int = 8

  @LiveLiteralInfo(key = "Int\$class-ResponseException", offset = -1)
  fun `Int$class_ResponseException`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_ResponseException`
    }
    var state = `State$Int$class_ResponseException`
    if (state == null) {
      // From now on, calls return the State's current value, which differs from 8 once the State
      // is updated under this key.
      state = liveLiteral("Int\$class-ResponseException", `Int$class_ResponseException`)
      `State$Int$class_ResponseException` = state
    }
    return state.value
  }
}
