/*
 * Holds two string defaults, a date pattern and an empty fallback, and gives each out through its
 * own getter. While live literals are disabled, a getter returns its plain field. Otherwise it
 * creates a Compose State once with liveLiteral, under the same key as its annotation and seeded
 * from the field, caches that State and returns its value. Nothing here writes the plain fields.
 */
package ua.alrarel.android.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/utils/StringExtention.kt")
object `LiveLiterals$StringExtentionKt` {
  private var `State$String$else$when$fun_mapGenderToLocalized`: State<String>? = null
  private var `State$String$param_pattern$fun_toDate`: State<String>? = null
  /**
   * In the usual Java date pattern syntax the quoted T is matched literally, and the pattern has
   * no zone or fraction-of-second field.
   */
  private var `String$param_pattern$fun_toDate`: String = "yyyy-MM-dd'T'HH:mm:ss"
  private var `String$else$when$fun_mapGenderToLocalized`: String = ""

  @LiveLiteralInfo(
      key = "String\$param-pattern\$fun-toDate",
      offset = 281)
  fun `String$param_pattern$fun_toDate`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param_pattern$fun_toDate`
    }
    var state = `State$String$param_pattern$fun_toDate`
    if (state == null) {
      // The key must be the same text as the annotation key, because the runtime looks up and
      // updates the State by that key; the field only supplies the State's first value.
      state = liveLiteral("String\$param-pattern\$fun-toDate", `String$param_pattern$fun_toDate`)
      `State$String$param_pattern$fun_toDate` = state
    }
    return state.value
  }

  @LiveLiteralInfo(
      key = "String\$else\$when\$fun-mapGenderToLocalized",
      offset = 1032)
  fun `String$else$when$fun_mapGenderToLocalized`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$else$when$fun_mapGenderToLocalized`
    }
    var state = `State$String$else$when$fun_mapGenderToLocalized`
    if (state == null) {
      state = liveLiteral(
          "String\$else\$when\$fun-mapGenderToLocalized",
          `String$else$when$fun_mapGenderToLocalized`)
      `State$String$else$when$fun_mapGenderToLocalized` = state
    }
    return state.value
  }
}
