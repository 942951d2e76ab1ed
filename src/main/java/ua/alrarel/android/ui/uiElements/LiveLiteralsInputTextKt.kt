/*
 * Supplies fixed values for the input-text composables (Boolean flags, Int sizes, a mask Char and
 * Strings), with one getter per value, so each can be read as a plain constant or as a Compose
 * State. Every getter first checks isLiveLiteralsEnabled. When it is false, the getter returns its
 * private Default field. When it is true, the getter fetches a State from liveLiteral under its
 * own key, caches it in its private State field and returns that State's value. Each value
 * therefore owns a Default/State field pair, and the State half stays null until its getter runs
 * with live literals enabled.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Singleton object, so every Default and State field below is one process-wide copy shared by all
 * callers. The opt-ins permit the internal Compose runtime calls used here. The file-info
 * annotation records which source file these values belong to.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/InputText.kt")
object `LiveLiterals$InputTextKt` {
  // Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-isFocused$delegate$fun-InputText
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-isFocused\$delegate\$fun-InputText", offset = 2629)
  fun `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_isFocused$delegate$fun_InputText`(): Boolean {
    // Fast path: with live literals off, the getter returns the plain default and creates no
    // State, so isFocusedInputTextState stays null. Here that yields false.
    if (!isLiveLiteralsEnabled) {
      return isFocusedInputTextDefault
    }
    // The field is copied into a local because Kotlin cannot smart-cast a mutable property. The
    // local lets the null check below narrow it, so the final read needs no !! and sees the same
    // reference that was checked.
    var state = isFocusedInputTextState
    // Null means this getter has not yet run with live literals on. Once the field is set, this
    // branch is skipped and later calls reuse the cached State instead of calling liveLiteral
    // again.
    if (state == null) {
      // liveLiteral receives the key and the default as the starting value and returns a
      // State<Boolean>. This key text matches the @LiveLiteralInfo key character for character;
      // keep the two identical when editing either one.
      state = liveLiteral("Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-isFocused\$delegate\$fun-InputText", isFocusedInputTextDefault)
      // Storing the State in the field is what makes the lookup happen once. Without it, every
      // call would go back to liveLiteral.
      isFocusedInputTextState = state
    }
    // Reading State.value during composition registers the caller as a reader, so a composable
    // using this getter recomposes when the value changes. Until a change, it reads the seeded
    // false.
    return state.value
  }

  // Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-isFocused$delegate$fun-SearchInputText
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-isFocused\$delegate\$fun-SearchInputText", offset = 9433)
  fun `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_isFocused$delegate$fun_SearchInputText`(): Boolean {
    // Same default-or-State pattern for the SearchInputText focus flag. With live literals off, it
    // returns false from isFocusedSearchInputTextDefault.
    if (!isLiveLiteralsEnabled) {
      return isFocusedSearchInputTextDefault
    }
    var state = isFocusedSearchInputTextState
    if (state == null) {
      // The key differs from the InputText focus key only in its final function name, so the two
      // flags get separate State objects even though both start at false.
      state = liveLiteral("Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-isFocused\$delegate\$fun-SearchInputText", isFocusedSearchInputTextDefault)
      isFocusedSearchInputTextState = state
    }
    return state.value
  }

  // Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-passwordVisible$delegate$fun-PasswordInputText
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-passwordVisible\$delegate\$fun-PasswordInputText", offset = 8220)
  fun `Boolean$arg_0$call_mutableStateOf$fun_$anonymous$$arg_0$call_remember$val_passwordVisible$delegate$fun_PasswordInputText`(): Boolean {
    // Password-visibility flag for PasswordInputText. With live literals off, it returns false
    // straight from the default field.
    if (!isLiveLiteralsEnabled) {
      return isPasswordVisiblePasswordInputTextDefault
    }
    var state = isPasswordVisiblePasswordInputTextState
    if (state == null) {
      // The State is typed Boolean because the default passed as its seed is Boolean. The first
      // call with live literals on yields a State holding false.
      state = liveLiteral("Boolean\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-passwordVisible\$delegate\$fun-PasswordInputText", isPasswordVisiblePasswordInputTextDefault)
      isPasswordVisiblePasswordInputTextState = state
    }
    // Returns the current State value, which starts at false and follows any later change made
    // under this key.
    return state.value
  }

  // Boolean$arg-17$call-TextField$fun-$anonymous$$arg-3$call-Column$fun-ChangePersonalDataInput
  @LiveLiteralInfo(key = "Boolean\$arg-17\$call-TextField\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ChangePersonalDataInput", offset = 12746)
  fun `Boolean$arg_17$call_TextField$fun_$anonymous$$arg_3$call_Column$fun_ChangePersonalDataInput`(): Boolean {
    // With live literals off, this returns false. The InputText getter for the same TextField
    // argument position (arg-17) defaults to true, and the two keys differ only in the trailing
    // function name.
    if (!isLiveLiteralsEnabled) {
      return isTextFieldEnabledChangePersonalDataInputDefault
    }
    var state = isTextFieldEnabledChangePersonalDataInputState
    if (state == null) {
      // The seed is false, so a fresh State for ChangePersonalDataInput starts false, while the
      // InputText one below starts true.
      state = liveLiteral("Boolean\$arg-17\$call-TextField\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ChangePersonalDataInput", isTextFieldEnabledChangePersonalDataInputDefault)
      isTextFieldEnabledChangePersonalDataInputState = state
    }
    return state.value
  }

  // Boolean$arg-17$call-TextField$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "Boolean\$arg-17\$call-TextField\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 5225)
  fun `Boolean$arg_17$call_TextField$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): Boolean {
    // With live literals off, this returns true. It is one of the few Boolean defaults here that
    // is true.
    if (!isLiveLiteralsEnabled) {
      return isTextFieldEnabledInputTextDefault
    }
    var state = isTextFieldEnabledInputTextState
    if (state == null) {
      // The State is created with true as its starting value and cached in
      // isTextFieldEnabledInputTextState.
      state = liveLiteral("Boolean\$arg-17\$call-TextField\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", isTextFieldEnabledInputTextDefault)
      isTextFieldEnabledInputTextState = state
    }
    return state.value
  }

  // Boolean$arg-3$call-InputText-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-InputTextPreview
  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-InputText-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", offset = 14539)
  fun `Boolean$arg_3$call_InputText_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_InputTextPreview`(): Boolean {
    // Boolean used in the preview function. The key points at argument 3 of the call marked
    // InputText-1, and with live literals off it returns false.
    if (!isLiveLiteralsEnabled) {
      return isInputTextOneInPreviewDefault
    }
    var state = isInputTextOneInPreviewState
    if (state == null) {
      // The key carries the InputText-1 suffix. The getter below differs only by the -3 suffix, so
      // each call site has its own State.
      state = liveLiteral("Boolean\$arg-3\$call-InputText-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", isInputTextOneInPreviewDefault)
      isInputTextOneInPreviewState = state
    }
    return state.value
  }

  // Boolean$arg-3$call-InputText-3$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-InputTextPreview
  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-InputText-3\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", offset = 14966)
  fun `Boolean$arg_3$call_InputText_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_InputTextPreview`(): Boolean {
    // Same as the InputText-1 preview flag, but keyed to the call marked InputText-3. It returns
    // false when live literals are off.
    if (!isLiveLiteralsEnabled) {
      return isInputTextThreeInPreviewDefault
    }
    var state = isInputTextThreeInPreviewState
    if (state == null) {
      // Seeded with false; it is cached independently of isInputTextOneInPreviewState.
      state = liveLiteral("Boolean\$arg-3\$call-InputText-3\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", isInputTextThreeInPreviewDefault)
      isInputTextThreeInPreviewState = state
    }
    return state.value
  }

  // Boolean$param-enabled$fun-InputText
  @LiveLiteralInfo(key = "Boolean\$param-enabled\$fun-InputText", offset = 2316)
  fun `Boolean$param_enabled$fun_InputText`(): Boolean {
    // Keyed to the enabled parameter of InputText itself rather than a call inside it. With live
    // literals off, it returns true.
    if (!isLiveLiteralsEnabled) {
      return isEnabledInputTextDefault
    }
    var state = isEnabledInputTextState
    if (state == null) {
      // The short key (param-enabled plus function name) still has to match the annotation
      // exactly.
      state = liveLiteral("Boolean\$param-enabled\$fun-InputText", isEnabledInputTextDefault)
      isEnabledInputTextState = state
    }
    // Returns the State's value, which starts at true after the first call with live literals on.
    return state.value
  }

  // Char$arg-0$call-$init$$else$if$val-tmp0_visualTransformation$fun-PasswordInputText
  @LiveLiteralInfo(key = "Char\$arg-0\$call-\$init\$\$else\$if\$val-tmp0_visualTransformation\$fun-PasswordInputText", offset = 8519)
  fun `Char$arg_0$call_$init$$else$if$val_tmp0_visualTransformation$fun_PasswordInputText`(): Char {
    // Char value for PasswordInputText, returned from passwordMaskCharPasswordInputTextDefault
    // when live literals are off.
    if (!isLiveLiteralsEnabled) {
      return passwordMaskCharPasswordInputTextDefault
    }
    var state = passwordMaskCharPasswordInputTextState
    if (state == null) {
      // Same pattern with a State<Char>. Only the value type differs from the Boolean getters.
      state = liveLiteral("Char\$arg-0\$call-\$init\$\$else\$if\$val-tmp0_visualTransformation\$fun-PasswordInputText", passwordMaskCharPasswordInputTextDefault)
      passwordMaskCharPasswordInputTextState = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-21$call-TextField$fun-SearchInputText
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-21\$call-TextField\$fun-SearchInputText", offset = 10813)
  fun `Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_21$call_TextField$fun_SearchInputText`(): Int {
    // Returns a raw Int, not a Dp. The key mentions a dp conversion, so any unit conversion
    // happens at the caller. With live literals off, it returns 100.
    if (!isLiveLiteralsEnabled) {
      return cornerRadiusSearchInputTextDefault
    }
    var state = cornerRadiusSearchInputTextState
    if (state == null) {
      // A fresh State starts at 100. A later change under this key flows to the caller through
      // state.value.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-RoundedCornerShape\$arg-21\$call-TextField\$fun-SearchInputText", cornerRadiusSearchInputTextDefault)
      cornerRadiusSearchInputTextState = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-border$arg-2$call-TextField$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-border\$arg-2\$call-TextField\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 4013)
  fun `Int$$$this$call_$get_dp$$arg_0$call_border$arg_2$call_TextField$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): Int {
    // Int keyed to a border inside InputText's TextField. With live literals off, it returns 1.
    if (!isLiveLiteralsEnabled) {
      return borderWidthInputTextDefault
    }
    var state = borderWidthInputTextState
    if (state == null) {
      // Seeded with 1 and cached in borderWidthInputTextState.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-border\$arg-2\$call-TextField\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", borderWidthInputTextDefault)
      borderWidthInputTextState = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-height$arg-0$call-Row$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 3256)
  fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): Int {
    // Int keyed to a height on the first Row inside InputText. With live literals off, it returns
    // 14.
    if (!isLiveLiteralsEnabled) {
      return rowHeightInputTextDefault
    }
    var state = rowHeightInputTextState
    if (state == null) {
      // Starts at 14. The Row-1 getter below also starts at 14 but keeps its own State.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", rowHeightInputTextDefault)
      rowHeightInputTextState = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-height$arg-0$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 6680)
  fun `Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): Int {
    // Same value as the getter above (14) but keyed to Row-1, so the two can hold different values
    // once live literals are on.
    if (!isLiveLiteralsEnabled) {
      return rowHeightOneInputTextDefault
    }
    var state = rowHeightOneInputTextState
    if (state == null) {
      // Seeded with 14 under the Row-1 key.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$arg-0\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", rowHeightOneInputTextDefault)
      rowHeightOneInputTextState = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-height$arg-0$call-Row$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-height\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 3210)
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_height$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): Int {
    // Int keyed to argument 0 of a padding call on the first Row. With live literals off, it
    // returns 16.
    if (!isLiveLiteralsEnabled) {
      return rowPaddingInputTextDefault
    }
    var state = rowPaddingInputTextState
    if (state == null) {
      // Starts at 16. The Row-1 padding getter below shares the value but not the State.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-height\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", rowPaddingInputTextDefault)
      rowPaddingInputTextState = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-height$arg-0$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-height\$arg-0\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 6641)
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$$$this$call_height$arg_0$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): Int {
    // Argument 0 of the Row-1 padding call. With live literals off, it returns 16.
    if (!isLiveLiteralsEnabled) {
      return rowPaddingOneInputTextDefault
    }
    var state = rowPaddingOneInputTextState
    if (state == null) {
      // Seeded with 16 and cached in rowPaddingOneInputTextState.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$\$\$this\$call-height\$arg-0\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", rowPaddingOneInputTextDefault)
      rowPaddingOneInputTextState = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-height$arg-0$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-height\$arg-0\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 6654)
  fun `Int$$$this$call_$get_dp$$arg_1$call_padding$$$this$call_height$arg_0$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): Int {
    // Argument 1 of the Row-1 padding call. With live literals off, it returns 4.
    if (!isLiveLiteralsEnabled) {
      return rowPaddingArg1OneInputTextDefault
    }
    var state = rowPaddingArg1OneInputTextState
    if (state == null) {
      // Starts at 4. Only the arg-1 segment of the key separates it from the arg-0 getter above.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$\$\$this\$call-height\$arg-0\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", rowPaddingArg1OneInputTextDefault)
      rowPaddingArg1OneInputTextState = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-3$call-padding$$$this$call-height$arg-0$call-Row$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$\$\$this\$call-height\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 3226)
  fun `Int$$$this$call_$get_dp$$arg_3$call_padding$$$this$call_height$arg_0$call_Row$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): Int {
    // Argument 3 of the first Row's padding call. With live literals off, it returns 4.
    if (!isLiveLiteralsEnabled) {
      return rowPaddingArg3InputTextDefault
    }
    var state = rowPaddingArg3InputTextState
    if (state == null) {
      // Seeded with 4. Its key names arg-3 on Row rather than arg-1 on Row-1.
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$\$\$this\$call-height\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", rowPaddingArg3InputTextDefault)
      rowPaddingArg3InputTextState = state
    }
    return state.value
  }

  // String$arg-0$call-invoke$else$when$branch$if$fun-$anonymous$$arg-0$call-IconButton$fun-$anonymous$$arg-9$call-TextField$fun-SearchInputText
  @LiveLiteralInfo(key = "String\$arg-0\$call-invoke\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-IconButton\$fun-\$anonymous\$\$arg-9\$call-TextField\$fun-SearchInputText", offset = 10529)
  fun `String$arg_0$call_invoke$else$when$branch$if$fun_$anonymous$$arg_0$call_IconButton$fun_$anonymous$$arg_9$call_TextField$fun_SearchInputText`(): String {
    // String for the first when-branch inside SearchInputText's IconButton lambda. With live
    // literals off, it returns searchInputTextFirstBranchDefault.
    if (!isLiveLiteralsEnabled) {
      return searchInputTextFirstBranchDefault
    }
    var state = searchInputTextFirstBranchState
    if (state == null) {
      // The key contains when; the key of the getter below contains when-1, and that suffix is all
      // that keeps the two States apart.
      state = liveLiteral("String\$arg-0\$call-invoke\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-IconButton\$fun-\$anonymous\$\$arg-9\$call-TextField\$fun-SearchInputText", searchInputTextFirstBranchDefault)
      searchInputTextFirstBranchState = state
    }
    return state.value
  }

  // String$arg-0$call-invoke$else$when-1$branch$if$fun-$anonymous$$arg-0$call-IconButton$fun-$anonymous$$arg-9$call-TextField$fun-SearchInputText
  @LiveLiteralInfo(key = "String\$arg-0\$call-invoke\$else\$when-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-IconButton\$fun-\$anonymous\$\$arg-9\$call-TextField\$fun-SearchInputText", offset = 10576)
  fun `String$arg_0$call_invoke$else$when_1$branch$if$fun_$anonymous$$arg_0$call_IconButton$fun_$anonymous$$arg_9$call_TextField$fun_SearchInputText`(): String {
    // String for the second when in the same IconButton lambda. With live literals off, it returns
    // searchInputTextSecondBranchDefault.
    if (!isLiveLiteralsEnabled) {
      return searchInputTextSecondBranchDefault
    }
    var state = searchInputTextSecondBranchState
    if (state == null) {
      // Cached under the when-1 key, separate from the first-branch State.
      state = liveLiteral("String\$arg-0\$call-invoke\$else\$when-1\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-IconButton\$fun-\$anonymous\$\$arg-9\$call-TextField\$fun-SearchInputText", searchInputTextSecondBranchDefault)
      searchInputTextSecondBranchState = state
    }
    return state.value
  }

  // String$arg-1$call-$init$$arg-1$call-InputText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-InputTextPreview
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-1\$call-InputText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", offset = 14454)
  fun `String$arg_1$call_$init$$arg_1$call_InputText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_InputTextPreview`(): String {
    // Preview string passed to the first InputText call. With live literals off, it returns
    // "Text".
    if (!isLiveLiteralsEnabled) {
      return inputTextPreviewTextDefault
    }
    var state = inputTextPreviewTextState
    if (state == null) {
      // A fresh State starts at "Text"; each later read returns the current value.
      state = liveLiteral("String\$arg-1\$call-\$init\$\$arg-1\$call-InputText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", inputTextPreviewTextDefault)
      inputTextPreviewTextState = state
    }
    return state.value
  }

  // String$arg-1$call-$init$$arg-1$call-InputText-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-InputTextPreview
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-1\$call-InputText-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", offset = 14520)
  fun `String$arg_1$call_$init$$arg_1$call_InputText_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_InputTextPreview`(): String {
    // Preview string for the InputText-1 call. With live literals off, it returns "Text1".
    if (!isLiveLiteralsEnabled) {
      return inputTextPreviewText1Default
    }
    var state = inputTextPreviewText1State
    if (state == null) {
      // Seeded with "Text1" and cached in inputTextPreviewText1State.
      state = liveLiteral("String\$arg-1\$call-\$init\$\$arg-1\$call-InputText-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", inputTextPreviewText1Default)
      inputTextPreviewText1State = state
    }
    return state.value
  }

  // String$arg-1$call-$init$$arg-1$call-InputText-2$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-InputTextPreview
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-1\$call-InputText-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", offset = 14625)
  fun `String$arg_1$call_$init$$arg_1$call_InputText_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_InputTextPreview`(): String {
    // Preview string for the InputText-2 call. With live literals off, it returns "Text2".
    if (!isLiveLiteralsEnabled) {
      return inputTextPreviewText2Default
    }
    var state = inputTextPreviewText2State
    if (state == null) {
      // Seeded with "Text2".
      state = liveLiteral("String\$arg-1\$call-\$init\$\$arg-1\$call-InputText-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", inputTextPreviewText2Default)
      inputTextPreviewText2State = state
    }
    return state.value
  }

  // String$arg-1$call-$init$$arg-1$call-InputText-3$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-InputTextPreview
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-1\$call-InputText-3\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", offset = 14927)
  fun `String$arg_1$call_$init$$arg_1$call_InputText_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_InputTextPreview`(): String {
    // Preview string for the InputText-3 call. With live literals off, it returns "Text3".
    if (!isLiveLiteralsEnabled) {
      return inputTextPreviewText3Default
    }
    var state = inputTextPreviewText3State
    if (state == null) {
      // Seeded with "Text3". The four preview-text getters differ only in the numeric suffix of
      // their keys.
      state = liveLiteral("String\$arg-1\$call-\$init\$\$arg-1\$call-InputText-3\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", inputTextPreviewText3Default)
      inputTextPreviewText3State = state
    }
    return state.value
  }

  // String$arg-1$call-$init$$arg-1$call-PasswordInputText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-InputTextPreview
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-1\$call-PasswordInputText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", offset = 15274)
  fun `String$arg_1$call_$init$$arg_1$call_PasswordInputText$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_InputTextPreview`(): String {
    // Preview string for the PasswordInputText call. With live literals off, it returns
    // "Password".
    if (!isLiveLiteralsEnabled) {
      return passwordInputTextPreviewTextDefault
    }
    var state = passwordInputTextPreviewTextState
    if (state == null) {
      // Starts at "Password" and is cached in passwordInputTextPreviewTextState.
      state = liveLiteral("String\$arg-1\$call-\$init\$\$arg-1\$call-PasswordInputText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", passwordInputTextPreviewTextDefault)
      passwordInputTextPreviewTextState = state
    }
    return state.value
  }

  // String$arg-1$call-Icon$fun-$anonymous$$arg-5$call-IconButton$fun-$anonymous$$arg-6$call-InputText-2$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-InputTextPreview
  @LiveLiteralInfo(key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-6\$call-InputText-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", offset = 14778)
  fun `String$arg_1$call_Icon$fun_$anonymous$$arg_5$call_IconButton$fun_$anonymous$$arg_6$call_InputText_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_InputTextPreview`(): String {
    // String for the Icon inside the IconButton of the InputText-2 preview call. With live
    // literals off, it returns the matching default field.
    if (!isLiveLiteralsEnabled) {
      return inputTextTwoPreviewIconTextDefault
    }
    var state = inputTextTwoPreviewIconTextState
    if (state == null) {
      // Its key differs from the InputText-3 icon key below only in the call suffix.
      state = liveLiteral("String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-6\$call-InputText-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", inputTextTwoPreviewIconTextDefault)
      inputTextTwoPreviewIconTextState = state
    }
    return state.value
  }

  // String$arg-1$call-Icon$fun-$anonymous$$arg-5$call-IconButton$fun-$anonymous$$arg-6$call-InputText-3$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-7$call-Surface$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-InputTextPreview
  @LiveLiteralInfo(key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-6\$call-InputText-3\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", offset = 15117)
  fun `String$arg_1$call_Icon$fun_$anonymous$$arg_5$call_IconButton$fun_$anonymous$$arg_6$call_InputText_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_7$call_Surface$fun_$anonymous$$arg_1$call_MyAlrarelRedesignTheme$fun_InputTextPreview`(): String {
    // Same role as the getter above, for the InputText-3 preview call.
    if (!isLiveLiteralsEnabled) {
      return inputTextThreePreviewIconTextDefault
    }
    var state = inputTextThreePreviewIconTextState
    if (state == null) {
      // Cached separately in inputTextThreePreviewIconTextState.
      state = liveLiteral("String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-6\$call-InputText-3\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-7\$call-Surface\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-InputTextPreview", inputTextThreePreviewIconTextDefault)
      inputTextThreePreviewIconTextState = state
    }
    return state.value
  }

  // String$arg-1$call-Icon$fun-$anonymous$$arg-5$call-IconButton$fun-$anonymous$$arg-9$call-TextField$fun-SearchInputText
  @LiveLiteralInfo(key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-9\$call-TextField\$fun-SearchInputText", offset = 10732)
  fun `String$arg_1$call_Icon$fun_$anonymous$$arg_5$call_IconButton$fun_$anonymous$$arg_9$call_TextField$fun_SearchInputText`(): String {
    // String for the Icon inside SearchInputText's IconButton (TextField argument 9). With live
    // literals off, it returns searchInputTextIconTextDefault.
    if (!isLiveLiteralsEnabled) {
      return searchInputTextIconTextDefault
    }
    var state = searchInputTextIconTextState
    if (state == null) {
      // The key names arg-9 of TextField. The leading-icon getter further down names arg-8, which
      // keeps the two apart.
      state = liveLiteral("String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-9\$call-TextField\$fun-SearchInputText", searchInputTextIconTextDefault)
      searchInputTextIconTextState = state
    }
    return state.value
  }

  // String$arg-1$call-Icon$fun-$anonymous$$arg-5$call-IconButton$fun-$anonymous$$else$if$val-tmp1_trailingIcon$fun-PasswordInputText
  @LiveLiteralInfo(key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$else\$if\$val-tmp1_trailingIcon\$fun-PasswordInputText", offset = 9114)
  fun `String$arg_1$call_Icon$fun_$anonymous$$arg_5$call_IconButton$fun_$anonymous$$else$if$val_tmp1_trailingIcon$fun_PasswordInputText`(): String {
    // String for the Icon in PasswordInputText's trailing-icon IconButton. With live literals off,
    // it returns the matching default field.
    if (!isLiveLiteralsEnabled) {
      return passwordInputTextTrailingIconTextDefault
    }
    var state = passwordInputTextTrailingIconTextState
    if (state == null) {
      // The key includes the else branch of an if, so this value belongs to that branch only.
      state = liveLiteral("String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$else\$if\$val-tmp1_trailingIcon\$fun-PasswordInputText", passwordInputTextTrailingIconTextDefault)
      passwordInputTextTrailingIconTextState = state
    }
    return state.value
  }

  // String$arg-1$call-Icon$fun-$anonymous$$arg-8$call-TextField$fun-SearchInputText
  @LiveLiteralInfo(key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-8\$call-TextField\$fun-SearchInputText", offset = 10344)
  fun `String$arg_1$call_Icon$fun_$anonymous$$arg_8$call_TextField$fun_SearchInputText`(): String {
    // String for the Icon passed as TextField argument 8 in SearchInputText. With live literals
    // off, it returns searchInputTextLeadingIconTextDefault.
    if (!isLiveLiteralsEnabled) {
      return searchInputTextLeadingIconTextDefault
    }
    var state = searchInputTextLeadingIconTextState
    if (state == null) {
      // Seeded from the default field and cached in searchInputTextLeadingIconTextState.
      state = liveLiteral("String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-8\$call-TextField\$fun-SearchInputText", searchInputTextLeadingIconTextDefault)
      searchInputTextLeadingIconTextState = state
    }
    return state.value
  }

  // String$arg-1$call-Image$fun-$anonymous$$arg-5$call-IconButton$fun-$anonymous$$arg-6$call-InputText$fun-PhoneInputText
  @LiveLiteralInfo(key = "String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-6\$call-InputText\$fun-PhoneInputText", offset = 7707)
  fun `String$arg_1$call_Image$fun_$anonymous$$arg_5$call_IconButton$fun_$anonymous$$arg_6$call_InputText$fun_PhoneInputText`(): String {
    // String for the Image inside the IconButton that PhoneInputText passes to InputText. With
    // live literals off, it returns phoneInputTextIconImageDefault.
    if (!isLiveLiteralsEnabled) {
      return phoneInputTextIconImageDefault
    }
    var state = phoneInputTextIconImageState
    if (state == null) {
      // The key ends in PhoneInputText even though it runs through an InputText call, so it is
      // tied to that outer function.
      state = liveLiteral("String\$arg-1\$call-Image\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-6\$call-InputText\$fun-PhoneInputText", phoneInputTextIconImageDefault)
      phoneInputTextIconImageState = state
    }
    return state.value
  }

  // String$branch$when$arg-0$call-SmallText$branch$if$fun-$anonymous$$arg-3$call-Column$fun-ChangePersonalDataInput
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-0\$call-SmallText\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ChangePersonalDataInput", offset = 14087)
  fun `String$branch$when$arg_0$call_SmallText$branch$if$fun_$anonymous$$arg_3$call_Column$fun_ChangePersonalDataInput`(): String {
    // String for the SmallText call in a when-branch of ChangePersonalDataInput. With live
    // literals off, it returns changePersonalDataSmallTextDefault.
    if (!isLiveLiteralsEnabled) {
      return changePersonalDataSmallTextDefault
    }
    var state = changePersonalDataSmallTextState
    if (state == null) {
      // Seeded from the default field and cached on first use.
      state = liveLiteral("String\$branch\$when\$arg-0\$call-SmallText\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-ChangePersonalDataInput", changePersonalDataSmallTextDefault)
      changePersonalDataSmallTextState = state
    }
    return state.value
  }

  // String$branch$when$arg-0$call-Text$branch$if$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "String\$branch\$when\$arg-0\$call-Text\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 6804)
  fun `String$branch$when$arg_0$call_Text$branch$if$fun_$anonymous$$arg_3$call_Row_1$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): String {
    // String for the Text call in a when-branch under Row-1 in InputText. With live literals off,
    // it returns inputTextRowTextDefault.
    if (!isLiveLiteralsEnabled) {
      return inputTextRowTextDefault
    }
    var state = inputTextRowTextState
    if (state == null) {
      // The key names Row-1, so this value is separate from the Row-keyed text getter below.
      state = liveLiteral("String\$branch\$when\$arg-0\$call-Text\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", inputTextRowTextDefault)
      inputTextRowTextState = state
    }
    return state.value
  }

  // String$branch$when$val-tmp2_text$branch$if$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "String\$branch\$when\$val-tmp2_text\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 3474)
  fun `String$branch$when$val_tmp2_text$branch$if$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): String {
    // String for the tmp2_text value in a when-branch under the first Row in InputText. With live
    // literals off, it returns inputTextRowValueTextDefault.
    if (!isLiveLiteralsEnabled) {
      return inputTextRowValueTextDefault
    }
    var state = inputTextRowValueTextState
    if (state == null) {
      // Seeded from the default field and cached in inputTextRowValueTextState.
      state = liveLiteral("String\$branch\$when\$val-tmp2_text\$branch\$if\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", inputTextRowValueTextDefault)
      inputTextRowValueTextState = state
    }
    return state.value
  }

  // String$branch$when$val-tmp2_text$fun-$anonymous$$branch$if$arg-6$call-TextField$fun-$anonymous$$arg-3$call-Column$fun-InputText
  @LiveLiteralInfo(key = "String\$branch\$when\$val-tmp2_text\$fun-\$anonymous\$\$branch\$if\$arg-6\$call-TextField\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", offset = 4387)
  fun `String$branch$when$val_tmp2_text$fun_$anonymous$$branch$if$arg_6$call_TextField$fun_$anonymous$$arg_3$call_Column$fun_InputText`(): String {
    // String for tmp2_text inside the lambda passed as TextField argument 6 in InputText. With
    // live literals off, it returns inputTextFieldValueTextDefault.
    if (!isLiveLiteralsEnabled) {
      return inputTextFieldValueTextDefault
    }
    var state = inputTextFieldValueTextState
    if (state == null) {
      // The SearchInputText getter below has the same key shape but ends in SearchInputText, so
      // the two get separate States.
      state = liveLiteral("String\$branch\$when\$val-tmp2_text\$fun-\$anonymous\$\$branch\$if\$arg-6\$call-TextField\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-InputText", inputTextFieldValueTextDefault)
      inputTextFieldValueTextState = state
    }
    return state.value
  }

  // String$branch$when$val-tmp2_text$fun-$anonymous$$branch$if$arg-6$call-TextField$fun-SearchInputText
  @LiveLiteralInfo(key = "String\$branch\$when\$val-tmp2_text\$fun-\$anonymous\$\$branch\$if\$arg-6\$call-TextField\$fun-SearchInputText", offset = 9994)
  fun `String$branch$when$val_tmp2_text$fun_$anonymous$$branch$if$arg_6$call_TextField$fun_SearchInputText`(): String {
    // Same key shape as the InputText one above, for SearchInputText's TextField argument 6. With
    // live literals off, it returns searchInputTextFieldValueTextDefault.
    if (!isLiveLiteralsEnabled) {
      return searchInputTextFieldValueTextDefault
    }
    var state = searchInputTextFieldValueTextState
    if (state == null) {
      // Seeded from the default field and cached on the first call with live literals on.
      state = liveLiteral("String\$branch\$when\$val-tmp2_text\$fun-\$anonymous\$\$branch\$if\$arg-6\$call-TextField\$fun-SearchInputText", searchInputTextFieldValueTextDefault)
      searchInputTextFieldValueTextState = state
    }
    return state.value
  }

  // String$param-prefixText$fun-InputText
  @LiveLiteralInfo(key = "String\$param-prefixText\$fun-InputText", offset = 2539)
  fun `String$param_prefixText$fun_InputText`(): String {
    // Keyed to InputText's prefixText parameter. With live literals off, it returns
    // inputTextPrefixTextDefault.
    if (!isLiveLiteralsEnabled) {
      return inputTextPrefixTextDefault
    }
    var state = inputTextPrefixTextState
    if (state == null) {
      // The short parameter-style key must match the annotation exactly, like the longer call-site
      // keys above.
      state = liveLiteral("String\$param-prefixText\$fun-InputText", inputTextPrefixTextDefault)
      inputTextPrefixTextState = state
    }
    // Returns the current value of the cached State.
    return state.value
  }

  /**
   * Default for the InputText focus flag. The getter returns it directly when live literals are
   * off and passes it as the seed otherwise.
   */
  private var isFocusedInputTextDefault = false

  /**
   * Cached State for the InputText focus flag. It is null until the getter first runs with live
   * literals on and is reused afterwards.
   */
  private var isFocusedInputTextState: State<Boolean>? = null

  /**
   * Default for the SearchInputText focus flag (false), used in both modes like the field above.
   */
  private var isFocusedSearchInputTextDefault = false

  /**
   * Null until first use with live literals on, then set once by the getter.
   */
  private var isFocusedSearchInputTextState: State<Boolean>? = null

  /**
   * Default for the password-visibility flag (false).
   */
  private var isPasswordVisiblePasswordInputTextDefault = false

  /**
   * Cached State for the password-visibility flag, filled lazily.
   */
  private var isPasswordVisiblePasswordInputTextState: State<Boolean>? = null

  /**
   * Default false for the ChangePersonalDataInput TextField argument 17.
   */
  private var isTextFieldEnabledChangePersonalDataInputDefault = false

  /**
   * Lazily filled State for that ChangePersonalDataInput argument.
   */
  private var isTextFieldEnabledChangePersonalDataInputState: State<Boolean>? = null

  /**
   * Default true for the InputText TextField argument 17.
   */
  private var isTextFieldEnabledInputTextDefault = true

  /**
   * Lazily filled State seeded with true.
   */
  private var isTextFieldEnabledInputTextState: State<Boolean>? = null

  /**
   * Default false for the InputText-1 preview flag.
   */
  private var isInputTextOneInPreviewDefault = false

  /**
   * Lazily filled State for the InputText-1 preview flag.
   */
  private var isInputTextOneInPreviewState: State<Boolean>? = null

  /**
   * Default false for the InputText-3 preview flag.
   */
  private var isInputTextThreeInPreviewDefault = false

  /**
   * Lazily filled State for the InputText-3 preview flag.
   */
  private var isInputTextThreeInPreviewState: State<Boolean>? = null

  /**
   * Default true for InputText's enabled parameter.
   */
  private var isEnabledInputTextDefault = true

  /**
   * Lazily filled State for the enabled parameter.
   */
  private var isEnabledInputTextState: State<Boolean>? = null

  /**
   * Default Char given as a Unicode escape. The getter returns it when live literals are off and
   * seeds State<Char> with it otherwise.
   */
  private var passwordMaskCharPasswordInputTextDefault = '\u25cf'

  /**
   * Typed State<Char> to match the default above.
   */
  private var passwordMaskCharPasswordInputTextState: State<Char>? = null

  /**
   * Default 100, a plain Int with no unit attached.
   */
  private var cornerRadiusSearchInputTextDefault = 100

  /**
   * Lazily filled State<Int> seeded with 100.
   */
  private var cornerRadiusSearchInputTextState: State<Int>? = null

  /**
   * Default 1 for the InputText border value.
   */
  private var borderWidthInputTextDefault = 1

  /**
   * Lazily filled State seeded with 1.
   */
  private var borderWidthInputTextState: State<Int>? = null

  /**
   * Default 14 for the first Row's height value.
   */
  private var rowHeightInputTextDefault = 14

  /**
   * Lazily filled State seeded with 14.
   */
  private var rowHeightInputTextState: State<Int>? = null

  /**
   * Default 14 for the Row-1 height value. It equals the field above but is a separate variable.
   */
  private var rowHeightOneInputTextDefault = 14

  /**
   * Separate State so Row-1 can diverge from the first Row.
   */
  private var rowHeightOneInputTextState: State<Int>? = null

  /**
   * Default 16 for argument 0 of the first Row's padding.
   */
  private var rowPaddingInputTextDefault = 16

  /**
   * Lazily filled State seeded with 16.
   */
  private var rowPaddingInputTextState: State<Int>? = null

  /**
   * Default 16 for argument 0 of the Row-1 padding.
   */
  private var rowPaddingOneInputTextDefault = 16

  /**
   * Lazily filled State seeded with 16.
   */
  private var rowPaddingOneInputTextState: State<Int>? = null

  /**
   * Default 4 for argument 1 of the Row-1 padding.
   */
  private var rowPaddingArg1OneInputTextDefault = 4

  /**
   * Lazily filled State seeded with 4.
   */
  private var rowPaddingArg1OneInputTextState: State<Int>? = null

  /**
   * Default 4 for argument 3 of the first Row's padding.
   */
  private var rowPaddingArg3InputTextDefault = 4

  /**
   * Lazily filled State seeded with 4.
   */
  private var rowPaddingArg3InputTextState: State<Int>? = null

  /**
   * Default for the first when-branch string in SearchInputText.
   */
  private var searchInputTextFirstBranchDefault = ""

  /**
   * Lazily filled State for that branch string.
   */
  private var searchInputTextFirstBranchState: State<String>? = null

  /**
   * Default for the when-1 branch string in SearchInputText.
   */
  private var searchInputTextSecondBranchDefault = ""

  /**
   * Lazily filled State for the when-1 branch string.
   */
  private var searchInputTextSecondBranchState: State<String>? = null

  /**
   * Default "Text" for the first preview InputText call.
   */
  private var inputTextPreviewTextDefault = "Text"

  /**
   * Lazily filled State seeded with "Text".
   */
  private var inputTextPreviewTextState: State<String>? = null

  /**
   * Default "Text1" for the InputText-1 preview call.
   */
  private var inputTextPreviewText1Default = "Text1"

  /**
   * Lazily filled State seeded with "Text1".
   */
  private var inputTextPreviewText1State: State<String>? = null

  /**
   * Default "Text2" for the InputText-2 preview call.
   */
  private var inputTextPreviewText2Default = "Text2"

  /**
   * Lazily filled State seeded with "Text2".
   */
  private var inputTextPreviewText2State: State<String>? = null

  /**
   * Default "Text3" for the InputText-3 preview call.
   */
  private var inputTextPreviewText3Default = "Text3"

  /**
   * Lazily filled State seeded with "Text3".
   */
  private var inputTextPreviewText3State: State<String>? = null

  /**
   * Default "Password" for the PasswordInputText preview call.
   */
  private var passwordInputTextPreviewTextDefault = "Password"

  /**
   * Lazily filled State seeded with "Password".
   */
  private var passwordInputTextPreviewTextState: State<String>? = null

  /**
   * Default for the InputText-2 preview icon string.
   */
  private var inputTextTwoPreviewIconTextDefault = ""

  /**
   * Lazily filled State for the InputText-2 preview icon.
   */
  private var inputTextTwoPreviewIconTextState: State<String>? = null

  /**
   * Default for the InputText-3 preview icon string.
   */
  private var inputTextThreePreviewIconTextDefault = ""

  /**
   * Lazily filled State for the InputText-3 preview icon.
   */
  private var inputTextThreePreviewIconTextState: State<String>? = null

  /**
   * Default for the SearchInputText IconButton icon string.
   */
  private var searchInputTextIconTextDefault = ""

  /**
   * Lazily filled State for that icon string.
   */
  private var searchInputTextIconTextState: State<String>? = null

  /**
   * Default for the PasswordInputText trailing-icon string.
   */
  private var passwordInputTextTrailingIconTextDefault = ""

  /**
   * Lazily filled State for the trailing-icon string.
   */
  private var passwordInputTextTrailingIconTextState: State<String>? = null

  /**
   * Default for the SearchInputText leading-icon string.
   */
  private var searchInputTextLeadingIconTextDefault = ""

  /**
   * Lazily filled State for the leading-icon string.
   */
  private var searchInputTextLeadingIconTextState: State<String>? = null

  /**
   * Default for the PhoneInputText image string.
   */
  private var phoneInputTextIconImageDefault = ""

  /**
   * Lazily filled State for the image string.
   */
  private var phoneInputTextIconImageState: State<String>? = null

  /**
   * Default for the ChangePersonalDataInput SmallText string.
   */
  private var changePersonalDataSmallTextDefault = ""

  /**
   * Lazily filled State for the SmallText string.
   */
  private var changePersonalDataSmallTextState: State<String>? = null

  /**
   * Default for the Row-1 Text string in InputText.
   */
  private var inputTextRowTextDefault = ""

  /**
   * Lazily filled State for the Row-1 Text string.
   */
  private var inputTextRowTextState: State<String>? = null

  /**
   * Default for the first Row's tmp2_text string.
   */
  private var inputTextRowValueTextDefault = ""

  /**
   * Lazily filled State for the first Row's tmp2_text.
   */
  private var inputTextRowValueTextState: State<String>? = null

  /**
   * Default for tmp2_text in InputText's TextField argument 6.
   */
  private var inputTextFieldValueTextDefault = ""

  /**
   * Lazily filled State for that InputText value.
   */
  private var inputTextFieldValueTextState: State<String>? = null

  /**
   * Default for tmp2_text in SearchInputText's TextField argument 6.
   */
  private var searchInputTextFieldValueTextDefault = ""

  /**
   * Lazily filled State for that SearchInputText value.
   */
  private var searchInputTextFieldValueTextState: State<String>? = null

  /**
   * Default for InputText's prefixText parameter.
   */
  private var inputTextPrefixTextDefault = ""

  /**
   * Last cached State. Like the others, it starts null and is assigned only by its getter.
   */
  private var inputTextPrefixTextState: State<String>? = null
}
