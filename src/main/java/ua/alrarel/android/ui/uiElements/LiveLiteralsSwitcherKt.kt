/*
 * Supplies the fixed values of one UI source file, one accessor per value, so each caller gets
 * either a plain default or a value that can change while the program runs. Each accessor checks
 * isLiveLiteralsEnabled first: when it is false the private default field is returned as is; when
 * it is true a State is fetched once through liveLiteral under that accessor's key, kept in a
 * matching nullable field, and read on every call. The object's only state is one default field
 * and one cached State field per literal, and no accessor reads another literal's pair.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * LiveLiteralFileInfo ties this object to the source file whose values it serves. In each
 * accessor, the LiveLiteralInfo key is the same text that is passed to liveLiteral in the body, so
 * the annotation and the runtime lookup refer to one literal.
 */
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/Switcher.kt")
object `LiveLiterals$SwitcherKt` {

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-Toggle\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview", offset = 6266)
    fun `Boolean$arg_1$call_Toggle$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_SwitcherPreview`(): Boolean {
        // With live literals off, the default is returned at once, and the cached State field is
        // neither read nor filled, so it stays null for as long as the flag is false.
        if (!isLiveLiteralsEnabled) {
            return boolToggleArg1
        }
        // On the first enabled call stateBoolToggleArg1 is null, so liveLiteral(key, true) is
        // called with true as the default, and also stores the returned State. Each later call
        // finds the field set and skips liveLiteral, so the lookup runs once for this literal.
        val state = stateBoolToggleArg1
            ?: liveLiteral(
                "Boolean\$arg-1\$call-Toggle\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview",
                boolToggleArg1
            ).also { stateBoolToggleArg1 = it }
        // Reading state.value rather than the default field lets a new value on the State reach
        // the caller. A read inside a composition also subscribes that scope to later changes of
        // the State.
        return state.value
    }
    /**
     * Default for this literal, here true. It is returned while the flag is off and passed to
     * liveLiteral on the first enabled call.
     */
    private var boolToggleArg1: Boolean = true
    /**
     * Cache for this literal's State. It is null until the first call made while
     * isLiveLiteralsEnabled is true, and set once after that.
     */
    private var stateBoolToggleArg1: State<Boolean>? = null

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-Toggle-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview", offset = 6305)
    fun `Boolean$arg_1$call_Toggle_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_SwitcherPreview`(): Boolean {
        // Same fallback as the accessor above, but its default is false, so this returns false on
        // every call while live literals are off.
        if (!isLiveLiteralsEnabled) {
            return boolToggle1Arg1
        }
        // Each literal keeps its own cache field. Reusing stateBoolToggleArg1 here would hand back
        // the previous literal's State, giving true where this literal's default is false.
        val state = stateBoolToggle1Arg1
            ?: liveLiteral(
                "Boolean\$arg-1\$call-Toggle-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview",
                boolToggle1Arg1
            ).also { stateBoolToggle1Arg1 = it }
        return state.value
    }
    /**
     * Default false. The key differs from the first accessor's key only in the Toggle-1 part,
     * which keeps the two literals and their States apart.
     */
    private var boolToggle1Arg1: Boolean = false
    private var stateBoolToggle1Arg1: State<Boolean>? = null

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-Toggle-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview", offset = 6362)
    fun `Boolean$arg_1$call_Toggle_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_SwitcherPreview`(): Boolean {
        // Returns the default true unchanged when the flag is off.
        if (!isLiveLiteralsEnabled) {
            return boolToggle2Arg1
        }
        // The elvis operator keeps any cached State. Only a null field leads to liveLiteral and to
        // the assignment made inside also.
        val state = stateBoolToggle2Arg1
            ?: liveLiteral(
                "Boolean\$arg-1\$call-Toggle-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview",
                boolToggle2Arg1
            ).also { stateBoolToggle2Arg1 = it }
        return state.value
    }
    /**
     * Default true, the same value as the first accessor, but kept under a separate key and a
     * separate cache field.
     */
    private var boolToggle2Arg1: Boolean = true
    private var stateBoolToggle2Arg1: State<Boolean>? = null

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-ToggleButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview", offset = 6424)
    fun `Boolean$arg_1$call_ToggleButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_SwitcherPreview`(): Boolean {
        // Falls back to boolToggleButtonArg1, true, whenever live literals are off.
        if (!isLiveLiteralsEnabled) {
            return boolToggleButtonArg1
        }
        // Same get-or-create step: a null field means this is the first enabled call, and the new
        // State is stored before its value is read.
        val state = stateBoolToggleButtonArg1
            ?: liveLiteral(
                "Boolean\$arg-1\$call-ToggleButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview",
                boolToggleButtonArg1
            ).also { stateBoolToggleButtonArg1 = it }
        return state.value
    }
    /**
     * Default true, paired with the false default of the ToggleButton-1 accessor below.
     */
    private var boolToggleButtonArg1: Boolean = true
    private var stateBoolToggleButtonArg1: State<Boolean>? = null

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Boolean\$arg-1\$call-ToggleButton-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview", offset = 6492)
    fun `Boolean$arg_1$call_ToggleButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_SwitcherPreview`(): Boolean {
        // Returns false here, so this accessor and the ToggleButton accessor above return
        // different values until either one's State changes.
        if (!isLiveLiteralsEnabled) {
            return boolToggleButton1Arg1
        }
        // The cached State is created only on the first enabled call and then reused, even if the
        // flag is later turned off and back on.
        val state = stateBoolToggleButton1Arg1
            ?: liveLiteral(
                "Boolean\$arg-1\$call-ToggleButton-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview",
                boolToggleButton1Arg1
            ).also { stateBoolToggleButton1Arg1 = it }
        return state.value
    }
    /**
     * Default false, the value this accessor returns until its State holds something else.
     */
    private var boolToggleButton1Arg1: Boolean = false
    private var stateBoolToggleButton1Arg1: State<Boolean>? = null

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Boolean\$arg-3\$call-Toggle-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview", offset = 6322)
    fun `Boolean$arg_3$call_Toggle_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_SwitcherPreview`(): Boolean {
        // This accessor's key names arg-3 rather than arg-1, so it is a separate literal from the
        // Toggle-1 accessor above even though both defaults are false.
        if (!isLiveLiteralsEnabled) {
            return boolToggle1Arg3
        }
        // The lookup under the arg-3 key runs once, and the State is then kept in
        // stateBoolToggle1Arg3.
        val state = stateBoolToggle1Arg3
            ?: liveLiteral(
                "Boolean\$arg-3\$call-Toggle-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview",
                boolToggle1Arg3
            ).also { stateBoolToggle1Arg3 = it }
        return state.value
    }
    /**
     * Default false.
     */
    private var boolToggle1Arg3: Boolean = false
    private var stateBoolToggle1Arg3: State<Boolean>? = null

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Boolean\$arg-3\$call-Toggle-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview", offset = 6378)
    fun `Boolean$arg_3$call_Toggle_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_SwitcherPreview`(): Boolean {
        // Returns false directly when live literals are off.
        if (!isLiveLiteralsEnabled) {
            return boolToggle2Arg3
        }
        // Keyed by arg-3 of Toggle-2, so it is separate from the Toggle-2 arg-1 literal, whose
        // default is true.
        val state = stateBoolToggle2Arg3
            ?: liveLiteral(
                "Boolean\$arg-3\$call-Toggle-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-SwitcherPreview",
                boolToggle2Arg3
            ).also { stateBoolToggle2Arg3 = it }
        return state.value
    }
    /**
     * Default false. Its cache field below stays null until the first enabled call.
     */
    private var boolToggle2Arg3: Boolean = false
    private var stateBoolToggle2Arg3: State<Boolean>? = null

    // Start of param enabled: Boolean in fun Toggle

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Boolean\$param-enabled\$fun-Toggle", offset = 2056)
    fun `Boolean$param_enabled$fun_Toggle`(): Boolean {
        // With the flag off, this returns true directly for the enabled parameter.
        if (!isLiveLiteralsEnabled) {
            return boolEnabled
        }
        // The key is shorter but follows the same scheme, so the lookup and caching work exactly
        // as in the longer-keyed accessors.
        val state = stateBoolEnabled
            ?: liveLiteral("Boolean\$param-enabled\$fun-Toggle", boolEnabled).also { stateBoolEnabled = it }
        return state.value
    }
    /**
     * Default true. It is the value passed to liveLiteral when the State is first created.
     */
    private var boolEnabled: Boolean = true
    private var stateBoolEnabled: State<Boolean>? = null

    // End of param enabled: Boolean in fun Toggle

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$\$\$this\$call-fillMaxHeight\$\$\$this\$call-clickable\$arg-0\$call-CardView\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-ToggleSwitcher", offset = 5269)
    fun `Float$arg_0$call_weight$$$this$call_fillMaxHeight$$$this$call_clickable$arg_0$call_CardView$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_CardView$fun_ToggleSwitcher`(): Float {
        // A Float literal takes the same path. With the flag off it returns 1f.
        if (!isLiveLiteralsEnabled) {
            return floatWeight
        }
        // liveLiteral is generic in the value type, so passing the Float default gives back a
        // State<Float>, which is cached here.
        val state = stateFloatWeight
            ?: liveLiteral(
                "Float\$arg-0\$call-weight\$\$\$this\$call-fillMaxHeight\$\$\$this\$call-clickable\$arg-0\$call-CardView\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-ToggleSwitcher",
                floatWeight
            ).also { stateFloatWeight = it }
        // Returns 1f until the cached State is given another Float.
        return state.value
    }
    private var floatWeight: Float = 1f
    private var stateFloatWeight: State<Float>? = null

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-CardView\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-ToggleSwitcher", offset = 5537)
    fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_CardView$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_CardView$fun_ToggleSwitcher`(): Int {
        // Returns 100 directly when the flag is off.
        if (!isLiveLiteralsEnabled) {
            return dpRoundedCornerShapeRow
        }
        // Int literals use the same get-or-create step, caching a State<Int> on the first enabled
        // call.
        val state = stateDpRoundedCornerShapeRow
            ?: liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-CardView\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-ToggleSwitcher",
                dpRoundedCornerShapeRow
            ).also { stateDpRoundedCornerShapeRow = it }
        return state.value
    }
    /**
     * Default 100, the same number as the next accessor's default. Each has its own key and cache,
     * so a change to one State leaves the other at 100.
     */
    private var dpRoundedCornerShapeRow: Int = 100
    private var stateDpRoundedCornerShapeRow: State<Int>? = null

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-CardView\$fun-ToggleSwitcher", offset = 4674)
    fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_CardView$fun_ToggleSwitcher`(): Int {
        // Returns 100 when the flag is off, separately from the accessor above.
        if (!isLiveLiteralsEnabled) {
            return dpRoundedCornerShape
        }
        // The key here lacks the forEach and Row parts of the previous key, which is what keeps
        // the two literals distinct.
        val state = stateDpRoundedCornerShape
            ?: liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-CardView\$fun-ToggleSwitcher",
                dpRoundedCornerShape
            ).also { stateDpRoundedCornerShape = it }
        return state.value
    }
    /**
     * Default 100.
     */
    private var dpRoundedCornerShape: Int = 100
    private var stateDpRoundedCornerShape: State<Int>? = null

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-CardView\$fun-ToggleSwitcher", offset = 4631)
    fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_CardView$fun_ToggleSwitcher`(): Int {
        // Returns 40 when live literals are off.
        if (!isLiveLiteralsEnabled) {
            return dpHeightCard
        }
        // The State is created once under this key and reused on every later enabled call.
        val state = stateDpHeightCard
            ?: liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-CardView\$fun-ToggleSwitcher",
                dpHeightCard
            ).also { stateDpHeightCard = it }
        return state.value
    }
    /**
     * Default 40.
     */
    private var dpHeightCard: Int = 40
    private var stateDpHeightCard: State<Int>? = null

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-ToggleSwitcher", offset = 4792)
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_CardView$fun_ToggleSwitcher`(): Int {
        if (!isLiveLiteralsEnabled) {
            // Returns 2 directly when the flag is off.
            return dpPaddingRow
        }
        // Get-or-create on stateDpPaddingRow, as in the other accessors.
        val state = stateDpPaddingRow
            ?: liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-ToggleSwitcher",
                dpPaddingRow
            ).also { stateDpPaddingRow = it }
        return state.value
    }
    /**
     * Default 2.
     */
    private var dpPaddingRow: Int = 2
    private var stateDpPaddingRow: State<Int>? = null

    // Start of val gapBetweenThumbAndTrackEdge: Int in fun Toggle

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-gapBetweenThumbAndTrackEdge\$fun-Toggle", offset = 2153)
    fun `Int$$$this$call_$get_dp$$val_gapBetweenThumbAndTrackEdge$fun_Toggle`(): Int {
        // Returns 2 while live literals are off.
        if (!isLiveLiteralsEnabled) {
            return dpGapThumbTrackEdge
        }
        // Its own cache field keeps this State separate from the other literals whose default is
        // also 2.
        val state = stateDpGapThumbTrackEdge
            ?: liveLiteral(
                "Int\$\$\$this\$call-\$get-dp\$\$val-gapBetweenThumbAndTrackEdge\$fun-Toggle",
                dpGapThumbTrackEdge
            ).also { stateDpGapThumbTrackEdge = it }
        return state.value
    }
    /**
     * Default 2. Several literals in this object share this value, but none shares a key or cache
     * field.
     */
    private var dpGapThumbTrackEdge: Int = 2
    private var stateDpGapThumbTrackEdge: State<Int>? = null

    // End of val gapBetweenThumbAndTrackEdge: Int in fun Toggle
    // Start of val height: Int in fun Toggle

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-height\$fun-Toggle", offset = 2109)
    fun `Int$$$this$call_$get_dp$$val_height$fun_Toggle`(): Int {
        // Returns 20 when the flag is off.
        if (!isLiveLiteralsEnabled) {
            return dpToggleHeight
        }
        // Creates the State at most once for this key, then reads the cached one.
        val state = stateDpToggleHeight
            ?: liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-height\$fun-Toggle", dpToggleHeight)
                .also { stateDpToggleHeight = it }
        return state.value
    }
    /**
     * Default 20. The width accessor below defaults to 40, twice this value, until either State
     * changes.
     */
    private var dpToggleHeight: Int = 20
    private var stateDpToggleHeight: State<Int>? = null

    // End of val height: Int in fun Toggle
    // Start of val width: Int in fun Toggle

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-width\$fun-Toggle", offset = 2086)
    fun `Int$$$this$call_$get_dp$$val_width$fun_Toggle`(): Int {
        // Returns 40 directly when live literals are off.
        if (!isLiveLiteralsEnabled) {
            return dpToggleWidth
        }
        // Same single lookup, with the result cached in stateDpToggleWidth.
        val state = stateDpToggleWidth
            ?: liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-width\$fun-Toggle", dpToggleWidth)
                .also { stateDpToggleWidth = it }
        return state.value
    }
    /**
     * Default 40.
     */
    private var dpToggleWidth: Int = 40
    private var stateDpToggleWidth: State<Int>? = null

    // End of val width: Int in fun Toggle
    // Start of val thumbRadius: Int in fun Toggle

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$\$this\$call-minus\$val-thumbRadius\$fun-Toggle", offset = 2252)
    fun `Int$arg_0$call_div$$this$call_minus$val_thumbRadius$fun_Toggle`(): Int {
        // Returns 2 when the flag is off.
        if (!isLiveLiteralsEnabled) {
            return thumbRadiusOffset
        }
        // The State for this key is fetched once and then reused.
        val state = stateThumbRadiusOffset
            ?: liveLiteral("Int\$arg-0\$call-div\$\$this\$call-minus\$val-thumbRadius\$fun-Toggle", thumbRadiusOffset)
                .also { stateThumbRadiusOffset = it }
        return state.value
    }
    /**
     * Default 2.
     */
    private var thumbRadiusOffset: Int = 2
    private var stateThumbRadiusOffset: State<Int>? = null

    // End of val thumbRadius: Int in fun Toggle

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Int\$arg-0\$call-div\$arg-1\$call-Offset\$arg-2\$call-drawCircle\$fun-\$anonymous\$\$arg-1\$call-Canvas\$fun-Toggle", offset = 3662)
    fun `Int$arg_0$call_div$arg_1$call_Offset$arg_2$call_drawCircle$fun_$anonymous$$arg_1$call_Canvas$fun_Toggle`(): Int {
        // Returns 2 directly while the flag is false.
        if (!isLiveLiteralsEnabled) {
            return drawCircleOffset
        }
        // Get-or-create on stateDrawCircleOffset. It is null until the first enabled call.
        val state = stateDrawCircleOffset
            ?: liveLiteral(
                "Int\$arg-0\$call-div\$arg-1\$call-Offset\$arg-2\$call-drawCircle\$fun-\$anonymous\$\$arg-1\$call-Canvas\$fun-Toggle",
                drawCircleOffset
            ).also { stateDrawCircleOffset = it }
        return state.value
    }
    /**
     * Default 2.
     */
    private var drawCircleOffset: Int = 2
    private var stateDrawCircleOffset: State<Int>? = null

    // Start of param defaultIndex: Int in fun ToggleSwitcher

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "Int\$param-defaultIndex\$fun-ToggleSwitcher", offset = 4356)
    fun `Int$param_defaultIndex$fun_ToggleSwitcher`(): Int {
        // Returns 0 for the defaultIndex parameter when live literals are off.
        if (!isLiveLiteralsEnabled) {
            return defaultIndex
        }
        // The State is created on the first enabled call and passed back unchanged afterwards.
        val state = stateDefaultIndex
            ?: liveLiteral("Int\$param-defaultIndex\$fun-ToggleSwitcher", defaultIndex)
                .also { stateDefaultIndex = it }
        return state.value
    }
    /**
     * Default 0.
     */
    private var defaultIndex: Int = 0
    private var stateDefaultIndex: State<Int>? = null

    // End of param defaultIndex: Int in fun ToggleSwitcher

    /**
     * @suppress
     */
    @LiveLiteralInfo(key = "String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-6\$call-IconToggleButton\$fun-ToggleButton", offset = 4217)
    fun `String$arg_1$call_Image$fun_$anonymous$$arg_6$call_IconToggleButton$fun_ToggleButton`(): String {
        // String literals follow the same rule: the default field is returned as is when the flag
        // is off.
        if (!isLiveLiteralsEnabled) {
            return iconDescription
        }
        // The State<String> is created once under this key and cached.
        val state = stateIconDescription
            ?: liveLiteral(
                "String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-6\$call-IconToggleButton\$fun-ToggleButton",
                iconDescription
            ).also { stateIconDescription = it }
        // Returns whatever String the cached State currently holds.
        return state.value
    }
    /**
     * Default for this accessor, passed to liveLiteral on the first enabled call.
     */
    private var iconDescription: String = ""
    /**
     * Holds a State<String>, so text follows the same caching rules as the Boolean, Int and Float
     * literals above.
     */
    private var stateIconDescription: State<String>? = null
}
