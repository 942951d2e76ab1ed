/*
 * Supplies fixed numbers to a Compose layout, each through a zero-argument accessor that picks its
 * source on every call. When the Compose runtime flag isLiveLiteralsEnabled is false, the accessor
 * returns a private seed field. When the flag is true, it returns the value of a State that
 * liveLiteral gives back for a fixed string key. Each accessor owns two private fields: a seed
 * holding the default number and a nullable State cache that starts as null. The first enabled
 * call passes the key and the seed to liveLiteral and stores the State it gets back; later calls
 * skip that lookup and read state.value. Reading State.value during composition or layout is
 * tracked by Compose, so code that reads one of these accessors can run again when that State
 * changes.
 */
package ua.alrarel.android.ui.uiElements.collapsingToolbar

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal holders for CollapsingToolbar; when live literals are enabled, each value is read through a State
// created on first access so it can be changed while the app runs.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/collapsingToolbar/CollapsingToolbar.kt")
object `LiveLiterals$CollapsingToolbarKt` {
  /**
   * Seed for the Float accessor whose own key is shorter than the other Float key. Nothing in this
   * object ever assigns it, so with the flag off that accessor returns 0f for the life of the
   * process.
   */
  private var `Float$else$when$val_collapsedFraction$fun_CollapsingToolbar`: Float = 0f

  /**
   * Int seed used both as the disabled-path result and as the starting value given to liveLiteral.
   * It is private and never reassigned, so 0 stays the default no matter what happens to the
   * matching State.
   */
  private var `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_actionsPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Seed of 0 for another Int accessor. A change made to the State under the same key does not
   * flow back here, so turning the flag off again returns to 0.
   */
  private var `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Seed of 0. It is read only by its own accessor, on the disabled path and once more when the
   * State cache is first filled.
   */
  private var `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Seed of 0. It is read on the disabled path and once when the cache is first filled, and never
   * written.
   */
  private var `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_navigationIconPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Seed of 0 for the accessor whose key differs from the one two fields above only in its
   * argument marker. The two keys are distinct, so each gets its own State and can hold a
   * different value.
   */
  private var `Int$arg_2$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Seed of 0 that is kept apart from the earlier field of similar name because the two keys
   * differ. Merging them would make two separate entries share one number.
   */
  private var `Int$arg_2$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Seed of 0. On the enabled path this number only matters for the first call, when liveLiteral
   * receives it as the initial State value.
   */
  private var `Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Seed of 0, read only by the accessor that uses the matching key.
   */
  private var `Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Seed of 0. Like the other seeds, it is a var that no shown code assigns, so in practice it
   * acts as a constant.
   */
  private var `Int$branch$when$arg_0$call_minus$$this$call_minus$$$this$call_roundToInt$val_actionsX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Seed of 0 returned while the flag is off.
   */
  private var `Int$val_collapsingTitleX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Seed of 0, the last of the seeds that start at zero. The fields further down hold nonzero
   * defaults.
   */
  private var `Int$val_collapsingTitleY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 0

  /**
   * Cache for the State<Float> seeded with -1.0f. It stays null until the first call made with the
   * flag on, and nothing here sets it back to null.
   */
  private var `State$Float$arg_0$call_$set_heightOffsetLimit$$else$when$else$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Float>? = null

  /**
   * Cache for the State<Float> seeded with 0f. It is filled at most once, since its accessor
   * assigns it only when it is still null.
   */
  private var `State$Float$else$when$val_collapsedFraction$fun_CollapsingToolbar`: State<Float>? = null

  /**
   * State<Int> cache for the accessor seeded with 1. Once filled it survives the flag being turned
   * off; that accessor then ignores the cache and returns the seed, and it reuses the same State
   * if the flag comes back on.
   */
  private var `State$Int$$this$call_minus$arg_0$call_$set_alpha$$fun_$anonymous$$arg_3$call_placeRelativeWithLayer$else$when$else$if$fun_$anonymous$$arg_3$call_layout$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for the State seeded with 2 from the field further down that shares this key. It is null
   * until the first enabled read.
   */
  private var `State$Int$$this$call_times$arg_0$call_minus$$$this$call_roundToInt$val_tmp2_maxWidth$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache whose State starts at 0. It is written only inside the null branch of its accessor.
   */
  private var `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_actionsPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for the State that starts at 0. It is paired by key with the Int seed three fields below
   * the first seed group.
   */
  private var `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State starting at 0. A later change to that State's value is seen through this
   * reference, because the accessor returns state.value instead of a copy taken when the cache was
   * filled.
   */
  private var `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State starting at 0. It is filled lazily, so an accessor that is never called with
   * the flag on never calls liveLiteral at all.
   */
  private var `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_navigationIconPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for the State seeded with 2. Its accessor returns 2 until that State's value is changed.
   */
  private var `State$Int$arg_0$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for the State seeded with 2, kept separate from the previous cache because the keys
   * differ.
   */
  private var `State$Int$arg_0$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State seeded with 2, filled on first enabled use.
   */
  private var `State$Int$arg_0$call_div$val_fullyCollapsedTitleY$branch$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State seeded with 2. It stays null for as long as the flag is off.
   */
  private var `State$Int$arg_0$call_times$arg_0$call_plus$$this$call_div$val_collapsedTitleMaxWidthPx$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State seeded with 2. It is assigned once, and any later read goes straight to
   * state.value.
   */
  private var `State$Int$arg_0$call_times$arg_0$call_plus$else$when$val_actionsOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State seeded with 2, written only by its own accessor.
   */
  private var `State$Int$arg_0$call_times$arg_0$call_plus$else$when$val_navigationIconOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State starting at 0, filled the first time its accessor runs with the flag on.
   */
  private var `State$Int$arg_2$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State starting at 0. The key is distinct from the similar cache above, so the two
   * States are independent.
   */
  private var `State$Int$arg_2$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for the State seeded with 3.
   */
  private var `State$Int$arg_3$call_HeadlineText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for the State seeded with 1. It is separate from the other State seeded with 1, so
   * changing one does not change the other.
   */
  private var `State$Int$arg_3$call_MainText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State starting at 0.
   */
  private var `State$Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State starting at 0. Its accessor reads it once per call after the flag check.
   */
  private var `State$Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State starting at 0, stored on the first enabled call.
   */
  private var `State$Int$branch$when$arg_0$call_minus$$this$call_minus$$$this$call_roundToInt$val_actionsX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State starting at 0.
   */
  private var `State$Int$val_collapsingTitleX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Cache for a State starting at 0, the last State cache. Every cache above follows the same
   * rule: it is null until first enabled use and is never cleared.
   */
  private var `State$Int$val_collapsingTitleY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: State<Int>? = null

  /**
   * Seed of 3, the only seed holding that number. The matching accessor returns 3 while the flag
   * is off.
   */
  private var `Int$arg_3$call_HeadlineText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 3

  /**
   * Seed of 1 for the accessor whose key names MainText. It is kept apart from the other seed of 1
   * below.
   */
  private var `Int$arg_3$call_MainText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 1

  /**
   * Seed of 2. With the flag on, the first call starts the matching State at 2; with it off, every
   * call returns 2.
   */
  private var `Int$$this$call_times$arg_0$call_minus$$$this$call_roundToInt$val_tmp2_maxWidth$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 2

  /**
   * Seed of 2, used by its accessor on both the disabled and first-enabled paths.
   */
  private var `Int$arg_0$call_times$arg_0$call_plus$else$when$val_navigationIconOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 2

  /**
   * Seed of 2. Its key differs from the previous one, so the two values can be changed apart.
   */
  private var `Int$arg_0$call_times$arg_0$call_plus$else$when$val_actionsOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 2

  /**
   * Seed of 2 for the accessor with its own key.
   */
  private var `Int$arg_0$call_times$arg_0$call_plus$$this$call_div$val_collapsedTitleMaxWidthPx$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 2

  /**
   * Seed of 2. It is never reassigned, so the disabled path keeps returning 2.
   */
  private var `Int$arg_0$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 2

  /**
   * Seed of 2, paired with a State cache that has the same key.
   */
  private var `Int$arg_0$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 2

  /**
   * Seed of 2, the last of the seeds holding that number.
   */
  private var `Int$arg_0$call_div$val_fullyCollapsedTitleY$branch$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 2

  /**
   * Seed of -1.0f, the only negative default. Float accessors return it directly, so no rounding
   * happens on the disabled path.
   */
  private var `Float$arg_0$call_$set_heightOffsetLimit$$else$when$else$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Float = -1.0f

  /**
   * Seed of 1 for the accessor with the longest key. It is distinct from the other seed of 1
   * above.
   */
  private var `Int$$this$call_minus$arg_0$call_$set_alpha$$fun_$anonymous$$arg_3$call_placeRelativeWithLayer$else$when$else$if$fun_$anonymous$$arg_3$call_layout$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`: Int = 1

  /**
   * Returns -1.0f while the flag is off. With the flag on, it returns the current value of the
   * State kept under this key. The annotation key and the string handed to liveLiteral below are
   * the same text; editing one without the other would make them name different entries.
   */
  @LiveLiteralInfo(key = "Float\$arg-0\$call-\$set-heightOffsetLimit\$\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 8111)
  fun `Float$arg_0$call_$set_heightOffsetLimit$$else$when$else$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Float {
    // The flag is checked on every call instead of once, so switching live literals on later sends
    // the very next call down the State path.
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_$set_heightOffsetLimit$$else$when$else$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    // Copied into a local because Kotlin will not smart-cast a mutable property to non-null. The
    // null check and state.value then work on this stable copy.
    var state = `State$Float$arg_0$call_$set_heightOffsetLimit$$else$when$else$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    // A null cache means this is the first enabled call. Every call after that skips liveLiteral.
    if (state == null) {
      // liveLiteral receives the key and the seed; the seed becomes the State's starting value
      // when no entry exists yet under that key.
      state = liveLiteral(
        "Float\$arg-0\$call-\$set-heightOffsetLimit\$\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Float$arg_0$call_$set_heightOffsetLimit$$else$when$else$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      // Storing the State makes later enabled calls read it directly. Without this line every call
      // would go through liveLiteral again.
      `State$Float$arg_0$call_$set_heightOffsetLimit$$else$when$else$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    // state is non-null here on both paths: either it was already cached or it was just created
    // and stored.
    return state.value
  }

  /**
   * Returns 0f when the flag is off. When it is on, it reads the State<Float> it caches on first
   * use. For example, if that State is later set to 0.5f, calls return 0.5f while the seed still
   * holds 0f.
   */
  @LiveLiteralInfo(key = "Float\$else\$when\$val-collapsedFraction\$fun-CollapsingToolbar", offset = 1790)
  fun `Float$else$when$val_collapsedFraction$fun_CollapsingToolbar`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$else$when$val_collapsedFraction$fun_CollapsingToolbar`
    }
    var state = `State$Float$else$when$val_collapsedFraction$fun_CollapsingToolbar`
    // Filling the cache only when it is null means a State created earlier is never replaced, even
    // if the seed would give a different start.
    if (state == null) {
      state = liveLiteral(
        "Float\$else\$when\$val-collapsedFraction\$fun-CollapsingToolbar",
        `Float$else$when$val_collapsedFraction$fun_CollapsingToolbar`
      )
      `State$Float$else$when$val_collapsedFraction$fun_CollapsingToolbar` = state
    }
    // The value is read on each call instead of once, so a change made to the State shows up on
    // the next call.
    return state.value
  }

  /**
   * Returns 1 when the flag is off. Otherwise it returns the current value of the State created on
   * first enabled use from the seed of 1.
   */
  @LiveLiteralInfo(key = "Int\$\$this\$call-minus\$arg-0\$call-\$set-alpha\$\$fun-\$anonymous\$\$arg-3\$call-placeRelativeWithLayer\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-3\$call-layout\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 9118)
  fun `Int$$this$call_minus$arg_0$call_$set_alpha$$fun_$anonymous$$arg_3$call_placeRelativeWithLayer$else$when$else$if$fun_$anonymous$$arg_3$call_layout$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call_minus$arg_0$call_$set_alpha$$fun_$anonymous$$arg_3$call_placeRelativeWithLayer$else$when$else$if$fun_$anonymous$$arg_3$call_layout$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$$this$call_minus$arg_0$call_$set_alpha$$fun_$anonymous$$arg_3$call_placeRelativeWithLayer$else$when$else$if$fun_$anonymous$$arg_3$call_layout$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    // On the first enabled call this branch runs and passes 1 as the starting value.
    if (state == null) {
      state = liveLiteral(
        "Int\$\$this\$call-minus\$arg-0\$call-\$set-alpha\$\$fun-\$anonymous\$\$arg-3\$call-placeRelativeWithLayer\$else\$when\$else\$if\$fun-\$anonymous\$\$arg-3\$call-layout\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$$this$call_minus$arg_0$call_$set_alpha$$fun_$anonymous$$arg_3$call_placeRelativeWithLayer$else$when$else$if$fun_$anonymous$$arg_3$call_layout$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$$this$call_minus$arg_0$call_$set_alpha$$fun_$anonymous$$arg_3$call_placeRelativeWithLayer$else$when$else$if$fun_$anonymous$$arg_3$call_layout$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    // Returns whatever the cached State holds now, which may differ from the seed of 1.
    return state.value
  }

  /**
   * Returns 2 with the flag off. With it on, the first call returns 2 from a new State, and later
   * calls return that State's current value; if it is set to 3, calls return 3.
   */
  @LiveLiteralInfo(key = "Int\$\$this\$call-times\$arg-0\$call-minus\$\$\$this\$call-roundToInt\$val-tmp2_maxWidth\$arg-0\$call-measure\$else\$when\$val-expandedTitlePlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 4309)
  fun `Int$$this$call_times$arg_0$call_minus$$$this$call_roundToInt$val_tmp2_maxWidth$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$this$call_times$arg_0$call_minus$$$this$call_roundToInt$val_tmp2_maxWidth$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$$this$call_times$arg_0$call_minus$$$this$call_roundToInt$val_tmp2_maxWidth$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$\$this\$call-times\$arg-0\$call-minus\$\$\$this\$call-roundToInt\$val-tmp2_maxWidth\$arg-0\$call-measure\$else\$when\$val-expandedTitlePlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$$this$call_times$arg_0$call_minus$$$this$call_roundToInt$val_tmp2_maxWidth$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$$this$call_times$arg_0$call_minus$$$this$call_roundToInt$val_tmp2_maxWidth$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 with the flag off, or the current value of the State kept under this key when the
   * flag is on.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-copy\$arg-0\$call-measure\$else\$when\$val-actionsPlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 4065)
  fun `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_actionsPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_actionsPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_actionsPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    // Skips liveLiteral once the cache holds a State, so only the first enabled call pays for the
    // lookup.
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-copy\$arg-0\$call-measure\$else\$when\$val-actionsPlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_actionsPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_actionsPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 while the flag is off and the State value while it is on. Same two-field pattern as
   * the accessors above, with its own key and its own seed.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-copy\$arg-0\$call-measure\$else\$when\$val-collapsedTitlePlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 5392)
  fun `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-copy\$arg-0\$call-measure\$else\$when\$val-collapsedTitlePlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 when disabled. When enabled it returns the State value, which starts at 0 and
   * follows any later change to that State.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-copy\$arg-0\$call-measure\$else\$when\$val-expandedTitlePlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 4387)
  fun `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    // The first enabled call creates the State here, and the cache keeps it after that.
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-copy\$arg-0\$call-measure\$else\$when\$val-expandedTitlePlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 when disabled or the live State value when enabled. The seed and the cache it uses
   * belong to this accessor alone.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-copy\$arg-0\$call-measure\$else\$when\$val-navigationIconPlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 3910)
  fun `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_navigationIconPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_navigationIconPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_navigationIconPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-copy\$arg-0\$call-measure\$else\$when\$val-navigationIconPlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_0$call_copy$arg_0$call_measure$else$when$val_navigationIconPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_0$call_copy$arg_0$call_measure$else$when$val_navigationIconPlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 2 with the flag off. With it on, the first call seeds a State with 2 and returns 2; if
   * that State later holds 4, calls return 4 while the seed field still holds 2.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$\$\$this\$call-roundToInt\$val-actionsY\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 6252)
  fun `Int$arg_0$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_0$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-div\$\$\$this\$call-roundToInt\$val-actionsY\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_0$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_0$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 2 when disabled, otherwise the value of its own State seeded with 2. That State is
   * separate from the one used by the accessor above.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$\$\$this\$call-roundToInt\$val-navigationIconY\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 5931)
  fun `Int$arg_0$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_0$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-div\$\$\$this\$call-roundToInt\$val-navigationIconY\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_0$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_0$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 2 when disabled, otherwise its cached State's value. That State starts at 2 on the
   * first enabled call.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$val-fullyCollapsedTitleY\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 7354)
  fun `Int$arg_0$call_div$val_fullyCollapsedTitleY$branch$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_div$val_fullyCollapsedTitleY$branch$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_0$call_div$val_fullyCollapsedTitleY$branch$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    // This check is what makes creation happen only once; the cache is never set back to null, so
    // the branch does not run again.
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-div\$val-fullyCollapsedTitleY\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_0$call_div$val_fullyCollapsedTitleY$branch$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_0$call_div$val_fullyCollapsedTitleY$branch$if$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 2 with the flag off, or the current value of the State kept under this key.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$arg-0\$call-plus\$\$this\$call-div\$val-collapsedTitleMaxWidthPx\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 5066)
  fun `Int$arg_0$call_times$arg_0$call_plus$$this$call_div$val_collapsedTitleMaxWidthPx$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$arg_0$call_plus$$this$call_div$val_collapsedTitleMaxWidthPx$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_0$call_times$arg_0$call_plus$$this$call_div$val_collapsedTitleMaxWidthPx$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-times\$arg-0\$call-plus\$\$this\$call-div\$val-collapsedTitleMaxWidthPx\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_0$call_times$arg_0$call_plus$$this$call_div$val_collapsedTitleMaxWidthPx$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_0$call_times$arg_0$call_plus$$this$call_div$val_collapsedTitleMaxWidthPx$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 2 while disabled. While enabled it returns its State's value, which starts at 2 when
   * the cache is first filled.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$arg-0\$call-plus\$else\$when\$val-actionsOffset\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 4893)
  fun `Int$arg_0$call_times$arg_0$call_plus$else$when$val_actionsOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$arg_0$call_plus$else$when$val_actionsOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_0$call_times$arg_0$call_plus$else$when$val_actionsOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-times\$arg-0\$call-plus\$else\$when\$val-actionsOffset\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_0$call_times$arg_0$call_plus$else$when$val_actionsOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_0$call_times$arg_0$call_plus$else$when$val_actionsOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 2 while disabled, otherwise the State value. It reads a different seed and cache from
   * the accessor above, even though both defaults are 2.
   */
  @LiveLiteralInfo(key = "Int\$arg-0\$call-times\$arg-0\$call-plus\$else\$when\$val-navigationIconOffset\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 4687)
  fun `Int$arg_0$call_times$arg_0$call_plus$else$when$val_navigationIconOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_0$call_times$arg_0$call_plus$else$when$val_navigationIconOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_0$call_times$arg_0$call_plus$else$when$val_navigationIconOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-times\$arg-0\$call-plus\$else\$when\$val-navigationIconOffset\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_0$call_times$arg_0$call_plus$else$when$val_navigationIconOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_0$call_times$arg_0$call_plus$else$when$val_navigationIconOffset$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 with the flag off, or the live State value with it on. Its key differs from the
   * similar accessor further up, so the two numbers stay independent.
   */
  @LiveLiteralInfo(key = "Int\$arg-2\$call-copy\$arg-0\$call-measure\$else\$when\$val-collapsedTitlePlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 5435)
  fun `Int$arg_2$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_2$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_2$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-2\$call-copy\$arg-0\$call-measure\$else\$when\$val-collapsedTitlePlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_2$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_2$call_copy$arg_0$call_measure$else$when$val_collapsedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 while disabled, otherwise the value of its own State that starts at 0.
   */
  @LiveLiteralInfo(key = "Int\$arg-2\$call-copy\$arg-0\$call-measure\$else\$when\$val-expandedTitlePlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 4430)
  fun `Int$arg_2$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_2$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_2$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-2\$call-copy\$arg-0\$call-measure\$else\$when\$val-expandedTitlePlaceable\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_2$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_2$call_copy$arg_0$call_measure$else$when$val_expandedTitlePlaceable$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 3 while disabled. When enabled, the first call creates a State starting at 3 and later
   * calls return whatever it holds.
   */
  @LiveLiteralInfo(key = "Int\$arg-3\$call-HeadlineText\$fun-\$anonymous\$\$arg-0\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 2309)
  fun `Int$arg_3$call_HeadlineText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_3$call_HeadlineText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_3$call_HeadlineText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-3\$call-HeadlineText\$fun-\$anonymous\$\$arg-0\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_3$call_HeadlineText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_3$call_HeadlineText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 1 while disabled, otherwise its State's value, starting from 1.
   */
  @LiveLiteralInfo(key = "Int\$arg-3\$call-MainText\$fun-\$anonymous\$\$arg-0\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 2579)
  fun `Int$arg_3$call_MainText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg_3$call_MainText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$arg_3$call_MainText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-3\$call-MainText\$fun-\$anonymous\$\$arg-0\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$arg_3$call_MainText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$arg_3$call_MainText$fun_$anonymous$$arg_0$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 when disabled, otherwise the current State value for this key.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-minus\$\$this\$call-div\$\$\$this\$call-roundToInt\$val-actionsY\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 6246)
  fun `Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$branch\$when\$arg-0\$call-minus\$\$this\$call-div\$\$\$this\$call-roundToInt\$val-actionsY\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_actionsY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 when disabled, otherwise the value of the State kept under this accessor's own key.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-minus\$\$this\$call-div\$\$\$this\$call-roundToInt\$val-navigationIconY\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 5925)
  fun `Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$branch\$when\$arg-0\$call-minus\$\$this\$call-div\$\$\$this\$call-roundToInt\$val-navigationIconY\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$branch$when$arg_0$call_minus$$this$call_div$$$this$call_roundToInt$val_navigationIconY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 with the flag off. With it on, the first call returns 0 from a new State, and any
   * later change to that State is returned from then on.
   */
  @LiveLiteralInfo(key = "Int\$branch\$when\$arg-0\$call-minus\$\$this\$call-minus\$\$\$this\$call-roundToInt\$val-actionsX\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 6105)
  fun `Int$branch$when$arg_0$call_minus$$this$call_minus$$$this$call_roundToInt$val_actionsX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$branch$when$arg_0$call_minus$$this$call_minus$$$this$call_roundToInt$val_actionsX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$branch$when$arg_0$call_minus$$this$call_minus$$$this$call_roundToInt$val_actionsX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    if (state == null) {
      state = liveLiteral(
        "Int\$branch\$when\$arg-0\$call-minus\$\$this\$call-minus\$\$\$this\$call-roundToInt\$val-actionsX\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$branch$when$arg_0$call_minus$$this$call_minus$$$this$call_roundToInt$val_actionsX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$branch$when$arg_0$call_minus$$this$call_minus$$$this$call_roundToInt$val_actionsX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 when disabled, otherwise its State's current value.
   */
  @LiveLiteralInfo(key = "Int\$val-collapsingTitleX\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 6397)
  fun `Int$val_collapsingTitleX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$val_collapsingTitleX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$val_collapsingTitleX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    // The cache is filled only here, on the first call made with the flag on.
    if (state == null) {
      state = liveLiteral(
        "Int\$val-collapsingTitleX\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$val_collapsingTitleX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$val_collapsingTitleX$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    return state.value
  }

  /**
   * Returns 0 when disabled, otherwise the State value. It is the last accessor and reads the last
   * seed and the last cache declared above.
   */
  @LiveLiteralInfo(key = "Int\$val-collapsingTitleY\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar", offset = 6356)
  fun `Int$val_collapsingTitleY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$val_collapsingTitleY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    }
    var state = `State$Int$val_collapsingTitleY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
    // As in every accessor, a null cache triggers one liveLiteral call, and the State it returns
    // is kept for later calls.
    if (state == null) {
      state = liveLiteral(
        "Int\$val-collapsingTitleY\$fun-\$anonymous\$\$arg-2\$call-Layout\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-CollapsingToolbar",
        `Int$val_collapsingTitleY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar`
      )
      `State$Int$val_collapsingTitleY$fun_$anonymous$$arg_2$call_Layout$fun_$anonymous$$arg_7$call_Surface$fun_CollapsingToolbar` = state
    }
    // Reads the State on each call, so this accessor never returns a stale copy while the flag
    // stays on.
    return state.value
  }
}
