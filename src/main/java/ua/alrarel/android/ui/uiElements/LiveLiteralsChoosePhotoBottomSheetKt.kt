/*
 * Supplies Int, Float and String values for the bottom-sheet layout through getters, each of which
 * either returns a fixed default or reads a runtime State looked up by a path-like key. Each value
 * has three parts that work together: a private default field, a nullable field that caches its
 * State, and a getter that checks isLiveLiteralsEnabled on every call to pick between them. The
 * first call made while the flag is on fills the cache, and later calls reuse it. The opt-in to
 * both marker annotations lets this file use the runtime's internal live-literal API.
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

// Live literal holders for ChoosePhotoBottomSheet; each getter returns the compiled value unless live literals are enabled.
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/ChoosePhotoBottomSheet.kt")
object `LiveLiterals$ChoosePhotoBottomSheetKt` {
    /**
     * Default of 32. It is returned as it is whenever live literals are off, and it seeds the
     * State when they are on; nothing in this object reassigns it.
     */
    private var `bottomSheetColumnPaddingArg0` = 32

    /**
     * Caches the State from the first enabled call. Null means no State has been fetched yet, so
     * the next enabled call goes through liveLiteral.
     */
    private var `State$bottomSheetColumnPaddingArg0`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet", offset = 1096)
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_ChoosePhotoBottomSheet`(): Int {
        // The flag is read on every call, not once, so the getter changes path as soon as the flag
        // flips. On the off path no key is built and the cache is neither read nor written.
        if (!isLiveLiteralsEnabled) {
            return `bottomSheetColumnPaddingArg0`
        }
        // Must match the key in the annotation above character for character, because this string
        // is what the runtime State is looked up by.
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet"
        // The elvis operator takes the cached State if there is one. Otherwise liveLiteral(key,
        // 32) returns a State seeded with the default, and also stores it in the cache before
        // .value is read. For example, the first enabled call gives 32. If that State's value is
        // later set to 24, every enabled call returns 24 while the field still holds 32.
        return (`State$bottomSheetColumnPaddingArg0`?: liveLiteral(key, `bottomSheetColumnPaddingArg0`).also { `State$bottomSheetColumnPaddingArg0` = it }).value
    }

    /**
     * Same default of 32 as the arg-0 getter, but with its own field and State, so this argument
     * can change at runtime without affecting the others.
     */
    private var `bottomSheetColumnPaddingArg2` = 32

    private var `State$bottomSheetColumnPaddingArg2`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet", offset = 1109)
    fun `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_ChoosePhotoBottomSheet`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `bottomSheetColumnPaddingArg2`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet"
        // Once cached, this State is reused even after the flag goes off and on again. The off
        // path only bypasses the cache and never clears it, so a value changed earlier survives.
        return (`State$bottomSheetColumnPaddingArg2`?: liveLiteral(key, `bottomSheetColumnPaddingArg2`).also { `State$bottomSheetColumnPaddingArg2` = it }).value
    }

    /**
     * A third default of 32. The key differs from the two above only in the argument index
     * (arg-3), and that difference alone keeps their States apart.
     */
    private var `bottomSheetColumnPaddingArg3` = 32

    private var `State$bottomSheetColumnPaddingArg3`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet", offset = 1125)
    fun `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_ChoosePhotoBottomSheet`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `bottomSheetColumnPaddingArg3`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet"
        // The assignment inside also runs only when the cache was null, so at most one liveLiteral
        // call per key happens from this getter unless the cache is reset from elsewhere.
        return (`State$bottomSheetColumnPaddingArg3`?: liveLiteral(key, `bottomSheetColumnPaddingArg3`).also { `State$bottomSheetColumnPaddingArg3` = it }).value
    }

    /**
     * Default of 32 for a padding whose key path runs through the Row inside the Column, one level
     * deeper than the three Column values above.
     */
    private var `bottomSheetRowColumnPadding` = 32

    private var `State$bottomSheetRowColumnPadding`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet", offset = 1688)
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_ChoosePhotoBottomSheet`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `bottomSheetRowColumnPadding`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet"
        // An enabled call returns the State's current value, not the field. With the State
        // untouched, both paths give 32.
        return (`State$bottomSheetRowColumnPadding`?: liveLiteral(key, `bottomSheetRowColumnPadding`).also { `State$bottomSheetRowColumnPadding` = it }).value
    }

    /**
     * Float default of 1f. liveLiteral infers its type parameter from this default, which is why
     * the cache field is typed State<Float>.
     */
    private var `choosePhotoCardWeight` = 1f

    private var `State$choosePhotoCardWeight`: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$arg-0\$call-ChoosePhotoCard\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet", offset = 1767)
    fun `Float$arg_0$call_weight$arg_0$call_ChoosePhotoCard$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_ChoosePhotoBottomSheet`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `choosePhotoCardWeight`
        }
        val key = "Float\$arg-0\$call-weight\$arg-0\$call-ChoosePhotoCard\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet"
        // The same lookup pattern applied to a Float. A State value of 0.5f would be returned as
        // is, and this getter imposes no range on it.
        return (`State$choosePhotoCardWeight`?: liveLiteral(key, `choosePhotoCardWeight`).also { `State$choosePhotoCardWeight` = it }).value
    }

    /**
     * Also defaults to 1f but is kept separate from choosePhotoCardWeight. Its key contains
     * ChoosePhotoCard-1, which tells the two literals apart at runtime even though their defaults
     * are equal.
     */
    private var `choosePhotoCardPaddingWeight` = 1f

    private var `State$choosePhotoCardPaddingWeight`: State<Float>? = null

    @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$\$\$this\$call-padding\$arg-0\$call-ChoosePhotoCard-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet", offset = 2020)
    fun `Float$arg_0$call_weight$$$this$call_padding$arg_0$call_ChoosePhotoCard_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_ChoosePhotoBottomSheet`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `choosePhotoCardPaddingWeight`
        }
        val key = "Float\$arg-0\$call-weight\$\$\$this\$call-padding\$arg-0\$call-ChoosePhotoCard-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet"
        // Reads its own cached State only. Changing the choosePhotoCardWeight State leaves this
        // value at 1f.
        return (`State$choosePhotoCardPaddingWeight`?: liveLiteral(key, `choosePhotoCardPaddingWeight`).also { `State$choosePhotoCardPaddingWeight` = it }).value
    }

    /**
     * Default of 16, half of the 32 used by the outer paddings. Each is still served
     * independently.
     */
    private var `choosePhotoCardRowColumnPadding` = 16

    private var `State$choosePhotoCardRowColumnPadding`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-ChoosePhotoCard-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet", offset = 2065)
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_ChoosePhotoCard_1$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_ChoosePhotoBottomSheet`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `choosePhotoCardRowColumnPadding`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-ChoosePhotoCard-1\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet"
        // When the flag is off this returns 16 without creating a State. When it is on, the first
        // call creates the State seeded with 16.
        return (`State$choosePhotoCardRowColumnPadding`?: liveLiteral(key, `choosePhotoCardRowColumnPadding`).also { `State$choosePhotoCardRowColumnPadding` = it }).value
    }

    /**
     * Default of 32. The key marks an if branch, yet the getter checks no condition itself and
     * returns a value whenever it is called.
     */
    private var `deletePhotoCardIfColumnPadding` = 32

    private var `State$deletePhotoCardIfColumnPadding`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-DeletePhotoCard\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet", offset = 2345)
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_0$call_DeletePhotoCard$branch$if$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_BottomSheet$fun_ChoosePhotoBottomSheet`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `deletePhotoCardIfColumnPadding`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-DeletePhotoCard\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-BottomSheet\$fun-ChoosePhotoBottomSheet"
        // The value is taken from the cached State or a newly created one. Either way the result
        // has the field's type, Int.
        return (`State$deletePhotoCardIfColumnPadding`?: liveLiteral(key, `deletePhotoCardIfColumnPadding`).also { `State$deletePhotoCardIfColumnPadding` = it }).value
    }

    /**
     * Default of 16. Its key path runs under ChoosePhotoCard rather than ChoosePhotoBottomSheet,
     * so it belongs to a different call tree from the values above.
     */
    private var `choosePhotoCardColumnFillMaxWidthPadding` = 16

    private var `State$choosePhotoCardColumnFillMaxWidthPadding`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-ChoosePhotoCard", offset = 2660)
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_fillMaxWidth$arg_0$call_Column$fun_$anonymous$$arg_2$call_BottomSheetCard$fun_ChoosePhotoCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `choosePhotoCardColumnFillMaxWidthPadding`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-ChoosePhotoCard"
        // Follows the same pattern: the cached State if present, otherwise a State seeded with 16
        // that is then cached.
        return (`State$choosePhotoCardColumnFillMaxWidthPadding`?: liveLiteral(key, `choosePhotoCardColumnFillMaxWidthPadding`).also { `State$choosePhotoCardColumnFillMaxWidthPadding` = it }).value
    }

    /**
     * String default, held only in this field. The getter returns it unchanged while the flag is
     * off.
     */
    private var `choosePhotoCardIcon` = ""

    /**
     * Typed State<String> to match the default's type as liveLiteral infers it.
     */
    private var `State$choosePhotoCardIcon`: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-ChoosePhotoCard", offset = 2820)
    fun `String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_2$call_BottomSheetCard$fun_ChoosePhotoCard`(): String {
        if (!isLiveLiteralsEnabled) {
            return `choosePhotoCardIcon`
        }
        val key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-ChoosePhotoCard"
        // When enabled, returns whatever String the State holds, which may differ from the field
        // once the State is changed.
        return (`State$choosePhotoCardIcon`?: liveLiteral(key, `choosePhotoCardIcon`).also { `State$choosePhotoCardIcon` = it }).value
    }

    /**
     * Default of 8, the smallest padding default in this object.
     */
    private var `choosePhotoCardButtonTextPadding` = 8

    private var `State$choosePhotoCardButtonTextPadding`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-ButtonText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-ChoosePhotoCard", offset = 3150)
    fun `Int$$$this$call_$get_dp$$arg_1$call_padding$arg_1$call_ButtonText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_2$call_BottomSheetCard$fun_ChoosePhotoCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `choosePhotoCardButtonTextPadding`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-1\$call-ButtonText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-ChoosePhotoCard"
        // With the flag on and the State untouched this still returns 8. The two paths differ only
        // after the State's value is changed.
        return (`State$choosePhotoCardButtonTextPadding`?: liveLiteral(key, `choosePhotoCardButtonTextPadding`).also { `State$choosePhotoCardButtonTextPadding` = it }).value
    }

    /**
     * Default of 16. The key path runs under DeletePhotoCard, separate from the ChoosePhotoCard
     * value with the same default.
     */
    private var `deletePhotoCardRowFillMaxWidthPadding` = 16

    private var `State$deletePhotoCardRowFillMaxWidthPadding`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-DeletePhotoCard", offset = 3376)
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_fillMaxWidth$arg_0$call_Row$fun_$anonymous$$arg_2$call_BottomSheetCard$fun_DeletePhotoCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `deletePhotoCardRowFillMaxWidthPadding`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-fillMaxWidth\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-DeletePhotoCard"
        // Has its own cache, so a change to any other State of 16 does not reach this getter.
        return (`State$deletePhotoCardRowFillMaxWidthPadding`?: liveLiteral(key, `deletePhotoCardRowFillMaxWidthPadding`).also { `State$deletePhotoCardRowFillMaxWidthPadding` = it }).value
    }

    /**
     * String default for the delete card. It is kept apart from choosePhotoCardIcon by its key,
     * which runs through Row and DeletePhotoCard.
     */
    private var `deletePhotoCardIcon` = ""

    private var `State$deletePhotoCardIcon`: State<String>? = null

    @LiveLiteralInfo(key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-DeletePhotoCard", offset = 3600)
    fun `String$arg_1$call_Icon$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_2$call_BottomSheetCard$fun_DeletePhotoCard`(): String {
        if (!isLiveLiteralsEnabled) {
            return `deletePhotoCardIcon`
        }
        val key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-DeletePhotoCard"
        // Returns the String held in the cached State once enabled. The String field itself is
        // never written here.
        return (`State$deletePhotoCardIcon`?: liveLiteral(key, `deletePhotoCardIcon`).also { `State$deletePhotoCardIcon` = it }).value
    }

    /**
     * Default of 16 for the last value in this object.
     */
    private var `deletePhotoCardMainTextAlignPadding` = 16

    private var `State$deletePhotoCardMainTextAlignPadding`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-align\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-DeletePhotoCard", offset = 3917)
    fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_align$arg_1$call_MainText$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_2$call_BottomSheetCard$fun_DeletePhotoCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `deletePhotoCardMainTextAlignPadding`
        }
        val key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-align\$arg-1\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-2\$call-BottomSheetCard\$fun-DeletePhotoCard"
        // Same lookup as every other getter: the cached State if present, otherwise
        // liveLiteral(key, 16), which is cached and then read.
        return (`State$deletePhotoCardMainTextAlignPadding`?: liveLiteral(key, `deletePhotoCardMainTextAlignPadding`).also { `State$deletePhotoCardMainTextAlignPadding` = it }).value
    }
}
