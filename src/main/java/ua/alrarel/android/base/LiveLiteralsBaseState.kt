package ua.alrarel.android.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal holders for BaseState.kt: the accessor returns the stored default
// unless live literals are enabled, then a lazily created State for that key.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/base/BaseState.kt")
object `LiveLiterals$BaseStateKt` {
  /**
   * The key string must match the one passed to liveLiteral below, or the two name different
   * entries.
   */
  @LiveLiteralInfo(
    key = "Int\$class-BaseState",
    offset = -1
  )
  fun `Int$class_BaseState`(): Int {
    // When disabled, this returns 0 from the field with no State allocated.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BaseState`
    }
    var state = `State$Int$class_BaseState`
    if (state == null) {
      state = liveLiteral("Int\$class-BaseState", `Int$class_BaseState`)
      `State$Int$class_BaseState` = state
    }
    // Once the State is cached, its current value is returned instead of the field.
    return state.value
  }

  private var `Int$class_BaseState`: Int = 0
  private var `State$Int$class_BaseState`: State<Int>? = null
}
