/*
 * Supplies the constant values used by ToggleTabRow in TabRow.kt: the initial swipe flag, a swipe
 * threshold, the index step and bound values, a default index, two corner radii, a row height and
 * a padding. Each value has a getter that checks isLiveLiteralsEnabled. When the flag is off, the
 * getter returns the plain private field. When it is on, the first call asks liveLiteral for a
 * State keyed by the getter's LiveLiteralInfo key and seeded with that field, caches the State in
 * a paired nullable field, and every later call reads the cached State. Nothing here writes a
 * value field after initialization; only the State caches are assigned.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal holders for TabRow.kt: each getter returns the default value, or the live-edited one when live literals are enabled.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/TabRow.kt")
object `LiveLiterals$TabRowKt` {
    /**
     * Seed for the Boolean getter; it is returned directly when live literals are off and is also
     * the starting value handed to liveLiteral.
     */
    private var isSwipeToTheLeftInitialValue = false
    /**
     * Stays null until the first enabled call; once set it is never cleared here, so every later
     * read goes through this same State object.
     */
    private var stateIsSwipeToTheLeftInitial: State<Boolean>? = null
    /**
     * Threshold default of 0; like the other value fields, it is read directly on every call while
     * the flag is off.
     */
    private var swipeDistanceThresholdValue = 0
    private var stateSwipeDistanceThreshold: State<Int>? = null
    /**
     * This State cache has no value field beside it; its seed is decrementIndexBranchFirstValue,
     * declared further down.
     */
    private var stateDecrementIndexBranch: State<Int>? = null
    /**
     * Seed for the decrement condition getter; it is 1, the same as the decrement branch seed, but
     * the two are kept in separate fields and separate States.
     */
    private var decrementIndexConditionValue = 1
    private var stateDecrementIndexCondition: State<Int>? = null
    /**
     * Step of 1 returned by the increment branch getter.
     */
    private var incrementIndexBranchValue = 1
    private var stateIncrementIndexBranch: State<Int>? = null
    /**
     * Bound of 0 returned by the greater-than condition getter.
     */
    private var indexGreaterConditionValue = 0
    private var stateIndexGreaterCondition: State<Int>? = null
    /**
     * Default index of 0 returned by the defaultIndex getter.
     */
    private var defaultIndexValue = 0
    private var stateDefaultIndex: State<Int>? = null
    /**
     * The background and tab corner radii both start at 100, but each has its own field, State and
     * key, so changing one leaves the other as it is.
     */
    private var backgroundCornerRadiusValue = 100
    private var stateBackgroundCornerRadius: State<Int>? = null
    private var tabCornerRadiusValue = 100
    private var stateTabCornerRadius: State<Int>? = null
    /**
     * Height default of 40.
     */
    private var tabRowHeightValue = 40
    private var stateTabRowHeight: State<Int>? = null
    /**
     * Padding default of 2.
     */
    private var tabPaddingValue = 2
    private var stateTabPadding: State<Int>? = null
    /**
     * Paired with stateDecrementIndexBranch for the getter that is declared first after it.
     */
    private var decrementIndexBranchFirstValue = 1
    /**
     * The key in this annotation is repeated character for character in the liveLiteral call
     * below, and every getter keeps that match, so edit both copies together.
     */
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-isSwipeToTheLeft\$delegate\$fun-ToggleTabRow", offset = 2685)
    fun `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_isSwipeToTheLeft$delegate$fun_ToggleTabRow`(): Boolean {
        // The flag is checked on each call rather than once, so a getter follows whichever mode is
        // active at the moment it is called.
        if (!isLiveLiteralsEnabled) {
            return isSwipeToTheLeftInitialValue
        }
        // State<Boolean>.value is non-null, so the elvis operator only reaches liveLiteral when
        // the cache is null; in practice that is the first enabled call.
        return stateIsSwipeToTheLeftInitial?.value
            ?: liveLiteral("Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-isSwipeToTheLeft\$delegate\$fun-ToggleTabRow", isSwipeToTheLeftInitialValue).also {
                // Storing the State before .value is read means liveLiteral runs only once for
                // this key; without the assignment, every call would request a new State.
                stateIsSwipeToTheLeftInitial = it
            }.value
    }
    @LiveLiteralInfo(key = "Int\$\$this\$call-toFloat\$arg-1\$call-less\$arg-0\$call-\$set-isSwipeToTheLeft\$\$fun-\$anonymous\$\$arg-0\$call-rememberDraggableState\$val-dragState\$fun-ToggleTabRow", offset = 2793)
    fun `Int$$this$call_toFloat$arg_1$call_less$arg_0$call_$set_isSwipeToTheLeft$$fun_$anonymous$$arg_0$call_rememberDraggableState$val_dragState$fun_ToggleTabRow`(): Int {
        // With the flag off this returns 0 with no State involved.
        if (!isLiveLiteralsEnabled) {
            return swipeDistanceThresholdValue
        }
        return stateSwipeDistanceThreshold?.value
            ?: liveLiteral("Int\$\$this\$call-toFloat\$arg-1\$call-less\$arg-0\$call-\$set-isSwipeToTheLeft\$\$fun-\$anonymous\$\$arg-0\$call-rememberDraggableState\$val-dragState\$fun-ToggleTabRow", swipeDistanceThresholdValue).also {
                stateSwipeDistanceThreshold = it
            }.value
    }
    /**
     * Uses stateDecrementIndexBranch and decrementIndexBranchFirstValue, not the decrement
     * condition pair, even though both seeds are 1.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$arg-0\$call-\$set-selectedIndex\$\$branch-1\$when\$fun-\$anonymous\$\$arg-6\$call-draggable\$val-tmp0_modifier\$fun-ToggleTabRow", offset = 3211)
    fun `Int$arg_0$call_minus$arg_0$call_$set_selectedIndex$$branch_1$when$fun_$anonymous$$arg_6$call_draggable$val_tmp0_modifier$fun_ToggleTabRow`(): Int {
        if (!isLiveLiteralsEnabled) {
            return decrementIndexBranchFirstValue
        }
        return stateDecrementIndexBranch?.value
            ?: liveLiteral("Int\$arg-0\$call-minus\$arg-0\$call-\$set-selectedIndex\$\$branch-1\$when\$fun-\$anonymous\$\$arg-6\$call-draggable\$val-tmp0_modifier\$fun-ToggleTabRow", decrementIndexBranchFirstValue).also {
                stateDecrementIndexBranch = it
            }.value
    }
    /**
     * Seeded from decrementIndexConditionValue; its key differs from the branch getter's key, so
     * each gets its own State.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-minus\$arg-1\$call-less\$branch\$cond\$when\$fun-\$anonymous\$\$arg-6\$call-draggable\$val-tmp0_modifier\$fun-ToggleTabRow", offset = 3072)
    fun `Int$arg_0$call_minus$arg_1$call_less$branch$cond$when$fun_$anonymous$$arg_6$call_draggable$val_tmp0_modifier$fun_ToggleTabRow`(): Int {
        if (!isLiveLiteralsEnabled) {
            return decrementIndexConditionValue
        }
        return stateDecrementIndexCondition?.value
            ?: liveLiteral("Int\$arg-0\$call-minus\$arg-1\$call-less\$branch\$cond\$when\$fun-\$anonymous\$\$arg-6\$call-draggable\$val-tmp0_modifier\$fun-ToggleTabRow", decrementIndexConditionValue).also {
                stateDecrementIndexCondition = it
            }.value
    }
    /**
     * Returns the increment step, 1 by default.
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-plus\$arg-0\$call-\$set-selectedIndex\$\$branch\$when\$fun-\$anonymous\$\$arg-6\$call-draggable\$val-tmp0_modifier\$fun-ToggleTabRow", offset = 3114)
    fun `Int$arg_0$call_plus$arg_0$call_$set_selectedIndex$$branch$when$fun_$anonymous$$arg_6$call_draggable$val_tmp0_modifier$fun_ToggleTabRow`(): Int {
        if (!isLiveLiteralsEnabled) {
            return incrementIndexBranchValue
        }
        return stateIncrementIndexBranch?.value
            ?: liveLiteral("Int\$arg-0\$call-plus\$arg-0\$call-\$set-selectedIndex\$\$branch\$when\$fun-\$anonymous\$\$arg-6\$call-draggable\$val-tmp0_modifier\$fun-ToggleTabRow", incrementIndexBranchValue).also {
                stateIncrementIndexBranch = it
            }.value
    }
    /**
     * Returns the comparison bound, 0 by default.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-greater\$branch\$cond-1\$when\$fun-\$anonymous\$\$arg-6\$call-draggable\$val-tmp0_modifier\$fun-ToggleTabRow", offset = 3169)
    fun `Int$arg_1$call_greater$branch$cond_1$when$fun_$anonymous$$arg_6$call_draggable$val_tmp0_modifier$fun_ToggleTabRow`(): Int {
        if (!isLiveLiteralsEnabled) {
            return indexGreaterConditionValue
        }
        return stateIndexGreaterCondition?.value
            ?: liveLiteral("Int\$arg-1\$call-greater\$branch\$cond-1\$when\$fun-\$anonymous\$\$arg-6\$call-draggable\$val-tmp0_modifier\$fun-ToggleTabRow", indexGreaterConditionValue).also {
                stateIndexGreaterCondition = it
            }.value
    }
    /**
     * With the flag on, the first call caches a State holding 0, and later calls return whatever
     * that State holds.
     */
    @LiveLiteralInfo(key = "Int\$param-defaultIndex\$fun-ToggleTabRow", offset = 1229)
    fun `Int$param_defaultIndex$fun_ToggleTabRow`(): Int {
        if (!isLiveLiteralsEnabled) {
            return defaultIndexValue
        }
        return stateDefaultIndex?.value
            ?: liveLiteral("Int\$param-defaultIndex\$fun-ToggleTabRow", defaultIndexValue).also {
                stateDefaultIndex = it
            }.value
    }
    /**
     * Reads only the background radius pair, so it never returns the tab radius value.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-0\$call-clip\$\$\$this\$call-background\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-6\$call-TabRow\$fun-ToggleTabRow", offset = 2061)
    fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_0$call_clip$$$this$call_background$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_6$call_TabRow$fun_ToggleTabRow`(): Int {
        if (!isLiveLiteralsEnabled) {
            return backgroundCornerRadiusValue
        }
        return stateBackgroundCornerRadius?.value
            ?: liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-0\$call-clip\$\$\$this\$call-background\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-6\$call-TabRow\$fun-ToggleTabRow", backgroundCornerRadiusValue).also {
                stateBackgroundCornerRadius = it
            }.value
    }
    /**
     * Reads only the tab radius pair, so it is independent of the background radius even though
     * both defaults are 100.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-0\$call-clip\$arg-1\$call-TabRow\$fun-ToggleTabRow", offset = 1510)
    fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_0$call_clip$arg_1$call_TabRow$fun_ToggleTabRow`(): Int {
        if (!isLiveLiteralsEnabled) {
            return tabCornerRadiusValue
        }
        return stateTabCornerRadius?.value
            ?: liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-0\$call-clip\$arg-1\$call-TabRow\$fun-ToggleTabRow", tabCornerRadiusValue).also {
                stateTabCornerRadius = it
            }.value
    }
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$\$\$this\$call-clip\$\$\$this\$call-background\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-6\$call-TabRow\$fun-ToggleTabRow", offset = 2005)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$$$this$call_clip$$$this$call_background$val_tmp0_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_6$call_TabRow$fun_ToggleTabRow`(): Int {
        // Example: with the flag off this returns 40. With it on, the first call caches a State
        // seeded with 40 and returns its value, and later calls read the cached State instead of
        // calling liveLiteral again.
        if (!isLiveLiteralsEnabled) {
            return tabRowHeightValue
        }
        return stateTabRowHeight?.value
            ?: liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$\$\$this\$call-clip\$\$\$this\$call-background\$val-tmp0_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-6\$call-TabRow\$fun-ToggleTabRow", tabRowHeightValue).also {
                stateTabRowHeight = it
            }.value
    }
    /**
     * The last getter follows the same pattern: with the flag off it returns 2, and otherwise it
     * returns the value of stateTabPadding, which is created on the first enabled call.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-6\$call-TabRow\$fun-ToggleTabRow", offset = 1903)
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEachIndexed$fun_$anonymous$$arg_6$call_TabRow$fun_ToggleTabRow`(): Int {
        if (!isLiveLiteralsEnabled) {
            return tabPaddingValue
        }
        return stateTabPadding?.value
            ?: liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEachIndexed\$fun-\$anonymous\$\$arg-6\$call-TabRow\$fun-ToggleTabRow", tabPaddingValue).also {
                stateTabPadding = it
            }.value
    }
}
