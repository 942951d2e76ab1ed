/*
 * Holds the default values of nine literals, two Boolean enabled flags and seven preview strings,
 * and hands each one out through its own accessor. Each accessor first checks the global
 * isLiveLiteralsEnabled flag. When the flag is off, the accessor returns its private field
 * directly. When it is on, the accessor gets a State from liveLiteral under a fixed key on first
 * use, keeps it in a matching state field, and reads its value on every call. Each literal
 * therefore has a default field, a key string and a cached State, and all three must change
 * together.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Opting in is required because liveLiteral, isLiveLiteralsEnabled and both annotations belong to
 * the runtime's internal API; the file annotation names the source file that the keys below
 * describe.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/Text.kt")
object `LiveLiterals$TextKt` {
    // Boolean literals
    private var `Boolean$param-enabled$fun-MainText`: Boolean = true
    private var `Boolean$param-enabled$fun-AdditionalText`: Boolean = true
    // String literals
    private var `String$arg-0$call-AdditionalText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`: String = "Додатковий текст"
    private var `String$arg-0$call-ButtonText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`: String = "Кнопка основна"
    /**
     * Same text as the HeadlineText default on the next line, yet kept under a separate key and
     * State, so a live edit to one leaves the other untouched.
     */
    private var `String$arg-0$call-HeadlineBoldText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`: String = "Заголовок екрану"
    private var `String$arg-0$call-HeadlineText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`: String = "Заголовок екрану"
    private var `String$arg-0$call-MainText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`: String = "Основний текст"
    private var `String$arg-0$call-SmallText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`: String = "Номер телефона"
    private var `String$arg-0$call-TitleText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`: String = "Назва тарифу / послуги / товару"

    // Each accessor returns the compiled literal unless live literals are enabled,
    // in which case the literal is served from a lazily created State.
    private var stateMainTextEnabled: State<Boolean>? = null
    /**
     * The annotation key must equal the string passed to liveLiteral below; both are the field
     * name with each dollar sign escaped, while the accessor name swaps hyphens for underscores.
     */
    @LiveLiteralInfo(key = "Boolean\$param-enabled\$fun-MainText", offset = 1980)
    fun `Boolean$param_enabled$fun_MainText`(): Boolean {
        // Fast path: no State is created or read here, so with live literals off the result is
        // exactly the field value, true.
        if (!isLiveLiteralsEnabled) return `Boolean$param-enabled$fun-MainText`
        // On the first enabled call, stateMainTextEnabled is null, so liveLiteral runs with the
        // key and true, also stores the returned State, and its value is read. Later calls skip
        // liveLiteral and read the stored State, so any value pushed into it appears on the next
        // read.
        return (stateMainTextEnabled ?: liveLiteral("Boolean\$param-enabled\$fun-MainText", `Boolean$param-enabled$fun-MainText`).also { stateMainTextEnabled = it }).value
    }
    /**
     * A separate cache for AdditionalText's flag; if both flags shared one State, a live edit to
     * one would change both.
     */
    private var stateAdditionalTextEnabled: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$param-enabled\$fun-AdditionalText", offset = 2554)
    fun `Boolean$param_enabled$fun_AdditionalText`(): Boolean {
        // If the flag turns off after a State was cached, this branch still returns the field
        // value and the cached State is simply not read.
        if (!isLiveLiteralsEnabled) return `Boolean$param-enabled$fun-AdditionalText`
        return (stateAdditionalTextEnabled ?: liveLiteral("Boolean\$param-enabled\$fun-AdditionalText", `Boolean$param-enabled$fun-AdditionalText`).also { stateAdditionalTextEnabled = it }).value
    }
    /**
     * Offsets rise from 3741 here to 4082 at SmallText, and the accessors are arranged by that
     * offset: HeadlineText, HeadlineBoldText, TitleText, MainText, AdditionalText, ButtonText,
     * SmallText.
     */
    private var stateHeadlineText: State<String>? = null
    /**
     * The key records where the literal sits: argument 0 of HeadlineText, inside Column, Surface
     * and MyAlrarelRedesignTheme in TextPreview. Moving or renaming any of those calls changes
     * the expected key.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-HeadlineText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", offset = 3741)
    fun `String$arg_0$call_HeadlineText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_TextPreview`(): String {
        if (!isLiveLiteralsEnabled) return `String$arg-0$call-HeadlineText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`
        // The State is typed State<String>, so the value read is the last String supplied for this
        // key, starting from the field's default.
        return (stateHeadlineText ?: liveLiteral("String\$arg-0\$call-HeadlineText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", `String$arg-0$call-HeadlineText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`).also { stateHeadlineText = it }).value
    }
    private var stateHeadlineBoldText: State<String>? = null
    /**
     * Offset 3801 is 60 past HeadlineText's 3741; it is the next literal in offset order, even
     * though its default text is identical.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-HeadlineBoldText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", offset = 3801)
    fun `String$arg_0$call_HeadlineBoldText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_TextPreview`(): String {
        if (!isLiveLiteralsEnabled) return `String$arg-0$call-HeadlineBoldText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`
        // The value passed to liveLiteral is used only on the call that creates the State; once
        // the State is cached, the field is no longer read on this path.
        return (stateHeadlineBoldText ?: liveLiteral("String\$arg-0\$call-HeadlineBoldText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", `String$arg-0$call-HeadlineBoldText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`).also { stateHeadlineBoldText = it }).value
    }
    /**
     * Cache for TitleText's preview string; like the others, it is written once in the also block
     * and read on every later enabled call.
     */
    private var stateTitleText: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-0\$call-TitleText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", offset = 3854)
    fun `String$arg_0$call_TitleText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_TextPreview`(): String {
        if (!isLiveLiteralsEnabled) return `String$arg-0$call-TitleText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`
        // Because the elvis operator binds before value, the State is created or reused first and
        // only then read, so a first call and later calls return the same kind of value.
        return (stateTitleText ?: liveLiteral("String\$arg-0\$call-TitleText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", `String$arg-0$call-TitleText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`).also { stateTitleText = it }).value
    }
    private var stateMainText: State<String>? = null
    /**
     * Offset 3921 places MainText's preview string after TitleText's at 3854, which is why this
     * accessor follows TitleText rather than the alphabetical field order.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", offset = 3921)
    fun `String$arg_0$call_MainText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_TextPreview`(): String {
        if (!isLiveLiteralsEnabled) return `String$arg-0$call-MainText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`
        return (stateMainText ?: liveLiteral("String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", `String$arg-0$call-MainText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`).also { stateMainText = it }).value
    }
    private var stateAdditionalText: State<String>? = null
    /**
     * AdditionalText's preview string uses a key distinct from the AdditionalText enabled flag at
     * offset 2554, so the flag and the string never share a State.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-AdditionalText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", offset = 3977)
    fun `String$arg_0$call_AdditionalText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_TextPreview`(): String {
        if (!isLiveLiteralsEnabled) return `String$arg-0$call-AdditionalText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`
        return (stateAdditionalText ?: liveLiteral("String\$arg-0\$call-AdditionalText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", `String$arg-0$call-AdditionalText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`).also { stateAdditionalText = it }).value
    }
    private var stateButtonText: State<String>? = null
    /**
     * Of the preview strings, only ButtonText's key names the ButtonText call; no enabled flag
     * exists for it in this object.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-ButtonText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", offset = 4031)
    fun `String$arg_0$call_ButtonText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_TextPreview`(): String {
        if (!isLiveLiteralsEnabled) return `String$arg-0$call-ButtonText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`
        return (stateButtonText ?: liveLiteral("String\$arg-0\$call-ButtonText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", `String$arg-0$call-ButtonText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`).also { stateButtonText = it }).value
    }
    private var stateSmallText: State<String>? = null
    /**
     * Highest offset, 4082. A new literal would need its own default field, nullable State cache,
     * annotated accessor and matching key, following the same pattern.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-SmallText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", offset = 4082)
    fun `String$arg_0$call_SmallText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_TextPreview`(): String {
        if (!isLiveLiteralsEnabled) return `String$arg-0$call-SmallText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`
        // The same lookup-or-create step as every accessor above: the elvis operator decides
        // whether liveLiteral runs, and also stores the result before value is read.
        return (stateSmallText ?: liveLiteral("String\$arg-0\$call-SmallText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-TextPreview", `String$arg-0$call-SmallText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-TextPreview`).also { stateSmallText = it }).value
    }
}
