/*
 * Supplies seven Float and two Int constants through getters, each backed by a private default
 * field and a nullable State cache. The keys name points in flingToolbar, snapToolbar and
 * CollapsingToolbarScrollBehavior. A caller invokes the getter each time it needs the value, and
 * the getter checks isLiveLiteralsEnabled on that same call. While the flag is off, the caller
 * gets the fixed default. While it is on, the caller gets the value held by the cached State. No
 * call order is required, because the first enabled read of a literal fills that literal's cache.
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
    file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/collapsingToolbar/CollapsingToolbarScrollBehavior.kt"
)
/**
 * Every member sits on this singleton, so each cache is process-wide. Once a State is stored, all
 * callers share it, and no code here clears it.
 */
object `LiveLiterals$CollapsingToolbarScrollBehaviorKt` {
  /**
   * Default 0f. Nothing in this object assigns it again, so the disabled path of its getter always
   * returns 0f.
   */
  private var `Float$arg_0$call_AnimationState$$$this$call_animateDecay$branch$if$fun_flingToolbar`:
      Float =
      0f

  /**
   * Null until the first read made while the flag is on. After that it holds the State returned by
   * liveLiteral, and no code here resets it to null.
   */
  private var `State$Float$arg_0$call_AnimationState$$$this$call_animateDecay$branch$if$fun_flingToolbar`:
      State<Float>? =
      null

  /**
   * The key is the same string passed to liveLiteral below, with hyphens where the function name
   * has underscores. The \$ is Kotlin's escape for a literal dollar sign, so the key contains $
   * and not a backslash.
   */
  @LiveLiteralInfo(
      key =
          "Float\$arg-0\$call-AnimationState\$\$\$this\$call-animateDecay\$branch\$if\$fun-flingToolbar",
      offset = 3814
  )
  /**
   * The flag is read on every call rather than once, so a change takes effect on the next read. If
   * the flag goes off after a State was cached, this returns the 0f field again and leaves the
   * cache untouched.
   */
  fun `Float$arg_0$call_AnimationState$$$this$call_animateDecay$branch$if$fun_flingToolbar`():
      Float =
      if (!isLiveLiteralsEnabled) {
        `Float$arg_0$call_AnimationState$$$this$call_animateDecay$branch$if$fun_flingToolbar`
      } else {
        // The elvis operator makes the lookup lazy: liveLiteral runs only while the cache is null,
        // seeded with the field's value. Then also stores the returned State before it is read, so
        // later enabled calls skip liveLiteral.
        val state = `State$Float$arg_0$call_AnimationState$$$this$call_animateDecay$branch$if$fun_flingToolbar`
            ?: liveLiteral(
                "Float\$arg-0\$call-AnimationState\$\$\$this\$call-animateDecay\$branch\$if\$fun-flingToolbar",
                `Float$arg_0$call_AnimationState$$$this$call_animateDecay$branch$if$fun_flingToolbar`
            ).also {
              `State$Float$arg_0$call_AnimationState$$$this$call_animateDecay$branch$if$fun_flingToolbar` = it
            }
        // The result is whatever the State holds at this read, which starts as the 0f seed.
        state.value
      }

  /**
   * Default 0f for the Velocity key. It has its own field and cache, separate from the 0f literal
   * above.
   */
  private var `Float$arg_0$call_Velocity$fun_flingToolbar`: Float = 0f

  private var `State$Float$arg_0$call_Velocity$fun_flingToolbar`: State<Float>? = null

  @LiveLiteralInfo(
      key = "Float\$arg-0\$call-Velocity\$fun-flingToolbar",
      offset = 4480
  )
  /**
   * Example: with the flag off this returns 0f. The first call with the flag on passes 0f to
   * liveLiteral, caches the State and returns its value. A second enabled call reads that cached
   * State without calling liveLiteral.
   */
  fun `Float$arg_0$call_Velocity$fun_flingToolbar`(): Float =
      if (!isLiveLiteralsEnabled) {
        `Float$arg_0$call_Velocity$fun_flingToolbar`
      } else {
        val state = `State$Float$arg_0$call_Velocity$fun_flingToolbar`
            ?: liveLiteral(
                "Float\$arg-0\$call-Velocity\$fun-flingToolbar",
                `Float$arg_0$call_Velocity$fun_flingToolbar`
            ).also { `State$Float$arg_0$call_Velocity$fun_flingToolbar` = it }
        state.value
      }

  /**
   * Default 1f, the only Float default in this object that is neither 0f nor 0.5f.
   */
  private var `Float$arg_1$call_greater$branch$cond$if$fun_flingToolbar`: Float =
      1f

  private var `State$Float$arg_1$call_greater$branch$cond$if$fun_flingToolbar`:
      State<Float>? =
      null

  @LiveLiteralInfo(
      key =
          "Float\$arg-1\$call-greater\$branch\$cond\$if\$fun-flingToolbar",
      offset = 3730
  )
  /**
   * Same path as the other getters. While the flag is off the result is always 1f.
   */
  fun `Float$arg_1$call_greater$branch$cond$if$fun_flingToolbar`(): Float =
      if (!isLiveLiteralsEnabled) {
        `Float$arg_1$call_greater$branch$cond$if$fun_flingToolbar`
      } else {
        val state = `State$Float$arg_1$call_greater$branch$cond$if$fun_flingToolbar`
            ?: liveLiteral(
                "Float\$arg-1\$call-greater\$branch\$cond\$if\$fun-flingToolbar",
                `Float$arg_1$call_greater$branch$cond$if$fun_flingToolbar`
            ).also { `State$Float$arg_1$call_greater$branch$cond$if$fun_flingToolbar` = it }
        state.value
      }

  /**
   * Default 0.5f. It equals the snapToolbar default below in value only: each has its own field,
   * cache and key, so a change under one key leaves the other at its own value.
   */
  private var `Float$arg_1$call_greater$cond$if$fun_$anonymous$$arg_2$call_animateDecay$branch$if$fun_flingToolbar`:
      Float =
      0.5f

  private var `State$Float$arg_1$call_greater$cond$if$fun_$anonymous$$arg_2$call_animateDecay$branch$if$fun_flingToolbar`:
      State<Float>? =
      null

  @LiveLiteralInfo(
      key =
          "Float\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-animateDecay\$branch\$if\$fun-flingToolbar",
      offset = 4376
  )
  /**
   * The key passed to liveLiteral must match the annotation key exactly; any difference in this
   * long string would seed a State under another key.
   */
  fun `Float$arg_1$call_greater$cond$if$fun_$anonymous$$arg_2$call_animateDecay$branch$if$fun_flingToolbar`():
      Float =
      if (!isLiveLiteralsEnabled) {
        `Float$arg_1$call_greater$cond$if$fun_$anonymous$$arg_2$call_animateDecay$branch$if$fun_flingToolbar`
      } else {
        val state = `State$Float$arg_1$call_greater$cond$if$fun_$anonymous$$arg_2$call_animateDecay$branch$if$fun_flingToolbar`
            ?: liveLiteral(
                "Float\$arg-1\$call-greater\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-animateDecay\$branch\$if\$fun-flingToolbar",
                `Float$arg_1$call_greater$cond$if$fun_$anonymous$$arg_2$call_animateDecay$branch$if$fun_flingToolbar`
            ).also {
              `State$Float$arg_1$call_greater$cond$if$fun_$anonymous$$arg_2$call_animateDecay$branch$if$fun_flingToolbar` = it
            }
        state.value
      }

  /**
   * Default 0.5f, cached apart from the 0.5f literal keyed to flingToolbar above.
   */
  private var `Float$arg_1$call_less$cond$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`:
      Float =
      0.5f

  private var `State$Float$arg_1$call_less$cond$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`:
      State<Float>? =
      null

  @LiveLiteralInfo(
      key =
          "Float\$arg-1\$call-less\$cond\$if\$arg-0\$call-animateTo\$branch\$if\$fun-snapToolbar",
      offset = 4943
  )
  fun `Float$arg_1$call_less$cond$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`():
      Float =
      if (!isLiveLiteralsEnabled) {
        `Float$arg_1$call_less$cond$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`
      } else {
        val state = `State$Float$arg_1$call_less$cond$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`
            ?: liveLiteral(
                "Float\$arg-1\$call-less\$cond\$if\$arg-0\$call-animateTo\$branch\$if\$fun-snapToolbar",
                `Float$arg_1$call_less$cond$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`
            ).also {
              `State$Float$arg_1$call_less$cond$if$arg_0$call_animateTo$branch$if$fun_snapToolbar` = it
            }
        state.value
      }

  /**
   * Default 0f, seed for the State cached in the next field.
   */
  private var `Float$branch$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`:
      Float =
      0f

  private var `State$Float$branch$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`:
      State<Float>? =
      null

  @LiveLiteralInfo(
      key =
          "Float\$branch\$if\$arg-0\$call-animateTo\$branch\$if\$fun-snapToolbar",
      offset = 4949
  )
  /**
   * Returns 0f while the flag is off. Otherwise it returns the cached State's value.
   */
  fun `Float$branch$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`(): Float =
      if (!isLiveLiteralsEnabled) {
        `Float$branch$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`
      } else {
        val state = `State$Float$branch$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`
            ?: liveLiteral(
                "Float\$branch\$if\$arg-0\$call-animateTo\$branch\$if\$fun-snapToolbar",
                `Float$branch$if$arg_0$call_animateTo$branch$if$fun_snapToolbar`
            ).also { `State$Float$branch$if$arg_0$call_animateTo$branch$if$fun_snapToolbar` = it }
        state.value
      }

  /**
   * Default 0f for the key naming lastValue. The disabled path returns it unchanged.
   */
  private var `Float$val_lastValue$branch$if$fun_flingToolbar`: Float = 0f

  private var `State$Float$val_lastValue$branch$if$fun_flingToolbar`: State<Float>? = null

  @LiveLiteralInfo(
      key = "Float\$val-lastValue\$branch\$if\$fun-flingToolbar",
      offset = 3760
  )
  fun `Float$val_lastValue$branch$if$fun_flingToolbar`(): Float =
      if (!isLiveLiteralsEnabled) {
        `Float$val_lastValue$branch$if$fun_flingToolbar`
      } else {
        val state = `State$Float$val_lastValue$branch$if$fun_flingToolbar`
            ?: liveLiteral(
                "Float\$val-lastValue\$branch\$if\$fun-flingToolbar",
                `Float$val_lastValue$branch$if$fun_flingToolbar`
            ).also { `State$Float$val_lastValue$branch$if$fun_flingToolbar` = it }
        state.value
      }

  /**
   * Held as Int 0, not Float, so the getter returns an Int. Any conversion to Float is left to the
   * caller.
   */
  private var `Int$$this$call_toFloat$arg_1$call_less$cond$cond$if$fun_snapToolbar`:
      Int =
      0

  /**
   * Typed State<Int> to match the Int seed, so liveLiteral returns a State<Int> that can be stored
   * here.
   */
  private var `State$Int$$this$call_toFloat$arg_1$call_less$cond$cond$if$fun_snapToolbar`:
      State<Int>? =
      null

  @LiveLiteralInfo(
      key = "Int\$\$this\$call-toFloat\$arg-1\$call-less\$cond\$cond\$if\$fun-snapToolbar",
      offset = 4730
  )
  fun `Int$$this$call_toFloat$arg_1$call_less$cond$cond$if$fun_snapToolbar`():
      Int =
      if (!isLiveLiteralsEnabled) {
        `Int$$this$call_toFloat$arg_1$call_less$cond$cond$if$fun_snapToolbar`
      } else {
        val state = `State$Int$$this$call_toFloat$arg_1$call_less$cond$cond$if$fun_snapToolbar`
            ?: liveLiteral(
                "Int\$\$this\$call-toFloat\$arg-1\$call-less\$cond\$cond\$if\$fun-snapToolbar",
                `Int$$this$call_toFloat$arg_1$call_less$cond$cond$if$fun_snapToolbar`
            ).also {
              `State$Int$$this$call_toFloat$arg_1$call_less$cond$cond$if$fun_snapToolbar` = it
            }
        state.value
      }

  /**
   * Default 8, the only non-zero Int default in this object. Its annotation carries offset -1,
   * unlike the keys above.
   */
  private var `Int$class_CollapsingToolbarScrollBehavior`: Int = 8

  private var `State$Int$class_CollapsingToolbarScrollBehavior`: State<Int>? = null

  @LiveLiteralInfo(
      key = "Int\$class-CollapsingToolbarScrollBehavior",
      offset = -1
  )
  /**
   * Returns 8 while the flag is off. On the first enabled call it seeds the State with 8, caches
   * it and returns its value.
   */
  fun `Int$class_CollapsingToolbarScrollBehavior`(): Int =
      if (!isLiveLiteralsEnabled) {
        `Int$class_CollapsingToolbarScrollBehavior`
      } else {
        val state = `State$Int$class_CollapsingToolbarScrollBehavior`
            ?: liveLiteral(
                "Int\$class-CollapsingToolbarScrollBehavior",
                `Int$class_CollapsingToolbarScrollBehavior`
            ).also { `State$Int$class_CollapsingToolbarScrollBehavior` = it }
        state.value
      }
}
