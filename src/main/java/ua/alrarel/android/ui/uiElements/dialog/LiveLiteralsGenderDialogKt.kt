/*
 * Supplies eight Int padding values for the GenderDialog layout. Each value comes through a getter
 * that returns a stored default, or, when the Compose runtime's live-literal flag is on, the value
 * of a State registered under a key string. Every getter takes the same path. It checks
 * isLiveLiteralsEnabled and falls back to its default field when the flag is off; otherwise it
 * reuses a cached State or creates one with liveLiteral(key, default) and stores it in the
 * matching nullable field. The state fields start null and fill on first enabled read. Getters are
 * tied to their default and state fields by name only, so each must read the pair that matches its
 * key.
 */
package ua.alrarel.android.ui.uiElements.dialog

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * As a Kotlin object this has a single instance, so every caller inside the module shares the same
 * cached State slots and defaults; the source path in LiveLiteralFileInfo is not read by anything
 * in this object.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/dialog/GenderDialog.kt")
internal object `LiveLiterals$GenderDialogKt` {
    /**
     * Each of these eight slots caches the State that liveLiteral returned for one key; null means
     * its getter has not yet run with the flag on, and nothing here resets a slot once it is set.
     */
    private var stateRowPaddingArg1: State<Int>? = null
    private var stateLazyColumnPaddingArg1: State<Int>? = null
    private var stateRowPaddingArg3: State<Int>? = null
    private var stateLazyColumnPaddingArg3: State<Int>? = null
    private var stateMainTextStart: State<Int>? = null
    private var stateMainTextEnd: State<Int>? = null
    private var stateMainTextTop: State<Int>? = null
    private var stateMainTextBottom: State<Int>? = null
    // Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-background$$$this$call-clickable$arg-0$call-Row$fun-$anonymous$$arg-3$call-items$fun-$anonymous$$arg-8$call-LazyColumn$fun-$anonymous$$arg-3$call-BaseDialog$fun-GenderDialog
    private var rowPaddingArg1Default: Int = 4
    // Int$$$this$call-$get-dp$$arg-1$call-padding$arg-0$call-LazyColumn$fun-$anonymous$$arg-3$call-BaseDialog$fun-GenderDialog
    private var lazyColumnPaddingArg1Default: Int = 28
    // Int$$$this$call-$get-dp$$arg-3$call-padding$$$this$call-background$$$this$call-clickable$arg-0$call-Row$fun-$anonymous$$arg-3$call-items$fun-$anonymous$$arg-8$call-LazyColumn$fun-$anonymous$$arg-3$call-BaseDialog$fun-GenderDialog
    private var rowPaddingArg3Default: Int = 4
    // Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-LazyColumn$fun-$anonymous$$arg-3$call-BaseDialog$fun-GenderDialog
    private var lazyColumnPaddingArg3Default: Int = 28
    // Int$$$this$call-$get-dp$$val-tmp1_start$arg-1$call-MainText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-items$fun-$anonymous$$arg-8$call-LazyColumn$fun-$anonymous$$arg-3$call-BaseDialog$fun-GenderDialog
    private var mainTextStartDefault: Int = 32
    // Int$$$this$call-$get-dp$$val-tmp2_end$arg-1$call-MainText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-items$fun-$anonymous$$arg-8$call-LazyColumn$fun-$anonymous$$arg-3$call-BaseDialog$fun-GenderDialog
    private var mainTextEndDefault: Int = 32
    // Int$$$this$call-$get-dp$$val-tmp3_top$arg-1$call-MainText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-items$fun-$anonymous$$arg-8$call-LazyColumn$fun-$anonymous$$arg-3$call-BaseDialog$fun-GenderDialog
    private var mainTextTopDefault: Int = 8
    // Int$$$this$call-$get-dp$$val-tmp4_bottom$arg-1$call-MainText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-items$fun-$anonymous$$arg-8$call-LazyColumn$fun-$anonymous$$arg-3$call-BaseDialog$fun-GenderDialog
    private var mainTextBottomDefault: Int = 8

    /**
     * Returns the value kept for the LazyColumn padding's first argument, 28 when the flag is off;
     * the key in the annotation and the key passed to liveLiteral below are the same string, which
     * is what links this getter to its State.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", offset = 1509)
    @Suppress("ClassName", "PrivatePropertyName")
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_0$call_LazyColumn$fun_$anonymous$$arg_3$call_BaseDialog$fun_GenderDialog`(): Int {
        // The flag is read on every call, so with it off this returns the default even if a State
        // was cached during an earlier enabled call.
        if (!isLiveLiteralsEnabled) {
            return lazyColumnPaddingArg1Default
        }
        // Copying into a local lets the null check, the assignment and the final read all work on
        // one reference instead of rereading the field.
        var tmp0 = stateLazyColumnPaddingArg1
        if (tmp0 == null) {
            // The current default is handed over as the starting value, so until something changes
            // the State under this key, value reads 28.
            tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", lazyColumnPaddingArg1Default)
            stateLazyColumnPaddingArg1 = tmp0
        }
        // Reading value of a Compose State during composition subscribes the reader, so a later
        // change to this State makes those readers recompose with the new number.
        return tmp0.value
    }

    /**
     * Same pattern for the first padding argument of the clickable Row inside each items entry;
     * the default is 4.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-background\$\$\$this\$call-clickable\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", offset = 1981)
    @Suppress("ClassName", "PrivatePropertyName")
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_background$$$this$call_clickable$arg_0$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_BaseDialog$fun_GenderDialog`(): Int {
        // With the flag off this returns rowPaddingArg1Default, 4, and leaves stateRowPaddingArg1
        // untouched.
        if (!isLiveLiteralsEnabled) {
            return rowPaddingArg1Default
        }
        // On the first enabled call stateRowPaddingArg1 is null, so one State is created and
        // stored; later calls skip creation and read that stored State.
        var tmp0 = stateRowPaddingArg1
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-background\$\$\$this\$call-clickable\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", rowPaddingArg1Default)
            stateRowPaddingArg1 = tmp0
        }
        return tmp0.value
    }

    /**
     * Third padding argument of the LazyColumn; it also defaults to 28 but has its own key and
     * State, so a change under this key leaves the first-argument getter at 28.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", offset = 1525)
    @Suppress("ClassName", "PrivatePropertyName")
    fun `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_LazyColumn$fun_$anonymous$$arg_3$call_BaseDialog$fun_GenderDialog`(): Int {
        if (!isLiveLiteralsEnabled) {
            return lazyColumnPaddingArg3Default
        }
        var tmp0 = stateLazyColumnPaddingArg3
        if (tmp0 == null) {
            // This key differs from the first getter's only in the argument index, arg-3 instead
            // of arg-1, which is enough to give it a separate State.
            tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", lazyColumnPaddingArg3Default)
            stateLazyColumnPaddingArg3 = tmp0
        }
        return tmp0.value
    }

    /**
     * Third padding argument of the Row, default 4, paired with the Row's first-argument getter in
     * the same way as the two LazyColumn getters.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$\$\$this\$call-background\$\$\$this\$call-clickable\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", offset = 1996)
    @Suppress("ClassName", "PrivatePropertyName")
    fun `Int$$$this$call_$get_dp$$arg_3$call_padding$$$this$call_background$$$this$call_clickable$arg_0$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_BaseDialog$fun_GenderDialog`(): Int {
        if (!isLiveLiteralsEnabled) {
            return rowPaddingArg3Default
        }
        var tmp0 = stateRowPaddingArg3
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$\$\$this\$call-background\$\$\$this\$call-clickable\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", rowPaddingArg3Default)
            stateRowPaddingArg3 = tmp0
        }
        return tmp0.value
    }

    /**
     * Start value passed to MainText inside the Row; its default, 32, matches the end getter,
     * while top and bottom use 8.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_start\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", offset = 2340)
    @Suppress("ClassName", "PrivatePropertyName")
    fun `Int$$$this$call_$get_dp$$val_tmp1_start$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_BaseDialog$fun_GenderDialog`(): Int {
        if (!isLiveLiteralsEnabled) {
            return mainTextStartDefault
        }
        var tmp0 = stateMainTextStart
        if (tmp0 == null) {
            // Creating the State here stores it in stateMainTextStart, so liveLiteral runs for
            // this key at most once while the slot stays set.
            tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp1_start\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", mainTextStartDefault)
            stateMainTextStart = tmp0
        }
        return tmp0.value
    }

    /**
     * End value for MainText; default 32, kept under its own key so it can differ from the start
     * value.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_end\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", offset = 2353)
    @Suppress("ClassName", "PrivatePropertyName")
    fun `Int$$$this$call_$get_dp$$val_tmp2_end$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_BaseDialog$fun_GenderDialog`(): Int {
        if (!isLiveLiteralsEnabled) {
            return mainTextEndDefault
        }
        var tmp0 = stateMainTextEnd
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp2_end\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", mainTextEndDefault)
            stateMainTextEnd = tmp0
        }
        return tmp0.value
    }

    /**
     * Top value for MainText; default 8.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_top\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", offset = 2366)
    @Suppress("ClassName", "PrivatePropertyName")
    fun `Int$$$this$call_$get_dp$$val_tmp3_top$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_BaseDialog$fun_GenderDialog`(): Int {
        if (!isLiveLiteralsEnabled) {
            return mainTextTopDefault
        }
        var tmp0 = stateMainTextTop
        if (tmp0 == null) {
            // Worked case: if stateMainTextTop is null and the flag is on, this stores a State
            // starting at 8, and the next call returns that State's value without calling
            // liveLiteral again.
            tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp3_top\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", mainTextTopDefault)
            stateMainTextTop = tmp0
        }
        return tmp0.value
    }

    /**
     * Bottom value for MainText, default 8, the last of the eight getters.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$val-tmp4_bottom\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", offset = 2381)
    @Suppress("ClassName", "PrivatePropertyName")
    fun `Int$$$this$call_$get_dp$$val_tmp4_bottom$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_items$fun_$anonymous$$arg_8$call_LazyColumn$fun_$anonymous$$arg_3$call_BaseDialog$fun_GenderDialog`(): Int {
        if (!isLiveLiteralsEnabled) {
            // With the flag off the result is exactly mainTextBottomDefault, so that field is the
            // only thing that sets the returned value in this mode.
            return mainTextBottomDefault
        }
        var tmp0 = stateMainTextBottom
        if (tmp0 == null) {
            tmp0 = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$val-tmp4_bottom\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-items\$fun-\$anonymous\$\$arg-8\$call-LazyColumn\$fun-\$anonymous\$\$arg-3\$call-BaseDialog\$fun-GenderDialog", mainTextBottomDefault)
            stateMainTextBottom = tmp0
        }
        return tmp0.value
    }
}
