/*
 * Supplies one Int constant, default 0, through a getter. While live literals are off, the getter
 * returns the field. While they are on, it returns the value of a State created on first use and
 * then kept.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package ua.alrarel.android.ui.uiElements.collapsingToolbar

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each literal is read from its plain field unless live literals are enabled; then its State is created once and cached.
@LiveLiteralFileInfo(
    file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/collapsingToolbar/ToolbarActionItem.kt"
)
object `LiveLiterals$ToolbarActionItemKt` {
  private var `Int$class_ToolbarActionItem`: Int = 0

  private var `State$Int$class_ToolbarActionItem`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-ToolbarActionItem", offset = -1)
  fun `Int$class_ToolbarActionItem`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$class_ToolbarActionItem`
      } else {
        // Then stores the State before it is read, so each later enabled call returns its value
        // without calling liveLiteral again.
        val state = `State$Int$class_ToolbarActionItem`
            ?: liveLiteral("Int\$class-ToolbarActionItem", `Int$class_ToolbarActionItem`)
                .also { `State$Int$class_ToolbarActionItem` = it }
        state.value
      }
}
