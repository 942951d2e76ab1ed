/*
 * Supplies five Float constants and one Int constant through getters, each backed by a private
 * default field and a nullable State cache. The keys name points in CollapsingToolbarScrollState
 * and rememberToolbarScrollState. Every default here is zero: 0f for each Float and 0 for the Int.
 * While live literals are off, each getter returns that zero. While they are on, it returns its
 * cached State's value, which starts from the same zero. Getters can be called in any order,
 * because each literal has its own field and cache.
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
    file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/collapsingToolbar/CollapsingToolbarScrollState.kt"
)
/**
 * Separate from the behavior literals object: its keys differ, so a State cached here never serves
 * a getter there, even where both defaults are 0f.
 */
object `LiveLiterals$CollapsingToolbarScrollStateKt` {
  /**
   * Default 0f, read only by the getter below and never reassigned here.
   */
  private var `Float$arg_1$call_coerceIn$arg_0$call_$set_value$$fun_$set_heightOffset$$set$val_heightOffset$class_CollapsingToolbarScrollState`:
      Float =
      0f

  /**
   * Null until the first read made with the flag on, then kept for all later enabled reads.
   */
  private var `State$Float$arg_1$call_coerceIn$arg_0$call_$set_value$$fun_$set_heightOffset$$set$val_heightOffset$class_CollapsingToolbarScrollState`:
      State<Float>? =
      null

  @LiveLiteralInfo(
      key =
          "Float\$arg-1\$call-coerceIn\$arg-0\$call-\$set-value\$\$fun-\$set-heightOffset\$\$set\$val-heightOffset\$class-CollapsingToolbarScrollState",
      offset = 1695
  )
  /**
   * Example: flag off returns 0f. The first enabled call seeds liveLiteral with 0f, stores the
   * State and returns its value. Later enabled calls reuse that State.
   */
  fun `Float$arg_1$call_coerceIn$arg_0$call_$set_value$$fun_$set_heightOffset$$set$val_heightOffset$class_CollapsingToolbarScrollState`():
      Float =
      if (!isLiveLiteralsEnabled) {
        `Float$arg_1$call_coerceIn$arg_0$call_$set_value$$fun_$set_heightOffset$$set$val_heightOffset$class_CollapsingToolbarScrollState`
      } else {
        val state = `State$Float$arg_1$call_coerceIn$arg_0$call_$set_value$$fun_$set_heightOffset$$set$val_heightOffset$class_CollapsingToolbarScrollState`
            ?: liveLiteral(
                "Float\$arg-1\$call-coerceIn\$arg-0\$call-\$set-value\$\$fun-\$set-heightOffset\$\$set\$val-heightOffset\$class-CollapsingToolbarScrollState",
                `Float$arg_1$call_coerceIn$arg_0$call_$set_value$$fun_$set_heightOffset$$set$val_heightOffset$class_CollapsingToolbarScrollState`
            ).also {
              `State$Float$arg_1$call_coerceIn$arg_0$call_$set_value$$fun_$set_heightOffset$$set$val_heightOffset$class_CollapsingToolbarScrollState` = it
            }
        // Returns the State's current value, not the field, so the two can differ once the State
        // is cached.
        state.value
      }

  /**
   * Default 0f, the value the key names as the second argument of ieee754equals inside a not
   * check.
   */
  private var `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`:
      Float =
      0f

  private var `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`:
      State<Float>? =
      null

  @LiveLiteralInfo(
      key =
          "Float\$arg-1\$call-ieee754equals\$\$this\$call-not\$cond\$if\$fun-\$get-collapsedFraction\$\$get\$val-collapsedFraction\$class-CollapsingToolbarScrollState",
      offset = 2475
  )
  /**
   * Goes through the same flag check and lazy cache as the getter above, with its own key and
   * storage.
   */
  fun `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`():
      Float =
      if (!isLiveLiteralsEnabled) {
        `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`
      } else {
        val state = `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`
            ?: liveLiteral(
                "Float\$arg-1\$call-ieee754equals\$\$this\$call-not\$cond\$if\$fun-\$get-collapsedFraction\$\$get\$val-collapsedFraction\$class-CollapsingToolbarScrollState",
                `Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`
            ).also {
              `State$Float$arg_1$call_ieee754equals$$this$call_not$cond$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState` = it
            }
        state.value
      }

  /**
   * Default 0f for the key naming the else branch of collapsedFraction's getter.
   */
  private var `Float$else$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`:
      Float =
      0f

  private var `State$Float$else$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`:
      State<Float>? =
      null

  @LiveLiteralInfo(
      key =
          "Float\$else\$if\$fun-\$get-collapsedFraction\$\$get\$val-collapsedFraction\$class-CollapsingToolbarScrollState",
      offset = 2555
  )
  /**
   * While the flag is off this returns 0f on every call, because its field is never reassigned.
   */
  fun `Float$else$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`():
      Float =
      if (!isLiveLiteralsEnabled) {
        `Float$else$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`
      } else {
        // The cache is filled at most once per null state; after the also block runs, later
        // enabled calls take the left side of the elvis.
        val state = `State$Float$else$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`
            ?: liveLiteral(
                "Float\$else\$if\$fun-\$get-collapsedFraction\$\$get\$val-collapsedFraction\$class-CollapsingToolbarScrollState",
                `Float$else$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState`
            ).also {
              `State$Float$else$if$fun_$get_collapsedFraction$$get$val_collapsedFraction$class_CollapsingToolbarScrollState` = it
            }
        state.value
      }

  /**
   * Default 0f for the key naming the initialContentOffset parameter.
   */
  private var `Float$param_initialContentOffset$fun_rememberToolbarScrollState`:
      Float =
      0f

  private var `State$Float$param_initialContentOffset$fun_rememberToolbarScrollState`:
      State<Float>? =
      null

  @LiveLiteralInfo(
      key =
          "Float\$param-initialContentOffset\$fun-rememberToolbarScrollState",
      offset = 2821
  )
  /**
   * Returns 0f with the flag off. Otherwise it returns the value of the State cached under this
   * parameter's key.
   */
  fun `Float$param_initialContentOffset$fun_rememberToolbarScrollState`():
      Float =
      if (!isLiveLiteralsEnabled) {
        `Float$param_initialContentOffset$fun_rememberToolbarScrollState`
      } else {
        val state = `State$Float$param_initialContentOffset$fun_rememberToolbarScrollState`
            ?: liveLiteral(
                "Float\$param-initialContentOffset\$fun-rememberToolbarScrollState",
                `Float$param_initialContentOffset$fun_rememberToolbarScrollState`
            ).also { `State$Float$param_initialContentOffset$fun_rememberToolbarScrollState` = it }
        state.value
      }

  /**
   * Default 0f, paired with its own cache, so reading this literal never fills the
   * initialContentOffset cache.
   */
  private var `Float$param_initialHeightOffset$fun_rememberToolbarScrollState`:
      Float =
      0f

  private var `State$Float$param_initialHeightOffset$fun_rememberToolbarScrollState`:
      State<Float>? =
      null

  @LiveLiteralInfo(
      key =
          "Float\$param-initialHeightOffset\$fun-rememberToolbarScrollState",
      offset = 2783
  )
  /**
   * Reads isLiveLiteralsEnabled on each call, so a flag that turns off later sends it back to the
   * 0f field.
   */
  fun `Float$param_initialHeightOffset$fun_rememberToolbarScrollState`():
      Float =
      if (!isLiveLiteralsEnabled) {
        `Float$param_initialHeightOffset$fun_rememberToolbarScrollState`
      } else {
        val state = `State$Float$param_initialHeightOffset$fun_rememberToolbarScrollState`
            ?: liveLiteral(
                "Float\$param-initialHeightOffset\$fun-rememberToolbarScrollState",
                `Float$param_initialHeightOffset$fun_rememberToolbarScrollState`
            ).also { `State$Float$param_initialHeightOffset$fun_rememberToolbarScrollState` = it }
        state.value
      }

  /**
   * Default 0, the only Int here. Its annotation carries offset -1, unlike the Float keys.
   */
  private var `Int$class_CollapsingToolbarScrollState`: Int = 0

  private var `State$Int$class_CollapsingToolbarScrollState`: State<Int>? = null

  @LiveLiteralInfo(
      key = "Int\$class-CollapsingToolbarScrollState",
      offset = -1
  )
  /**
   * Returns 0 while the flag is off. Otherwise it seeds a State<Int> with 0 on first use and then
   * returns its value.
   */
  fun `Int$class_CollapsingToolbarScrollState`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$class_CollapsingToolbarScrollState`
      } else {
        val state = `State$Int$class_CollapsingToolbarScrollState`
            ?: liveLiteral(
                "Int\$class-CollapsingToolbarScrollState",
                `Int$class_CollapsingToolbarScrollState`
            ).also { `State$Int$class_CollapsingToolbarScrollState` = it }
        state.value
      }
}
