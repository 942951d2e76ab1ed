/*
 * Keeps one literal value per entry for the Kotlin file named in the annotation, and lets each
 * value be replaced at run time through a Compose State. Every entry has three parts: a private
 * default field, a nullable State cache field, and a getter annotated with the entry's key. While
 * live literals are off, the getter returns the default. Once they are on, the first read creates
 * the State through liveLiteral with the key and the default, and every later read returns that
 * State's current value. The cache fields are the only fields that ever change, each at most from
 * null to a State. No getter reads another entry, so order matters only within a getter: the flag
 * check comes first, then the cache check, then the read.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of Button.kt; when live literals are enabled each value is read from a State that the tooling can update.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/Button.kt")
object `LiveLiterals$ButtonKt` {
    // Start of properties and methods in ButtonKt
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_Button$fun_ProfileButton`: Int = 140
    /**
     * Holds the State for the 140 above once one exists. It starts null and is filled on the first
     * read made while live literals are enabled. Nothing in this object sets it back to null or
     * replaces it afterwards.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_Button$fun_ProfileButton`: State<Int>? = null
    /**
     * This key and the string passed to liveLiteral below must match character for character.
     * Tooling that finds literals by the annotated key can only reach a State created under that
     * same key. Each dollar sign is escaped so the annotation stores it as written instead of
     * opening a string template.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-Button\$fun-ProfileButton", offset = 4255)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_Button$fun_ProfileButton`(): Int {
        // The flag is read on every call, before the cache. While it is off, no State is created,
        // the cache stays null, and the getter does nothing but return one field.
        if (!isLiveLiteralsEnabled) {
            // This path never looks at the cache. Suppose the flag was on, a State was created and
            // then changed to 150, and the flag is switched off. This line then returns 140 again,
            // and the State keeps 150 until the flag is back on.
            return `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_Button$fun_ProfileButton`
        }
        // Reading the var into a local lets Kotlin smart-cast it to non-null after the check
        // below, which a mutable property does not allow. The local also makes the null check and
        // the final read use the same reference.
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_Button$fun_ProfileButton`
        // Only the first enabled read takes this branch. Every later enabled read skips it and
        // goes straight to the cached State.
        if (state == null) {
            // The default 140 is handed to liveLiteral as the starting value for this key's State.
            // Until the tooling writes something else, state.value reads 140, the same as the
            // disabled path. So switching the flag on does not by itself change what callers see.
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-Button\$fun-ProfileButton", `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_Button$fun_ProfileButton`)
            // Storing the State here is what lets later reads skip liveLiteral. Without this
            // assignment, every enabled read would go through liveLiteral with the key again.
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_Button$fun_ProfileButton` = state
        }
        // Reading value during composition subscribes the caller to this State. If the tooling
        // writes a new number, for example 150, the composable that read it recomposes and gets
        // 150, while the 140 field stays as it was.
        return state.value
    }
    /**
     * The TariffActiveButton entry has default 140, the same value as the ProfileButton entry
     * above. Only the value matches: the keys differ, so each entry gets its own State, and an
     * edit to one leaves the other reading 140.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`: Int = 140
    /**
     * Cache for the TariffActiveButton State. Like every State field here, it stays null until
     * this getter's first read with live literals enabled.
     */
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`: State<Int>? = null
    /**
     * Apart from the key and the default, this annotation, both fields and the getter follow the
     * first entry exactly. An entry stays consistent only if all of these stay in step: the
     * default field, the State field, the key in the annotation, the same key in liveLiteral, and
     * the getter.
     */
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-ActionButton\$fun-TariffActiveButton", offset = 3293)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`(): Int {
        // The guard comes first here as in every getter. If the cache were checked before the
        // flag, a State cached earlier would keep supplying edited values after live literals were
        // turned off.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`
        if (state == null) {
            // This string repeats the annotated key for the TariffActiveButton size argument. The
            // two copies must stay identical, or the State created here would sit under a key the
            // annotation does not name.
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-ActionButton\$fun-TariffActiveButton", `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`)
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_TariffActiveButton` = state
        }
        // Returns whatever the State holds now. The 140 default only matters at the moment the
        // State is created, a few lines up.
        return state.value
    }
    /**
     * This SmallActiveButton entry is argument 0 of a size call, default 124. Argument 1 of the
     * same call is a separate entry further down, with 32. Reading both gives 124 and 32 as two
     * independent values.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`: Int = 124
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-ActionButton\$fun-SmallActiveButton", offset = 3068)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`(): Int {
        // The disabled path returns the 124 field unchanged. The getter returns a plain Int, and
        // the key places it as the receiver of a dp getter, so the dp conversion happens where the
        // value is used, not here.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`
        if (state == null) {
            // The 124 field is read here only while the cache is null. Once the State exists, this
            // entry's value comes from the State alone.
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-ActionButton\$fun-SmallActiveButton", `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`)
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_SmallActiveButton` = state
        }
        return state.value
    }
    /**
     * MiddleActiveButton argument 0, default 164. Its argument 1 entry further down is 32, the
     * same as SmallActiveButton's, yet the two keys keep two separate States.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`: Int = 164
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-ActionButton\$fun-MiddleActiveButton", offset = 2844)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`(): Int {
        // With live literals off, every call returns 164 and touches neither the cache nor
        // liveLiteral.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-ActionButton\$fun-MiddleActiveButton", `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`)
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton` = state
        }
        return state.value
    }
    /**
     * ExtraBigActiveButton argument 0, default 328, the largest argument 0 value in this object.
     * In order, the argument 0 defaults are 124, 164, 296 and 328 for Small, Middle, Big and
     * ExtraBig, and 140 for both Tariff and Profile.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`: Int = 328
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-ActionButton\$fun-ExtraBigActiveButton", offset = 3520)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`
        // For a given key, only the first enabled read gets here. The State it stores is held by
        // this object from then on, so an edited value remains in the State even when the
        // composable that read it leaves composition and comes back.
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-ActionButton\$fun-ExtraBigActiveButton", `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`)
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton` = state
        }
        return state.value
    }
    /**
     * BigActiveButton argument 0, default 296, which is 32 less than ExtraBig's 328. Both have 48
     * as their argument 1 further down.
     */
    private var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_BigActiveButton`: Int = 296
    private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_BigActiveButton`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-ActionButton\$fun-BigActiveButton", offset = 2619)
    fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_BigActiveButton`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_BigActiveButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_BigActiveButton`
        if (state == null) {
            // liveLiteral receives the BigActiveButton key and 296. The State it returns is stored
            // on the next line and reused by every later enabled read.
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-1\$call-ActionButton\$fun-BigActiveButton", `Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_BigActiveButton`)
            `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_1$call_ActionButton$fun_BigActiveButton` = state
        }
        return state.value
    }
    /**
     * ProfileButton argument 1, default 40. Together with the 140 at the top, this entry makes up
     * the 140 and 40 pair of one size call. An edit to either State changes only its own argument.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_Button$fun_ProfileButton`: Int = 40
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_Button$fun_ProfileButton`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-Button\$fun-ProfileButton", offset = 4263)
    fun `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_Button$fun_ProfileButton`(): Int {
        // Each getter checks the flag on its own. Reading the 140 and 40 pair while the flag is
        // off creates neither State.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_Button$fun_ProfileButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_Button$fun_ProfileButton`
        if (state == null) {
            // Worked trace of the first enabled read: the cache is null, so this creates the State
            // seeded with 40 and stores it. A second read finds the cache set and returns
            // state.value, which is 40 until an edit replaces it.
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-Button\$fun-ProfileButton", `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_Button$fun_ProfileButton`)
            `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_Button$fun_ProfileButton` = state
        }
        return state.value
    }
    /**
     * TariffActiveButton argument 1, default 48. ExtraBig and Big also default to 48 below. These
     * are three keys with three States, so editing one leaves the other two at 48.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`: Int = 48
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-ActionButton\$fun-TariffActiveButton", offset = 3301)
    fun `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-ActionButton\$fun-TariffActiveButton", `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_TariffActiveButton`)
            `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_TariffActiveButton` = state
        }
        return state.value
    }
    /**
     * SmallActiveButton argument 1, default 32. MiddleActiveButton's argument 1 is also 32, but
     * the two entries are kept apart by their keys.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`: Int = 32
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-ActionButton\$fun-SmallActiveButton", offset = 3076)
    fun `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-ActionButton\$fun-SmallActiveButton", `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_SmallActiveButton`)
            `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_SmallActiveButton` = state
        }
        return state.value
    }
    private var `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`: Int = 32
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-ActionButton\$fun-MiddleActiveButton", offset = 2852)
    fun `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`(): Int {
        // The disabled path returns 32 here and leaves the cache null, so nothing is created for
        // this key until the flag is on.
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-ActionButton\$fun-MiddleActiveButton", `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton`)
            `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_MiddleActiveButton` = state
        }
        return state.value
    }
    /**
     * ExtraBigActiveButton argument 1, default 48. Its argument 0 above is 328.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`: Int = 48
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-ActionButton\$fun-ExtraBigActiveButton", offset = 3528)
    fun `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-ActionButton\$fun-ExtraBigActiveButton", `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton`)
            `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_ExtraBigActiveButton` = state
        }
        return state.value
    }
    /**
     * BigActiveButton argument 1, default 48, the last Int entry. The order of entries in this
     * object has no effect, since no getter reads another entry's fields.
     */
    private var `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_BigActiveButton`: Int = 48
    private var `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_BigActiveButton`: State<Int>? = null
    @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-ActionButton\$fun-BigActiveButton", offset = 2627)
    fun `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_BigActiveButton`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_BigActiveButton`
        }
        var state = `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_BigActiveButton`
        if (state == null) {
            state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-size\$arg-1\$call-ActionButton\$fun-BigActiveButton", `Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_BigActiveButton`)
            `State$Int$$$this$call_$get_dp$$arg_1$call_size$arg_1$call_ActionButton$fun_BigActiveButton` = state
        }
        return state.value
    }
    /**
     * The key nests this string under ProfileButton inside the Column, Surface and
     * MyAlrarelRedesignTheme lambdas of ButtonPreview. Renaming any of those calls changes the
     * key.
     */
    private var `String$arg_2$call_ProfileButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: String = "Profile button"
    /**
     * State cache for the ProfileButton label in the preview. Ten entries have keys ending in
     * ButtonPreview: nine String labels and one Boolean. Each has its own cache like this one.
     */
    private var `State$String$arg_2$call_ProfileButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-2\$call-ProfileButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", offset = 6151)
    fun `String$arg_2$call_ProfileButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`(): String {
        // While live literals are off, the preview shows the stored label exactly as written
        // above.
        if (!isLiveLiteralsEnabled) {
            return `String$arg_2$call_ProfileButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        }
        var state = `State$String$arg_2$call_ProfileButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        if (state == null) {
            // The label's State starts at the stored label. A new String written by the tooling
            // replaces the whole label at once, and the preview picks it up when the reading
            // composable recomposes.
            state = liveLiteral("String\$arg-2\$call-ProfileButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", `String$arg_2$call_ProfileButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`)
            `State$String$arg_2$call_ProfileButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview` = state
        }
        return state.value
    }
    /**
     * Preview label for the TextActionButton call, default "TextButton". Its key follows the same
     * lambda path as the ProfileButton label and differs only in the name of the called function.
     */
    private var `String$arg_2$call_TextActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: String = "TextButton"
    private var `State$String$arg_2$call_TextActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-2\$call-TextActionButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", offset = 6223)
    fun `String$arg_2$call_TextActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_2$call_TextActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        }
        var state = `State$String$arg_2$call_TextActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        if (state == null) {
            // The first enabled read seeds this key's State with "TextButton".
            state = liveLiteral("String\$arg-2\$call-TextActionButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", `String$arg_2$call_TextActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`)
            `State$String$arg_2$call_TextActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview` = state
        }
        return state.value
    }
    /**
     * Argument 3 of the second ActionButton call in the preview, default false. The -1 after
     * ActionButton in the key keeps it apart from the first ActionButton call, whose key has no
     * suffix.
     */
    private var `Boolean$arg_3$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: Boolean = false
    private var `State$Boolean$arg_3$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$arg-3\$call-ActionButton-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", offset = 5706)
    fun `Boolean$arg_3$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            // Flag off returns false. Flag on with no edit also gives false, because the State
            // starts from this field.
            return `Boolean$arg_3$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        }
        var state = `State$Boolean$arg_3$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        if (state == null) {
            // This Boolean's State is separate from the five Boolean parameter defaults further
            // down, which all start at true and have their own keys. Flipping this one to true
            // through the tooling changes only this literal.
            state = liveLiteral("Boolean\$arg-3\$call-ActionButton-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", `Boolean$arg_3$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`)
            `State$Boolean$arg_3$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview` = state
        }
        return state.value
    }
    /**
     * Preview label passed as argument 2 to TariffActiveButton, default "TariffActiveButton".
     */
    private var `String$arg_2$call_TariffActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: String = "TariffActiveButton"
    private var `State$String$arg_2$call_TariffActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-2\$call-TariffActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", offset = 5996)
    fun `String$arg_2$call_TariffActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_2$call_TariffActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        }
        var state = `State$String$arg_2$call_TariffActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        if (state == null) {
            // The Tariff label State is created here once and then reused. A second enabled read
            // finds the cache set and skips this call.
            state = liveLiteral("String\$arg-2\$call-TariffActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", `String$arg_2$call_TariffActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`)
            `State$String$arg_2$call_TariffActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview` = state
        }
        return state.value
    }
    /**
     * Preview label passed as argument 2 to SmallActiveButton, default "SmallActiveButton".
     */
    private var `String$arg_2$call_SmallActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: String = "SmallActiveButton"
    private var `State$String$arg_2$call_SmallActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-2\$call-SmallActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", offset = 5919)
    fun `String$arg_2$call_SmallActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_2$call_SmallActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        }
        var state = `State$String$arg_2$call_SmallActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        if (state == null) {
            state = liveLiteral("String\$arg-2\$call-SmallActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", `String$arg_2$call_SmallActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`)
            `State$String$arg_2$call_SmallActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview` = state
        }
        return state.value
    }
    /**
     * Preview label for MiddleActiveButton, also argument 2 of its call. Each of the nine preview
     * labels sits at argument 2 of its own call.
     */
    private var `String$arg_2$call_MiddleActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: String = "MiddleActiveButton"
    private var `State$String$arg_2$call_MiddleActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-2\$call-MiddleActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", offset = 5842)
    fun `String$arg_2$call_MiddleActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_2$call_MiddleActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        }
        var state = `State$String$arg_2$call_MiddleActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        if (state == null) {
            state = liveLiteral("String\$arg-2\$call-MiddleActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", `String$arg_2$call_MiddleActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`)
            `State$String$arg_2$call_MiddleActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview` = state
        }
        return state.value
    }
    /**
     * Preview label for ExtraBigActiveButton, default "ExtraBigActiveButton", with its own key and
     * State.
     */
    private var `String$arg_2$call_ExtraBigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: String = "ExtraBigActiveButton"
    private var `State$String$arg_2$call_ExtraBigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-2\$call-ExtraBigActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", offset = 6076)
    fun `String$arg_2$call_ExtraBigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_2$call_ExtraBigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        }
        var state = `State$String$arg_2$call_ExtraBigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        if (state == null) {
            state = liveLiteral("String\$arg-2\$call-ExtraBigActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", `String$arg_2$call_ExtraBigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`)
            `State$String$arg_2$call_ExtraBigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview` = state
        }
        return state.value
    }
    /**
     * Preview label for BigActiveButton, default "BigActiveButton".
     */
    private var `String$arg_2$call_BigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: String = "BigActiveButton"
    private var `State$String$arg_2$call_BigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-2\$call-BigActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", offset = 5767)
    fun `String$arg_2$call_BigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_2$call_BigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        }
        var state = `State$String$arg_2$call_BigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        if (state == null) {
            state = liveLiteral("String\$arg-2\$call-BigActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", `String$arg_2$call_BigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`)
            `State$String$arg_2$call_BigActiveButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview` = state
        }
        return state.value
    }
    /**
     * Label of the second ActionButton call, default "Disabled". Its key path matches the false
     * Boolean entry's, with argument 2 instead of 3, so both literals belong to the same call.
     */
    private var `String$arg_2$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: String = "Disabled"
    private var `State$String$arg_2$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-2\$call-ActionButton-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", offset = 5685)
    fun `String$arg_2$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_2$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        }
        var state = `State$String$arg_2$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        if (state == null) {
            state = liveLiteral("String\$arg-2\$call-ActionButton-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", `String$arg_2$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`)
            `State$String$arg_2$call_ActionButton_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview` = state
        }
        return state.value
    }
    /**
     * Label of the first ActionButton call, default "Active". Its key has no numeric suffix, which
     * keeps it apart from the "Disabled" label of the ActionButton-1 call.
     */
    private var `String$arg_2$call_ActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: String = "Active"
    private var `State$String$arg_2$call_ActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`: State<String>? = null
    @LiveLiteralInfo(key = "String\$arg-2\$call-ActionButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", offset = 5625)
    fun `String$arg_2$call_ActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_2$call_ActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        }
        var state = `State$String$arg_2$call_ActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`
        if (state == null) {
            state = liveLiteral("String\$arg-2\$call-ActionButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-ButtonPreview", `String$arg_2$call_ActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview`)
            `State$String$arg_2$call_ActionButton$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_ButtonPreview` = state
        }
        return state.value
    }
    /**
     * Default of ProfileButton's text parameter. Keys of this form name only the parameter and its
     * function, with no call path, so this entry belongs to the parameter declaration, not to any
     * one call.
     */
    private var `String$param_text$fun_ProfileButton`: String = ""
    private var `State$String$param_text$fun_ProfileButton`: State<String>? = null
    @LiveLiteralInfo(key = "String\$param-text\$fun-ProfileButton", offset = 3664)
    fun `String$param_text$fun_ProfileButton`(): String {
        if (!isLiveLiteralsEnabled) {
            // With the flag off, this returns the declared default field directly, and no State
            // exists for this key.
            return `String$param_text$fun_ProfileButton`
        }
        var state = `State$String$param_text$fun_ProfileButton`
        if (state == null) {
            state = liveLiteral("String\$param-text\$fun-ProfileButton", `String$param_text$fun_ProfileButton`)
            `State$String$param_text$fun_ProfileButton` = state
        }
        return state.value
    }
    /**
     * Default of TextActionButton's text parameter. It is kept apart from the "TextButton" label
     * above, which is an argument of one preview call and has its own key.
     */
    private var `String$param_text$fun_TextActionButton`: String = ""
    private var `State$String$param_text$fun_TextActionButton`: State<String>? = null
    @LiveLiteralInfo(key = "String\$param-text\$fun-TextActionButton", offset = 4799)
    fun `String$param_text$fun_TextActionButton`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_text$fun_TextActionButton`
        }
        var state = `State$String$param_text$fun_TextActionButton`
        if (state == null) {
            state = liveLiteral("String\$param-text\$fun-TextActionButton", `String$param_text$fun_TextActionButton`)
            `State$String$param_text$fun_TextActionButton` = state
        }
        return state.value
    }
    /**
     * Default of ActionButton's enabled parameter, true. Worked trace: flag off gives true. Flag
     * on with the State edited to false gives false. Flag off again gives true once more, and the
     * State keeps false.
     */
    private var `Boolean$param_enabled$fun_ActionButton`: Boolean = true
    private var `State$Boolean$param_enabled$fun_ActionButton`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$param-enabled\$fun-ActionButton", offset = 1289)
    fun `Boolean$param_enabled$fun_ActionButton`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_enabled$fun_ActionButton`
        }
        var state = `State$Boolean$param_enabled$fun_ActionButton`
        if (state == null) {
            // This State is independent of the false literal used for the second ActionButton
            // call. That literal has a call-path key, and this one has a parameter key.
            state = liveLiteral("Boolean\$param-enabled\$fun-ActionButton", `Boolean$param_enabled$fun_ActionButton`)
            `State$Boolean$param_enabled$fun_ActionButton` = state
        }
        return state.value
    }
    /**
     * Default of TariffActiveButton's text parameter, under its own parameter key.
     */
    private var `String$param_text$fun_TariffActiveButton`: String = ""
    private var `State$String$param_text$fun_TariffActiveButton`: State<String>? = null
    @LiveLiteralInfo(key = "String\$param-text\$fun-TariffActiveButton", offset = 3217)
    fun `String$param_text$fun_TariffActiveButton`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_text$fun_TariffActiveButton`
        }
        var state = `State$String$param_text$fun_TariffActiveButton`
        if (state == null) {
            state = liveLiteral("String\$param-text\$fun-TariffActiveButton", `String$param_text$fun_TariffActiveButton`)
            `State$String$param_text$fun_TariffActiveButton` = state
        }
        return state.value
    }
    /**
     * Default of TariffActiveButton's enabled parameter, true, with its own State once created.
     */
    private var `Boolean$param_enabled$fun_TariffActiveButton`: Boolean = true
    private var `State$Boolean$param_enabled$fun_TariffActiveButton`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$param-enabled\$fun-TariffActiveButton", offset = 3244)
    fun `Boolean$param_enabled$fun_TariffActiveButton`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_enabled$fun_TariffActiveButton`
        }
        var state = `State$Boolean$param_enabled$fun_TariffActiveButton`
        if (state == null) {
            state = liveLiteral("Boolean\$param-enabled\$fun-TariffActiveButton", `Boolean$param_enabled$fun_TariffActiveButton`)
            `State$Boolean$param_enabled$fun_TariffActiveButton` = state
        }
        return state.value
    }
    /**
     * Default of SmallActiveButton's text parameter.
     */
    private var `String$param_text$fun_SmallActiveButton`: String = ""
    private var `State$String$param_text$fun_SmallActiveButton`: State<String>? = null
    @LiveLiteralInfo(key = "String\$param-text\$fun-SmallActiveButton", offset = 2992)
    fun `String$param_text$fun_SmallActiveButton`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_text$fun_SmallActiveButton`
        }
        var state = `State$String$param_text$fun_SmallActiveButton`
        if (state == null) {
            state = liveLiteral("String\$param-text\$fun-SmallActiveButton", `String$param_text$fun_SmallActiveButton`)
            `State$String$param_text$fun_SmallActiveButton` = state
        }
        return state.value
    }
    /**
     * Default of SmallActiveButton's enabled parameter, true. Editing it leaves the other four
     * enabled defaults at true.
     */
    private var `Boolean$param_enabled$fun_SmallActiveButton`: Boolean = true
    private var `State$Boolean$param_enabled$fun_SmallActiveButton`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$param-enabled\$fun-SmallActiveButton", offset = 3019)
    fun `Boolean$param_enabled$fun_SmallActiveButton`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_enabled$fun_SmallActiveButton`
        }
        var state = `State$Boolean$param_enabled$fun_SmallActiveButton`
        if (state == null) {
            state = liveLiteral("Boolean\$param-enabled\$fun-SmallActiveButton", `Boolean$param_enabled$fun_SmallActiveButton`)
            `State$Boolean$param_enabled$fun_SmallActiveButton` = state
        }
        return state.value
    }
    /**
     * Default of MiddleActiveButton's text parameter.
     */
    private var `String$param_text$fun_MiddleActiveButton`: String = ""
    private var `State$String$param_text$fun_MiddleActiveButton`: State<String>? = null
    @LiveLiteralInfo(key = "String\$param-text\$fun-MiddleActiveButton", offset = 2768)
    fun `String$param_text$fun_MiddleActiveButton`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_text$fun_MiddleActiveButton`
        }
        var state = `State$String$param_text$fun_MiddleActiveButton`
        if (state == null) {
            state = liveLiteral("String\$param-text\$fun-MiddleActiveButton", `String$param_text$fun_MiddleActiveButton`)
            `State$String$param_text$fun_MiddleActiveButton` = state
        }
        return state.value
    }
    /**
     * Default of MiddleActiveButton's enabled parameter, true.
     */
    private var `Boolean$param_enabled$fun_MiddleActiveButton`: Boolean = true
    private var `State$Boolean$param_enabled$fun_MiddleActiveButton`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$param-enabled\$fun-MiddleActiveButton", offset = 2795)
    fun `Boolean$param_enabled$fun_MiddleActiveButton`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_enabled$fun_MiddleActiveButton`
        }
        var state = `State$Boolean$param_enabled$fun_MiddleActiveButton`
        if (state == null) {
            state = liveLiteral("Boolean\$param-enabled\$fun-MiddleActiveButton", `Boolean$param_enabled$fun_MiddleActiveButton`)
            `State$Boolean$param_enabled$fun_MiddleActiveButton` = state
        }
        return state.value
    }
    /**
     * Default of ExtraBigActiveButton's text parameter.
     */
    private var `String$param_text$fun_ExtraBigActiveButton`: String = ""
    private var `State$String$param_text$fun_ExtraBigActiveButton`: State<String>? = null
    @LiveLiteralInfo(key = "String\$param-text\$fun-ExtraBigActiveButton", offset = 3444)
    fun `String$param_text$fun_ExtraBigActiveButton`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_text$fun_ExtraBigActiveButton`
        }
        var state = `State$String$param_text$fun_ExtraBigActiveButton`
        if (state == null) {
            state = liveLiteral("String\$param-text\$fun-ExtraBigActiveButton", `String$param_text$fun_ExtraBigActiveButton`)
            `State$String$param_text$fun_ExtraBigActiveButton` = state
        }
        return state.value
    }
    /**
     * Default of ExtraBigActiveButton's enabled parameter, true.
     */
    private var `Boolean$param_enabled$fun_ExtraBigActiveButton`: Boolean = true
    private var `State$Boolean$param_enabled$fun_ExtraBigActiveButton`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$param-enabled\$fun-ExtraBigActiveButton", offset = 3471)
    fun `Boolean$param_enabled$fun_ExtraBigActiveButton`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_enabled$fun_ExtraBigActiveButton`
        }
        var state = `State$Boolean$param_enabled$fun_ExtraBigActiveButton`
        if (state == null) {
            state = liveLiteral("Boolean\$param-enabled\$fun-ExtraBigActiveButton", `Boolean$param_enabled$fun_ExtraBigActiveButton`)
            `State$Boolean$param_enabled$fun_ExtraBigActiveButton` = state
        }
        return state.value
    }
    /**
     * Default of BigActiveButton's enabled parameter, true. It is declared before the matching
     * text entry, unlike the other buttons, which has no effect on results.
     */
    private var `Boolean$param_enabled$fun_BigActiveButton`: Boolean = true
    private var `State$Boolean$param_enabled$fun_BigActiveButton`: State<Boolean>? = null
    @LiveLiteralInfo(key = "Boolean\$param-enabled\$fun-BigActiveButton", offset = 2570)
    fun `Boolean$param_enabled$fun_BigActiveButton`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$param_enabled$fun_BigActiveButton`
        }
        var state = `State$Boolean$param_enabled$fun_BigActiveButton`
        if (state == null) {
            state = liveLiteral("Boolean\$param-enabled\$fun-BigActiveButton", `Boolean$param_enabled$fun_BigActiveButton`)
            `State$Boolean$param_enabled$fun_BigActiveButton` = state
        }
        return state.value
    }
    /**
     * Default of BigActiveButton's text parameter.
     */
    private var `String$param_text$fun_BigActiveButton`: String = ""
    private var `State$String$param_text$fun_BigActiveButton`: State<String>? = null
    @LiveLiteralInfo(key = "String\$param-text\$fun-BigActiveButton", offset = 2543)
    fun `String$param_text$fun_BigActiveButton`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_text$fun_BigActiveButton`
        }
        var state = `State$String$param_text$fun_BigActiveButton`
        if (state == null) {
            state = liveLiteral("String\$param-text\$fun-BigActiveButton", `String$param_text$fun_BigActiveButton`)
            `State$String$param_text$fun_BigActiveButton` = state
        }
        return state.value
    }
    /**
     * Default of ActionButton's text parameter, the last entry. Like every entry, it follows the
     * same check-flag, check-cache, read-State order.
     */
    private var `String$param_text$fun_ActionButton`: String = ""
    private var `State$String$param_text$fun_ActionButton`: State<String>? = null
    @LiveLiteralInfo(key = "String\$param-text\$fun-ActionButton", offset = 1262)
    fun `String$param_text$fun_ActionButton`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_text$fun_ActionButton`
        }
        var state = `State$String$param_text$fun_ActionButton`
        if (state == null) {
            // The key string passed here must stay identical to the one in this entry's
            // annotation, as for every entry in the object.
            state = liveLiteral("String\$param-text\$fun-ActionButton", `String$param_text$fun_ActionButton`)
            `State$String$param_text$fun_ActionButton` = state
        }
        return state.value
    }
    // End of properties and methods in ButtonKt
}
