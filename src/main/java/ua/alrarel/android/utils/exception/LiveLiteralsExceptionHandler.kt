/*
 * Provides two string literals, the value "CoroutineException" and the prefix "Error: ", each
 * through its own getter. While live literals are disabled, a getter returns its private field and
 * its State field stays null. Once they are enabled, the first call to a getter builds a State
 * with liveLiteral under that getter's annotation key, seeded from the field, and stores it. Every
 * later call to that getter only reads the State's value.
 */
package ua.alrarel.android.utils.exception

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/utils/exception/ExceptionHandler.kt")
object `LiveLiterals$ExceptionHandlerKt` {
  private var `State$String$0$str$arg_1$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`:
      State<String>? = null
  private var `State$String$arg_0$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`:
      State<String>? = null
  private var `String$arg_0$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`:
      String = "CoroutineException"
  /**
   * If text is appended after this prefix, the trailing space keeps the two apart; for example,
   * "Error: " followed by "timeout" reads "Error: timeout".
   */
  private var `String$0$str$arg_1$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`:
      String = "Error: "

  @LiveLiteralInfo(
      key =
          "String\$arg-0\$call-e\$fun-\$anonymous\$\$arg-0\$call-CoroutineExceptionHandler\$fun-ExceptionHandler",
      offset = 317)
  fun `String$arg_0$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`():
      String {
    // With live literals off, no State is created, so this path reads one field and allocates
    // nothing.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`
    }
    var state = `State$String$arg_0$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`
    if (state == null) {
      // Storing the returned State keeps liveLiteral from being called again on later reads; the
      // field default matters only on this first call.
      state = liveLiteral(
          "String\$arg-0\$call-e\$fun-\$anonymous\$\$arg-0\$call-CoroutineExceptionHandler\$fun-ExceptionHandler",
          `String$arg_0$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`)
      `State$String$arg_0$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
      key =
          "String\$0\$str\$arg-1\$call-e\$fun-\$anonymous\$\$arg-0\$call-CoroutineExceptionHandler\$fun-ExceptionHandler",
      offset = 339)
  fun `String$0$str$arg_1$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`():
      String {
    if (!isLiveLiteralsEnabled) {
      return `String$0$str$arg_1$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`
    }
    // Same lazy creation as the getter above, using this getter's own State field and key.
    var state = `State$String$0$str$arg_1$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`
    if (state == null) {
      state = liveLiteral(
          "String\$0\$str\$arg-1\$call-e\$fun-\$anonymous\$\$arg-0\$call-CoroutineExceptionHandler\$fun-ExceptionHandler",
          `String$0$str$arg_1$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler`)
      `State$String$0$str$arg_1$call_e$fun_$anonymous$$arg_0$call_CoroutineExceptionHandler$fun_ExceptionHandler` = state
    }
    return state.value
  }
}
