/*
 * Serves every literal value that the composables in Card.kt use, one getter per literal, so that
 * each value can be replaced at runtime through a Compose State instead of staying fixed. Each
 * literal has three parts: a private backing field that holds its default, a public getter
 * annotated with a key, and a private nullable State cache declared right after the getter. A
 * getter reads the shared isLiveLiteralsEnabled flag on every call. When the flag is off it
 * returns the backing field. When the flag is on, the first call creates a State through
 * liveLiteral, seeded from the backing field, and caches it, and every later call returns that
 * State's value. Nothing in this object assigns a backing field after initialization, so the
 * backing fields act only as defaults and as seeds.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of Card.kt; each getter returns the compiled default unless live literals are enabled.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/Card.kt")
object `LiveLiterals$CardKt` {
    /**
     * The eight fields from here on start at 0. Each one has its own getter, key and State cache,
     * so a new value pushed for one of them never reaches the others, even though all of them
     * start out equal.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$else$when$else$when$val_shape$fun_MenuCard`: Int = 0
    private var `Int$arg_1$call_EQEQ$cond$when$else$when$val_shape$fun_MenuCard`: Int = 0
    private var `Int$arg_1$call_EQEQ$cond$when$val_shape$fun_MenuCard`: Int = 0
    private var `Int$arg_2$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: Int = 0
    private var `Int$arg_2$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: Int = 0
    private var `Int$param_count$fun_MenuCard`: Int = 0
    private var `Int$param_position$fun_ListMenuCard`: Int = 0
    private var `Int$param_position$fun_MenuCard`: Int = 0
    /**
     * Starts at 1. While the flag is off, its getter returns 1 on every call. Once the flag is on,
     * the first call passes 1 to liveLiteral as the starting value of that key's State.
     */
    private var `Int$arg_1$call_EQEQ$cond_1$when$val_shape$fun_MenuCard`: Int = 1
    /**
     * This field and the other fields set to 20 share a value but not a key. Changing the State of
     * one leaves the rest returning 20, because each getter reads only its own cache.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch_1$when$val_shape$fun_MenuCard`: Int = 20
    private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`: Int = 20
    private var `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`: Int = 20
    /**
     * Starts at 1 and is independent of the other fields that also hold 1. Its getter passes 1 to
     * liveLiteral under its own key the first time it runs with the flag on.
     */
    private var `Int$arg_0$call_minus$arg_1$call_EQEQ$cond_1$when$else$when$val_shape$fun_MenuCard`: Int = 1
    private var `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$branch_1$when$else$when$val_shape$fun_MenuCard`: Int = 20
    private var `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$branch_1$when$else$when$val_shape$fun_MenuCard`: Int = 20
    /**
     * Two separate fields, this one and the next, both start at 1. Each getter returns 1 until its
     * own State is given a different value.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`: Int = 1
    private var `Int$$$this$call_$get_dp$$arg_3$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`: Int = 1
    /**
     * Four fields, holding 10, 10, 5 and 5, are read by four separate getters. With the flag off
     * they return exactly these numbers; for example, the third of them always yields 5.
     */
    private var `Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: Int = 10
    private var `Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: Int = 10
    private var `Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: Int = 5
    private var `Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: Int = 5
    /**
     * String literals follow the same pattern as the Int ones but use a State<String> cache. The
     * getter hands this field to liveLiteral unchanged as the seed and otherwise returns it as it
     * is.
     */
    private var `String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: String = ""
    /**
     * Starts at 5. It is separate from the two other fields that hold 5, so each of them can be
     * changed on its own.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: Int = 5
    /**
     * Starts at 100. Its getter returns 100 while the flag is off, or while the flag is on and its
     * State still holds the seeded value.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_Card$fun_CircleCard`: Int = 100
    /**
     * Starts at 1. Like every field here it is a var, but within this object only its initializer
     * sets it, and only the getter reads it.
     */
    private var `Int$param_count$fun_ListMenuCard`: Int = 1
    /**
     * Four fields holding 24, 24, 20 and 20. The pairs have equal values but separate keys, so
     * with the flag on, an edit to the first 24 leaves the second one at 24.
     */
    private var `Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: Int = 24
    private var `Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: Int = 24
    private var `Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: Int = 20
    private var `Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: Int = 20
    private var `String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: String = ""
    /**
     * Starts at 16, the same value as the two fields below. All three are read by different
     * getters and seed different States.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: Int = 16
    private var `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_0$call_Row$fun_AccessDescriptionItemScreen`: Int = 16
    /**
     * Seeds the State<String> of its getter. Because it is read only when the flag is off, or once
     * when the cache is created, changing it later would not alter an existing State.
     */
    private var `String$arg_1$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`: String = ""
    /**
     * Starts at 40, the same as the last field in this list. The two getters stay independent
     * because their keys differ.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_2$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`: Int = 40
    private var `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_AdditionalText$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`: Int = 16
    /**
     * This field holds 1 and the one two lines down holds 2. Each has its own key, so the two
     * values can change separately even though their getters look identical apart from the name.
     */
    private var `Int$arg_3$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: Int = 1
    /**
     * Holds "Card 1". Its getter returns this text while the flag is off, and otherwise returns
     * the current value of a State<String> seeded with it.
     */
    private var `String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: String = "Card 1"
    private var `Int$arg_3$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: Int = 2
    /**
     * Holds "Card 2". It is seeded into its own State, separate from the one seeded with "Card 1".
     */
    private var `String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: String = "Card 2"
    /**
     * Holds "Card 3". It is the third of the text literals whose getters return String rather than
     * Int.
     */
    private var `String$arg_0$call_MainText$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: String = "Card 3"
    /**
     * Starts at 12. This is the only field here with that value, and it is read only by its
     * matching getter.
     */
    private var `Int$arg_1$call_NotificationCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: Int = 12
    /**
     * Starts at 40. With the flag off its getter yields 40; with the flag on the first call seeds
     * a State with 40.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircleCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: Int = 40

    /**
     * The getter body never reads this annotation. At runtime it uses only the string passed to
     * liveLiteral below, which is identical to this key, so editing one without the other leaves
     * the two out of step. The offset is recorded next to the key and is likewise unused inside
     * the getter.
     */
    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-Card\$fun-CircleCard",
        offset = 5684
    )
    /**
     * Yields 100 when nothing has changed the value. With the flag off it reads the backing field
     * directly; with the flag on it reads the cached State and creates that State on first use.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_Card$fun_CircleCard`(): Int {
        // isLiveLiteralsEnabled is read on every call rather than once, so switching it takes
        // effect on the next call. While it is false, the State cache is neither created nor read.
        if (!isLiveLiteralsEnabled) {
            // Returning the backing field means no State is read. A reader in composition
            // therefore does not subscribe to anything, and a later change to the cache has no
            // effect on this path.
            return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_Card$fun_CircleCard`
        }
        // Copies the cache into a local so that the null check, the creation and the final value
        // read all work on the same reference.
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_Card$fun_CircleCard`
        // The cache is null only until the first call made while the flag is on. After that this
        // branch is skipped and liveLiteral is not called again from this getter.
        if (tmp0_group == null) {
            // liveLiteral receives the key and the current backing value, 100, and returns a
            // State<Int>. The backing field is read only at this moment, so changing it after the
            // State exists would not reach that State.
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-1\$call-Card\$fun-CircleCard",
                    `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_Card$fun_CircleCard`
                )
            // Storing the State here is what lets later enabled calls reuse the same object.
            // Without this assignment, every call would ask liveLiteral for a State again.
            `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_Card$fun_CircleCard` =
                tmp0_group
        }
        // Reading value from a Compose State during composition records the read, so a new value
        // for this key makes those readers recompose. Outside composition it is a plain read.
        return tmp0_group.value
    }

    /**
     * Typed State<Int> to match the backing field, and left null until the first enabled call.
     * Nothing in this object resets it, so turning the flag off and back on reuses the same State
     * and the last value it held.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_1$call_Card$fun_CircleCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$branch\$when\$else\$when\$val-shape\$fun-MenuCard",
        offset = 2511
    )
    /**
     * Trace with the flag on: the first call finds its cache null, calls liveLiteral with 20,
     * stores the State and returns 20. A second call skips creation and returns whatever that
     * State holds by then.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$branch\$when\$else\$when\$val-shape\$fun-MenuCard",
                    `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`
                )
            `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    /**
     * Holds the State for the getter above. It is kept separate from the other 20-valued caches so
     * that those literals do not share a value.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$branch-1\$when\$val-shape\$fun-MenuCard",
        offset = 2423
    )
    /**
     * Starts from 20, like several neighbours, but uses a different key. It therefore gets its own
     * State, and an edit to it does not move the others.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch_1$when$val_shape$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch_1$when$val_shape$fun_MenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch_1$when$val_shape$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$branch-1\$when\$val-shape\$fun-MenuCard",
                    `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch_1$when$val_shape$fun_MenuCard`
                )
            `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch_1$when$val_shape$fun_MenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$branch_1$when$val_shape$fun_MenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$else\$when\$else\$when\$val-shape\$fun-MenuCard",
        offset = 2657
    )
    /**
     * Starts at 0. A State that holds 0 still counts as created, because the cache check compares
     * the reference with null, not the value. A result of 0 therefore never makes liveLiteral run
     * again.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$else$when$else$when$val_shape$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$else$when$else$when$val_shape$fun_MenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$else$when$else$when$val_shape$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$else\$when\$else\$when\$val-shape\$fun-MenuCard",
                    `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$else$when$else$when$val_shape$fun_MenuCard`
                )
            `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$else$when$else$when$val_shape$fun_MenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$else$when$else$when$val_shape$fun_MenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-align\$arg-1\$call-AdditionalText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-AccessDescriptionItemScreen",
        offset = 7063
    )
    /**
     * Returns 16 by default. If the flag is switched off after this State has been created and
     * changed, the getter goes back to 16, because the early return ignores the cache.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_AdditionalText$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_AdditionalText$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_AdditionalText$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-align\$arg-1\$call-AdditionalText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-AccessDescriptionItemScreen",
                    `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_AdditionalText$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`
                )
            `State$Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_AdditionalText$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_AdditionalText$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-align\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
        offset = 6553
    )
    /**
     * The Kotlin name and the key differ only in separators: the name uses underscores where the
     * key uses hyphens. The key writes each \$ only so that Kotlin does not read it as a template,
     * so at runtime the string holds plain dollar signs.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-align\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
                    `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
                )
            `State$Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp1_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
        offset = 4078
    )
    /**
     * Seeded with 5. With the flag on, the first call yields 5 unless the State for this key
     * already carries another value, and every later call returns the State's current value.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$val-tmp1_modifier\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
                    `Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
                )
            `State$Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_0$call_padding$val_tmp1_modifier$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-0\$call-CircleCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
        offset = 8204
    )
    /**
     * Seeded with 40 under a key of its own. It returns the same number as the 40-valued getter
     * further down, but the two caches never point to the same State through this object.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircleCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircleCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircleCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-0\$call-CircleCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
                    `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircleCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
                )
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircleCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_CircleCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-2\$call-Image\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-AccessDescriptionItemScreen",
        offset = 6899
    )
    /**
     * Returns 40. Changing the type of its backing field would also require changing this return
     * type and the State type of its cache, since all three must agree.
     */
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_2$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$arg_2$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_2$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-2\$call-Image\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-AccessDescriptionItemScreen",
                    `Int$$$this$call_$get_dp$$arg_0$call_size$arg_2$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`
                )
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_2$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_2$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$branch\$when\$else\$when\$val-shape\$fun-MenuCard",
        offset = 2527
    )
    /**
     * Starts at 20, the same as the getter two places above, yet backed by a separate field and
     * cache. Both yield 20 until one of their States changes.
     */
    fun `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-RoundedCornerShape\$branch\$when\$else\$when\$val-shape\$fun-MenuCard",
                    `Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`
                )
            `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_1$call_RoundedCornerShape$branch$when$else$when$val_shape$fun_MenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-1\$call-Card\$fun-MenuCard",
        offset = 2772
    )
    /**
     * Returns 1 with the flag off. With the flag on it returns the State's value, seeded once with
     * 1.
     */
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-1\$call-Card\$fun-MenuCard",
                    `Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`
                )
            `State$Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    /**
     * Cache for the getter above. It is assigned only inside that getter's null branch and nowhere
     * else in this object.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-Row\$fun-AccessDescriptionItemScreen",
        offset = 6765
    )
    /**
     * Seeded with 16. The three 16-valued getters differ only by key, so each can be changed on
     * its own.
     */
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_0$call_Row$fun_AccessDescriptionItemScreen`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_0$call_Row$fun_AccessDescriptionItemScreen`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_0$call_Row$fun_AccessDescriptionItemScreen`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-Row\$fun-AccessDescriptionItemScreen",
                    `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_0$call_Row$fun_AccessDescriptionItemScreen`
                )
            `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_0$call_Row$fun_AccessDescriptionItemScreen` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$arg_0$call_Row$fun_AccessDescriptionItemScreen`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-1\$call-Card\$fun-MenuCard",
        offset = 2787
    )
    /**
     * Returns 1, the companion of the getter two above that also starts at 1. Their keys differ in
     * one segment, so the two States stay apart.
     */
    fun `Int$$$this$call_$get_dp$$arg_3$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_3$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$arg_3$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-1\$call-Card\$fun-MenuCard",
                    `Int$$$this$call_$get_dp$$arg_3$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`
                )
            `State$Int$$$this$call_$get_dp$$arg_3$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$arg_3$call_padding$$$this$call_fillMaxWidth$arg_1$call_Card$fun_MenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_start\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
        offset = 6090
    )
    /**
     * Seeded with 24, the first of a four-getter group that holds 24, 24, 20 and 20 by default.
     */
    fun `Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_start\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
                    `Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
                )
            `State$Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_start\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
        offset = 3506
    )
    /**
     * Seeded with 10, the first of a group holding 10, 10, 5 and 5. With the flag off the group
     * always returns those four numbers in that order of fields.
     */
    fun `Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_start\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
                    `Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
                )
            `State$Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$val_tmp1_start$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_bottomStart\$branch-1\$when\$else\$when\$val-shape\$fun-MenuCard",
        offset = 2592
    )
    /**
     * Starts at 20. Like every getter here, it reads the flag before touching the cache, so with
     * the flag off it never allocates a State.
     */
    fun `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$branch_1$when$else$when$val_shape$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$branch_1$when$else$when$val_shape$fun_MenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$val_tmp2_bottomStart$branch_1$when$else$when$val_shape$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_bottomStart\$branch-1\$when\$else\$when\$val-shape\$fun-MenuCard",
                    `Int$$$this$call_$get_dp$$val_tmp2_bottomStart$branch_1$when$else$when$val_shape$fun_MenuCard`
                )
            `State$Int$$$this$call_$get_dp$$val_tmp2_bottomStart$branch_1$when$else$when$val_shape$fun_MenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$val_tmp2_bottomStart$branch_1$when$else$when$val_shape$fun_MenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_end\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
        offset = 6103
    )
    /**
     * Second 24 of its group. Its State is created the first time it is called with the flag on,
     * independently of whether the first 24's getter has run.
     */
    fun `Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_end\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
                    `Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
                )
            `State$Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_end\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
        offset = 3519
    )
    /**
     * Second 10 of its group. Each getter fills only its own cache, so calling one getter leaves
     * the other caches null.
     */
    fun `Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_end\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
                    `Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
                )
            `State$Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$val_tmp2_end$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_bottomEnd\$branch-1\$when\$else\$when\$val-shape\$fun-MenuCard",
        offset = 2611
    )
    /**
     * Seeded with 20. Once its cache is set, the State stays in place for the life of the object,
     * because nothing here sets it back to null.
     */
    fun `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$branch_1$when$else$when$val_shape$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$branch_1$when$else$when$val_shape$fun_MenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$branch_1$when$else$when$val_shape$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_bottomEnd\$branch-1\$when\$else\$when\$val-shape\$fun-MenuCard",
                    `Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$branch_1$when$else$when$val_shape$fun_MenuCard`
                )
            `State$Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$branch_1$when$else$when$val_shape$fun_MenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$val_tmp3_bottomEnd$branch_1$when$else$when$val_shape$fun_MenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_top\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
        offset = 6116
    )
    /**
     * Third value of the 24, 24, 20, 20 group; it starts at 20 and keeps that value until its own
     * State changes.
     */
    fun `Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_top\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
                    `Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
                )
            `State$Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_top\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
        offset = 3532
    )
    /**
     * Third value of the 10, 10, 5, 5 group; it returns 5 while the flag is off.
     */
    fun `Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_top\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
                    `Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
                )
            `State$Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$val_tmp3_top$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp4_bottom\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
        offset = 6132
    )
    /**
     * Last value of the 24, 24, 20, 20 group, seeded with 20.
     */
    fun `Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$val-tmp4_bottom\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
                    `Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
                )
            `State$Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp4_bottom\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
        offset = 3547
    )
    /**
     * Last value of the 10, 10, 5, 5 group, seeded with 5.
     */
    fun `Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        }
        var tmp0_group =
            `State$Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$\$\$this\$call-\$get-dp\$\$val-tmp4_bottom\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
                    `Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
                )
            `State$Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_0$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-minus\$arg-1\$call-EQEQ\$cond-1\$when\$else\$when\$val-shape\$fun-MenuCard",
        offset = 2554
    )
    /**
     * Starts at 1 under its own key. The same number appears in other fields, but each getter
     * reads only its own field and cache.
     */
    fun `Int$arg_0$call_minus$arg_1$call_EQEQ$cond_1$when$else$when$val_shape$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_0$call_minus$arg_1$call_EQEQ$cond_1$when$else$when$val_shape$fun_MenuCard`
        }
        var tmp0_group =
            `State$Int$arg_0$call_minus$arg_1$call_EQEQ$cond_1$when$else$when$val_shape$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$arg-0\$call-minus\$arg-1\$call-EQEQ\$cond-1\$when\$else\$when\$val-shape\$fun-MenuCard",
                    `Int$arg_0$call_minus$arg_1$call_EQEQ$cond_1$when$else$when$val_shape$fun_MenuCard`
                )
            `State$Int$arg_0$call_minus$arg_1$call_EQEQ$cond_1$when$else$when$val_shape$fun_MenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$arg_0$call_minus$arg_1$call_EQEQ$cond_1$when$else$when$val_shape$fun_MenuCard`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-EQEQ\$cond\$when\$else\$when\$val-shape\$fun-MenuCard",
        offset = 2476
    )
    /**
     * Starts at 0. Trace with the flag off: the check at the top is true, so the getter returns 0
     * without reading its cache.
     */
    fun `Int$arg_1$call_EQEQ$cond$when$else$when$val_shape$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_EQEQ$cond$when$else$when$val_shape$fun_MenuCard`
        }
        var tmp0_group = `State$Int$arg_1$call_EQEQ$cond$when$else$when$val_shape$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$arg-1\$call-EQEQ\$cond\$when\$else\$when\$val-shape\$fun-MenuCard",
                    `Int$arg_1$call_EQEQ$cond$when$else$when$val_shape$fun_MenuCard`
                )
            `State$Int$arg_1$call_EQEQ$cond$when$else$when$val_shape$fun_MenuCard` = tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$arg_1$call_EQEQ$cond$when$else$when$val_shape$fun_MenuCard`: State<Int>? = null

    /**
     * This key is shorter than most, so the annotation fits on one line; the getter below follows
     * the same flag check, lazy creation and value read as every other getter.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$when\$val-shape\$fun-MenuCard", offset = 2379)
    fun `Int$arg_1$call_EQEQ$cond$when$val_shape$fun_MenuCard`(): Int {
        // Flag check for the 0-valued getter. When the flag is true it falls through to the cache,
        // which is created with 0 on the first pass.
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_EQEQ$cond$when$val_shape$fun_MenuCard`
        }
        var tmp0_group = `State$Int$arg_1$call_EQEQ$cond$when$val_shape$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$arg-1\$call-EQEQ\$cond\$when\$val-shape\$fun-MenuCard",
                    `Int$arg_1$call_EQEQ$cond$when$val_shape$fun_MenuCard`
                )
            `State$Int$arg_1$call_EQEQ$cond$when$val_shape$fun_MenuCard` = tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$arg_1$call_EQEQ$cond$when$val_shape$fun_MenuCard`: State<Int>? = null

    /**
     * Getter seeded with 1. Apart from its key and starting value, its steps match the 0-valued
     * getter just above.
     */
    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond-1\$when\$val-shape\$fun-MenuCard", offset = 2399)
    fun `Int$arg_1$call_EQEQ$cond_1$when$val_shape$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_EQEQ$cond_1$when$val_shape$fun_MenuCard`
        }
        var tmp0_group = `State$Int$arg_1$call_EQEQ$cond_1$when$val_shape$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$arg-1\$call-EQEQ\$cond-1\$when\$val-shape\$fun-MenuCard",
                    `Int$arg_1$call_EQEQ$cond_1$when$val_shape$fun_MenuCard`
                )
            `State$Int$arg_1$call_EQEQ$cond_1$when$val_shape$fun_MenuCard` = tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$arg_1$call_EQEQ$cond_1$when$val_shape$fun_MenuCard`: State<Int>? = null

    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-NotificationCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
        offset = 8148
    )
    /**
     * Starts at 12. Trace with the flag on, where its key has no other value yet: the first call
     * stores a State seeded with 12 and returns 12.
     */
    fun `Int$arg_1$call_NotificationCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_NotificationCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        }
        var tmp0_group =
            `State$Int$arg_1$call_NotificationCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$arg-1\$call-NotificationCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
                    `Int$arg_1$call_NotificationCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
                )
            `State$Int$arg_1$call_NotificationCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$arg_1$call_NotificationCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$arg-2\$call-MenuCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
        offset = 7806
    )
    /**
     * Starts at 0. It is paired with the next getter, which also starts at 0 under a key that
     * differs only by an extra segment.
     */
    fun `Int$arg_2$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_2$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        }
        var tmp0_group =
            `State$Int$arg_2$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$arg-2\$call-MenuCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
                    `Int$arg_2$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
                )
            `State$Int$arg_2$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$arg_2$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$arg-2\$call-MenuCard-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
        offset = 7936
    )
    /**
     * Second of the 0-valued pair. It has a separate cache, so changing one value leaves the other
     * at 0.
     */
    fun `Int$arg_2$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_2$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        }
        var tmp0_group =
            `State$Int$arg_2$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$arg-2\$call-MenuCard-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
                    `Int$arg_2$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
                )
            `State$Int$arg_2$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$arg_2$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$arg-3\$call-MenuCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
        offset = 7817
    )
    /**
     * Returns 1. It is paired with the next getter, which returns 2; the two are otherwise built
     * identically.
     */
    fun `Int$arg_3$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_3$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        }
        var tmp0_group =
            `State$Int$arg_3$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$arg-3\$call-MenuCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
                    `Int$arg_3$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
                )
            `State$Int$arg_3$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$arg_3$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: State<Int>? =
        null

    @LiveLiteralInfo(
        key = "Int\$arg-3\$call-MenuCard-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
        offset = 7947
    )
    /**
     * Returns 2 by default. It is one of only two getters here whose default is 2 or higher while
     * also differing from its pair by exactly one.
     */
    fun `Int$arg_3$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_3$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        }
        var tmp0_group =
            `State$Int$arg_3$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$arg-3\$call-MenuCard-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
                    `Int$arg_3$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
                )
            `State$Int$arg_3$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$arg_3$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: State<Int>? =
        null

    /**
     * Getter for a literal that starts at 1. Its key is short enough that liveLiteral is called on
     * a single line, with the same key string as this annotation.
     */
    @LiveLiteralInfo(key = "Int\$param-count\$fun-ListMenuCard", offset = 5880)
    fun `Int$param_count$fun_ListMenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$param_count$fun_ListMenuCard`
        }
        // Reads this getter's own cache, which starts out null like every other cache in the
        // object.
        var tmp0_group = `State$Int$param_count$fun_ListMenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral("Int\$param-count\$fun-ListMenuCard", `Int$param_count$fun_ListMenuCard`)
            `State$Int$param_count$fun_ListMenuCard` = tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$param_count$fun_ListMenuCard`: State<Int>? = null

    /**
     * Getter for a literal that starts at 0. The key string below matches this annotation's key
     * exactly.
     */
    @LiveLiteralInfo(key = "Int\$param-count\$fun-MenuCard", offset = 1996)
    fun `Int$param_count$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$param_count$fun_MenuCard`
        }
        // The local keeps the cache reference stable across the null check and the final read.
        var tmp0_group = `State$Int$param_count$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral("Int\$param-count\$fun-MenuCard", `Int$param_count$fun_MenuCard`)
            `State$Int$param_count$fun_MenuCard` = tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$param_count$fun_MenuCard`: State<Int>? = null

    /**
     * Getter for a literal that starts at 0, separate from the 0-valued getter above.
     */
    @LiveLiteralInfo(key = "Int\$param-position\$fun-ListMenuCard", offset = 5860)
    fun `Int$param_position$fun_ListMenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$param_position$fun_ListMenuCard`
        }
        var tmp0_group = `State$Int$param_position$fun_ListMenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "Int\$param-position\$fun-ListMenuCard",
                    `Int$param_position$fun_ListMenuCard`
                )
            // After this store, later enabled calls return the cached State's value without
            // calling liveLiteral.
            `State$Int$param_position$fun_ListMenuCard` = tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$param_position$fun_ListMenuCard`: State<Int>? = null

    /**
     * Getter for another 0-valued literal, with its own key and cache.
     */
    @LiveLiteralInfo(key = "Int\$param-position\$fun-MenuCard", offset = 1976)
    fun `Int$param_position$fun_MenuCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$param_position$fun_MenuCard`
        }
        var tmp0_group = `State$Int$param_position$fun_MenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral("Int\$param-position\$fun-MenuCard", `Int$param_position$fun_MenuCard`)
            // Fills the cache once; afterwards the null branch is not taken again from this
            // getter.
            `State$Int$param_position$fun_MenuCard` = tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$Int$param_position$fun_MenuCard`: State<Int>? = null

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
        offset = 8080
    )
    /**
     * Returns "Card 3" by default. It follows the same steps as the Int getters but with a
     * State<String>, so a changed text shows up through the same value read.
     */
    fun `String$arg_0$call_MainText$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_MainText$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        }
        var tmp0_group =
            `State$String$arg_0$call_MainText$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-CardView\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
                    `String$arg_0$call_MainText$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
                )
            `State$String$arg_0$call_MainText$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview` =
                tmp0_group
        }
        return tmp0_group.value
    }

    /**
     * A State<String> cache, null until the first enabled call of the getter above.
     */
    private var `State$String$arg_0$call_MainText$fun_$anonymous$$arg_3$call_CardView$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: State<String>? =
        null

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
        offset = 7859
    )
    /**
     * Returns "Card 1" by default. With the flag on and no other value set for its key, the first
     * call seeds the State with "Card 1" and returns it.
     */
    fun `String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        }
        var tmp0_group =
            `State$String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
                    `String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
                )
            `State$String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview` =
                tmp0_group
        }
        return tmp0_group.value
    }

    /**
     * Kept apart from the "Card 2" and "Card 3" caches, so each text can change independently.
     */
    private var `State$String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: State<String>? =
        null

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-4\$call-MenuCard-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
        offset = 7989
    )
    /**
     * Returns "Card 2" by default. Changing the "Card 1" State leaves this getter at "Card 2",
     * because it reads only its own cache.
     */
    fun `String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        }
        var tmp0_group =
            `State$String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-4\$call-MenuCard-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-CardViewPreview",
                    `String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`
                )
            `State$String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$String$arg_0$call_MainText$fun_$anonymous$$arg_4$call_MenuCard_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_CardViewPreview`: State<String>? =
        null

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
        offset = 6256
    )
    /**
     * Returns its backing String while the flag is off. When the flag is on, it returns the State
     * seeded from that same field on the first enabled call.
     */
    fun `String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        }
        var tmp0_group =
            `State$String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-ListMenuCard",
                    `String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`
                )
            `State$String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_4$call_MenuCard$fun_ListMenuCard`: State<String>? =
        null

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
        offset = 3701
    )
    /**
     * Same pattern as the getter above but under a different key. The two text values do not share
     * a State, so changing one does not change the other.
     */
    fun `String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        }
        var tmp0_group =
            `State$String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-5\$call-Card\$fun-NotificationCard",
                    `String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`
                )
            `State$String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard` =
                tmp0_group
        }
        return tmp0_group.value
    }

    private var `State$String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_5$call_Card$fun_NotificationCard`: State<String>? =
        null

    @LiveLiteralInfo(
        key = "String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-AccessDescriptionItemScreen",
        offset = 6858
    )
    /**
     * The last text getter. Like every getter in this object, it takes no arguments, reads the
     * flag first, and returns either its backing field or its cached State's value.
     */
    fun `String$arg_1$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`
        }
        var tmp0_group =
            `State$String$arg_1$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`
        if (tmp0_group == null) {
            tmp0_group =
                liveLiteral(
                    "String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-AccessDescriptionItemScreen",
                    `String$arg_1$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`
                )
            `State$String$arg_1$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen` =
                tmp0_group
        }
        return tmp0_group.value
    }

    /**
     * Last cache in the object. Like the others it is private, so only the getter above can create
     * or read it.
     */
    private var `State$String$arg_1$call_Image$fun_$anonymous$$arg_3$call_Row$fun_AccessDescriptionItemScreen`: State<String>? =
        null
}
