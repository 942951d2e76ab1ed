/*
 * Serves each literal of the preview screen through its own accessor, which returns either a fixed
 * default or the current value of a Compose State. Each accessor pairs one private default field
 * with one nullable State cache field. While isLiveLiteralsEnabled is false, the accessor returns
 * the default and leaves the cache alone. Once the flag is true, the first call asks liveLiteral
 * for a State under the accessor's key and stores it, and later calls read that stored State. No
 * setup call is needed: the defaults are set when the object is first used, and the caches fill on
 * demand.
 */
package ua.alrarel.android.ui

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Default values and lazily created live-literal states for the literals used in ComposePreviewActivity.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/ComposePreviewActivity.kt")
internal object LiveLiteralsComposePreviewActivityKt {
  /**
   * Defaults read by the disabled path, and passed to liveLiteral as the starting value on first
   * enabled use. They are private and nothing in this object assigns them again, so each acts as a
   * constant. toggleArg1Value and toggle2Arg1Value are the two Boolean defaults set to true; the
   * other six Boolean defaults are false.
   */
  private var toggleArg1Value: Boolean = true
  private var toggle1Arg1Value: Boolean = false
  private var toggle2Arg1Value: Boolean = true
  private var actionButton1Arg3Value: Boolean = false
  private var inputText2Arg3Value: Boolean = false
  private var inputText4Arg3Value: Boolean = false
  private var toggle1Arg3Value: Boolean = false
  private var toggle2Arg3Value: Boolean = false
  /**
   * Int defaults: classIntValue is 0 and both padding defaults are 8. The disabled path returns
   * them unchanged, and each one seeds a State<Int> on first enabled use.
   */
  private var classIntValue: Int = 0
  private var inputText2PaddingValue: Int = 8
  private var modifierPaddingValue: Int = 8
  /**
   * Several defaults repeat. headlineBoldTextValue and headlineTextValue hold the same text.
   * errorTextValue, inputText1DefaultValue and inputText1ErrorValue all hold "Error", and
   * inputText2DefaultValue and actionButton1TextValue both hold "Disabled". Each still feeds its
   * own accessor, key and cache, so editing one of these fields or live values leaves the others
   * unchanged.
   */
  private var additionalTextValue: String = "Додатковий текст"
  private var buttonTextValue: String = "Кнопка основна"
  private var headlineBoldTextValue: String = "Заголовок екрану"
  private var headlineTextValue: String = "Заголовок екрану"
  private var mainTextValue: String = "Основний текст"
  private var menuCardMainTextValue: String = "Card 1"
  private var smallTextValue: String = "Номер телефона"
  private var titleTextValue: String = "Назва тарифу / послуги / товару"
  /**
   * Initial and hint texts for the input fields. Each of these five fields is read by exactly one
   * accessor, so each text can be changed on its own.
   */
  private var inputTextInitialValue: String = "Input text 1"
  private var inputText3InitialValue: String = "Input text 4"
  private var inputText4InitialValue: String = "Input text 5"
  private var inputText1HintValue: String = "Input text 2"
  private var inputText2HintValue: String = "Input text 3"
  private var errorTextValue: String = "Error"
  private var inputText1DefaultValue: String = "Error"
  private var inputText2DefaultValue: String = "Disabled"
  private var inputText3IconDescriptionValue: String = ""
  private var inputText4IconDescriptionValue: String = ""
  /**
   * Button labels. Because the default lives in a field apart from the State, the disabled path
   * can return it without creating any State object.
   */
  private var actionButtonTextValue: String = "Active"
  private var actionButton1TextValue: String = "Disabled"
  private var bigActiveButtonTextValue: String = "BigActiveButton"
  private var middleActiveButtonTextValue: String = "MiddleActiveButton"
  private var smallActiveButtonTextValue: String = "SmallActiveButton"
  private var tariffActiveButtonTextValue: String = "TariffActiveButton"
  private var extraBigActiveButtonTextValue: String = "ExtraBigActiveButton"
  private var profileButtonTextValue: String = "Profile button"
  private var textActionButtonTextValue: String = "TextButton"
  private var inputText1ErrorValue: String = "Error"
  /**
   * Cache for the accessor that falls back to menuCardMainTextValue. It lacks the State suffix the
   * other caches carry, but it follows the same rule: null until the first enabled read, then set
   * once.
   */
  private var menuCardMainText: State<String>? = null
  /**
   * State caches, one per accessor. Null means no read with live literals enabled has happened
   * yet. Each is assigned only inside its accessor's null branch, and nothing here sets it back to
   * null. After the first enabled read, that accessor therefore keeps returning values from the
   * same State.
   */
  private var toggleArg1State: State<Boolean>? = null
  private var toggle1Arg1State: State<Boolean>? = null
  private var toggle2Arg1State: State<Boolean>? = null
  private var actionButton1Arg3State: State<Boolean>? = null
  private var inputText2Arg3State: State<Boolean>? = null
  private var inputText4Arg3State: State<Boolean>? = null
  private var toggle1Arg3State: State<Boolean>? = null
  private var toggle2Arg3State: State<Boolean>? = null
  /**
   * The Int caches are declared in a different order from the Int defaults. This has no effect,
   * because each accessor names its own default and cache fields directly.
   */
  private var inputText2PaddingState: State<Int>? = null
  private var modifierPaddingState: State<Int>? = null
  private var classIntState: State<Int>? = null
  private var additionalTextState: State<String>? = null
  private var buttonTextState: State<String>? = null
  private var headlineBoldTextState: State<String>? = null
  private var headlineTextState: State<String>? = null
  private var mainTextState: State<String>? = null
  private var smallTextState: State<String>? = null
  private var titleTextState: State<String>? = null
  private var inputTextInitialState: State<String>? = null
  private var inputText3InitialState: State<String>? = null
  private var inputText4InitialState: State<String>? = null
  private var inputText1HintState: State<String>? = null
  private var inputText2HintState: State<String>? = null
  private var errorTextState: State<String>? = null
  private var inputText1DefaultState: State<String>? = null
  private var inputText2DefaultState: State<String>? = null
  private var inputText3IconDescriptionState: State<String>? = null
  private var inputText4IconDescriptionState: State<String>? = null
  private var actionButtonTextState: State<String>? = null
  private var actionButton1TextState: State<String>? = null
  private var bigActiveButtonTextState: State<String>? = null
  private var extraBigActiveButtonTextState: State<String>? = null
  private var middleActiveButtonTextState: State<String>? = null
  private var profileButtonTextState: State<String>? = null
  private var smallActiveButtonTextState: State<String>? = null
  private var tariffActiveButtonTextState: State<String>? = null
  private var textActionButtonTextState: State<String>? = null
  private var inputText1ErrorState: State<String>? = null

  /**
   * Accessor whose default is toggleArg1Value, which is true. Traced: with live literals off,
   * every call returns true. With them on, the first call finds toggleArg1State null, obtains a
   * State seeded with true, stores it and returns its value. Later calls return whatever that
   * State holds, so the result can change while nothing in this object changes.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-Toggle\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 7746)
  fun `Boolean$arg-1$call-Toggle$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      Boolean {
    // The flag is read on every call rather than cached. If it is off again after a State was
    // stored, the stored State is skipped and the default comes back; the State stays cached for
    // the next time the flag is on.
    if (!isLiveLiteralsEnabled) {
      return toggleArg1Value
    }
    // Copying the var field into a local val lets Kotlin smart-cast it to non-null after the
    // check, which it will not do for a mutable property. The copy also makes the null check and
    // the value read use the same reference.
    val tmp0 = toggleArg1State
    if (tmp0 == null) {
      // liveLiteral is reached only while the cache is empty, so the key lookup happens once per
      // literal rather than on every read. The default's type, Boolean here, fixes the State's
      // type parameter.
      val tmp1 =
        liveLiteral(
          "Boolean\$arg-1\$call-Toggle\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          toggleArg1Value
        )
      // Storing the State before returning is what sends later calls to the else branch. Without
      // this store, every enabled call would go back to liveLiteral.
      toggleArg1State = tmp1
      // Reading value from a State during composition records the read, so a later change to that
      // State recomposes whoever called this accessor.
      return tmp1.value
    } else {
      // Cached path: no lookup and no allocation, just the State's current value.
      return tmp0.value
    }
  }

  /**
   * Same steps with toggle1Arg1Value (false) and toggle1Arg1State. The key differs from the
   * previous accessor's only in the Toggle-1 segment, and that difference is enough to give it a
   * separate State, so the two toggles' live values move independently.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-Toggle-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 7806)
  fun `Boolean$arg-1$call-Toggle-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return toggle1Arg1Value
    }
    val tmp0 = toggle1Arg1State
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "Boolean\$arg-1\$call-Toggle-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          toggle1Arg1Value
        )
      // Only this method writes toggle1Arg1State, so a non-null value there always came from this
      // accessor's key.
      toggle1Arg1State = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default toggle2Arg1Value, which is true. Traced with the flag on: the cache is null on the
   * first call, liveLiteral receives true, and the State is stored and its value returned. As long
   * as nothing has changed that State, the result is true, the same as the disabled path gives.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-Toggle-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 7884)
  fun `Boolean$arg-1$call-Toggle-2$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return toggle2Arg1Value
    }
    val tmp0 = toggle2Arg1State
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "Boolean\$arg-1\$call-Toggle-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          toggle2Arg1Value
        )
      toggle2Arg1State = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Boolean accessor whose key begins with the Boolean prefix. The String accessor further down
   * that also names ActionButton-1 begins with String instead, so the keys stay distinct and the
   * false default here never mixes with that label text.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-ActionButton-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4698)
  fun `Boolean$arg-3$call-ActionButton-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return actionButton1Arg3Value
    }
    val tmp0 = actionButton1Arg3State
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "Boolean\$arg-3\$call-ActionButton-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          actionButton1Arg3Value
        )
      actionButton1Arg3State = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText2Arg3Value, which is false. InputText-2 also appears in the key of the Int
   * padding accessor below; the two keep separate caches, so a live change to one leaves the other
   * unchanged.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-InputText-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 6454)
  fun `Boolean$arg-3$call-InputText-2$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return inputText2Arg3Value
    }
    val tmp0 = inputText2Arg3State
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "Boolean\$arg-3\$call-InputText-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText2Arg3Value
        )
      inputText2Arg3State = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText4Arg3Value, which is false, cached in inputText4Arg3State. The
   * icon-description String accessor that names InputText-4 uses a different key and cache, so the
   * two are set independently.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-InputText-4\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 7309)
  fun `Boolean$arg-3$call-InputText-4$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return inputText4Arg3Value
    }
    val tmp0 = inputText4Arg3State
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "Boolean\$arg-3\$call-InputText-4\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText4Arg3Value
        )
      inputText4Arg3State = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default toggle1Arg3Value, which is false. This key and the one read by the Toggle-1 accessor
   * above differ in the arg-1 versus arg-3 segment. With the flag off, that accessor returns false
   * and this one returns false as well, but each has its own State once the flag is on.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-Toggle-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 7823)
  fun `Boolean$arg-3$call-Toggle-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return toggle1Arg3Value
    }
    val tmp0 = toggle1Arg3State
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "Boolean\$arg-3\$call-Toggle-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          toggle1Arg3Value
        )
      toggle1Arg3State = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default toggle2Arg3Value, which is false. With the flag off, this accessor returns false while
   * the arg-1 Toggle-2 accessor above returns true, so the two values for Toggle-2 differ from the
   * start.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-3\$call-Toggle-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 7900)
  fun `Boolean$arg-3$call-Toggle-2$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      Boolean {
    if (!isLiveLiteralsEnabled) {
      return toggle2Arg3Value
    }
    val tmp0 = toggle2Arg3State
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "Boolean\$arg-3\$call-Toggle-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          toggle2Arg3Value
        )
      toggle2Arg3State = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Int accessor with default inputText2PaddingValue, which is 8. Because the default is an Int,
   * liveLiteral yields a State<Int>, and the value is returned with no conversion in this method.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-InputText-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 6218)
  fun `Int$$$this$call-$get-dp$$arg-1$call-padding$arg-0$call-InputText-2$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return inputText2PaddingValue
    }
    val tmp0 = inputText2PaddingState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$arg-0\$call-InputText-2\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText2PaddingValue
        )
      inputText2PaddingState = tmp1
      // The first enabled call returns straight from the new State instead of reading
      // inputText2PaddingState again.
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default modifierPaddingValue, also 8. Its key differs from the padding accessor above, so a
   * live edit to one leaves the other at 8.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-modifierPadding\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 3905)
  fun `Int$$$this$call-$get-dp$$arg-1$call-padding$val-modifierPadding$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return modifierPaddingValue
    }
    val tmp0 = modifierPaddingState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$val-modifierPadding\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          modifierPaddingValue
        )
      modifierPaddingState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * The annotation here has offset -1, while every other accessor in this object has a positive
   * offset. The code path is the same: it returns classIntValue, 0, while live literals are off.
   */
  @LiveLiteralInfo(key = "Int\$class-ComposePreviewActivity", offset = -1)
  fun `Int$class-ComposePreviewActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return classIntValue
    }
    val tmp0 = classIntState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "Int\$class-ComposePreviewActivity",
          classIntValue
        )
      // From this point on, classIntState is non-null, and enabled calls take the else branch
      // below.
      classIntState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * String accessor with default additionalTextValue. While disabled it returns the String held in
   * that field; Strings are immutable, so callers cannot alter the default through the returned
   * value.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-AdditionalText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4288)
  fun `String$arg-0$call-AdditionalText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return additionalTextValue
    }
    val tmp0 = additionalTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-AdditionalText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          additionalTextValue
        )
      additionalTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default buttonTextValue, cached in buttonTextState. The key passed to liveLiteral repeats the
   * annotation key character for character.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-ButtonText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4374)
  fun `String$arg-0$call-ButtonText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return buttonTextValue
    }
    val tmp0 = buttonTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-ButtonText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          buttonTextValue
        )
      buttonTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default headlineBoldTextValue, whose text is the same as headlineTextValue below. The keys and
   * caches differ, so with the flag on the two headings can show different live texts even though
   * they start out equal.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-HeadlineBoldText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4016)
  fun `String$arg-0$call-HeadlineBoldText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return headlineBoldTextValue
    }
    val tmp0 = headlineBoldTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-HeadlineBoldText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          headlineBoldTextValue
        )
      headlineBoldTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default headlineTextValue, cached in headlineTextState. Reading this accessor never creates or
   * touches headlineBoldTextState.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-HeadlineText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 3952)
  fun `String$arg-0$call-HeadlineText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return headlineTextValue
    }
    val tmp0 = headlineTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-HeadlineText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          headlineTextValue
        )
      headlineTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default mainTextValue. Its key begins exactly as the MenuCard accessor's key does but differs
   * further on, so the two MainText literals keep separate States.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4200)
  fun `String$arg-0$call-MainText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return mainTextValue
    }
    val tmp0 = mainTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          mainTextValue
        )
      mainTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default menuCardMainTextValue, "Card 1". The cache field here is menuCardMainText. Apart from
   * that field name, the steps match the other String accessors.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 7660)
  fun `String$arg-0$call-MainText$fun-$anonymous$$arg-4$call-MenuCard$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return menuCardMainTextValue
    }
    val tmp0 = menuCardMainText
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-MainText\$fun-\$anonymous\$\$arg-4\$call-MenuCard\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          menuCardMainTextValue
        )
      // This line is the only assignment to menuCardMainText in the object.
      menuCardMainText = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default smallTextValue, cached in smallTextState. The disabled path creates no State for it.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-SmallText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4457)
  fun `String$arg-0$call-SmallText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return smallTextValue
    }
    val tmp0 = smallTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-SmallText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          smallTextValue
        )
      smallTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default titleTextValue, cached in titleTextState. Its value returns unchanged while the flag
   * is off.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-TitleText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4101)
  fun `String$arg-0$call-TitleText$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return titleTextValue
    }
    val tmp0 = titleTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-TitleText\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          titleTextValue
        )
      titleTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputTextInitialValue, "Input text 1". The key names getStringResource and
   * mutableStateOf. This accessor only returns the literal: it calls neither of them, and whatever
   * the caller does with the returned text happens outside this object.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-getStringResource\$arg-0\$call-\$init\$\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 2604)
  fun `String$arg-0$call-getStringResource$arg-0$call-$init$$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-inputText$delegate$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return inputTextInitialValue
    }
    val tmp0 = inputTextInitialState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-getStringResource\$arg-0\$call-\$init\$\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputTextInitialValue
        )
      inputTextInitialState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText3InitialValue. The key differs from the previous accessor's only in the
   * inputText3 segment, which gives it its own cache, inputText3InitialState.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-getStringResource\$arg-0\$call-\$init\$\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText3\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 3153)
  fun `String$arg-0$call-getStringResource$arg-0$call-$init$$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-inputText3$delegate$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return inputText3InitialValue
    }
    val tmp0 = inputText3InitialState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-getStringResource\$arg-0\$call-\$init\$\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText3\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText3InitialValue
        )
      inputText3InitialState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText4InitialValue, cached in inputText4InitialState. It follows the same
   * first-read rule as the two initial-value accessors above.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-getStringResource\$arg-0\$call-\$init\$\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText4\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 3273)
  fun `String$arg-0$call-getStringResource$arg-0$call-$init$$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-inputText4$delegate$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return inputText4InitialValue
    }
    val tmp0 = inputText4InitialState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-getStringResource\$arg-0\$call-\$init\$\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText4\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText4InitialValue
        )
      inputText4InitialState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText1HintValue. The key contains tmp0_hint, while the error accessor below
   * contains tmp1_error; those segments keep the hint and error literals on separate States.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-getStringResource\$val-tmp0_hint\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText1\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 2803)
  fun `String$arg-0$call-getStringResource$val-tmp0_hint$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-inputText1$delegate$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return inputText1HintValue
    }
    val tmp0 = inputText1HintState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-getStringResource\$val-tmp0_hint\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText1\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText1HintValue
        )
      inputText1HintState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText2HintValue. The key differs from the hint key above in the inputText2
   * segment, so each hint has its own cache.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-getStringResource\$val-tmp0_hint\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText2\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 3033)
  fun `String$arg-0$call-getStringResource$val-tmp0_hint$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-inputText2$delegate$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return inputText2HintValue
    }
    val tmp0 = inputText2HintState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-getStringResource\$val-tmp0_hint\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText2\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText2HintValue
        )
      inputText2HintState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default errorTextValue, "Error". The same text is the default of two other accessors, but each
   * caches its own State, so seeding this one does not seed the others.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-getStringResource\$val-tmp1_error\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText1\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 2866)
  fun `String$arg-0$call-getStringResource$val-tmp1_error$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-inputText1$delegate$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return errorTextValue
    }
    val tmp0 = errorTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-0\$call-getStringResource\$val-tmp1_error\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText1\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          errorTextValue
        )
      errorTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText1DefaultValue, also "Error", cached in inputText1DefaultState. A live edit
   * here leaves the other two "Error" literals at their own values.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText1\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 2749)
  fun `String$arg-1$call-$init$$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-inputText1$delegate$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return inputText1DefaultValue
    }
    val tmp0 = inputText1DefaultState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-1\$call-\$init\$\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText1\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText1DefaultValue
        )
      inputText1DefaultState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText2DefaultValue, "Disabled", the same text as actionButton1TextValue. The keys
   * differ, so the two never share a State.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText2\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 2996)
  fun `String$arg-1$call-$init$$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-inputText2$delegate$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return inputText2DefaultValue
    }
    val tmp0 = inputText2DefaultState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-1\$call-\$init\$\$arg-0\$call-mutableStateOf\$fun-\$anonymous\$\$arg-0\$call-remember\$val-inputText2\$delegate\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText2DefaultValue
        )
      inputText2DefaultState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText3IconDescriptionValue, cached in inputText3IconDescriptionState. The key
   * repeats the annotation key verbatim.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-6\$call-InputText-3\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 6915)
  fun `String$arg-1$call-Icon$fun-$anonymous$$arg-5$call-IconButton$fun-$anonymous$$arg-6$call-InputText-3$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return inputText3IconDescriptionValue
    }
    val tmp0 = inputText3IconDescriptionState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-6\$call-InputText-3\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText3IconDescriptionValue
        )
      inputText3IconDescriptionState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText4IconDescriptionValue. The key differs from the accessor above only in the
   * InputText-4 segment, which is enough for a separate cache.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-6\$call-InputText-4\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 7471)
  fun `String$arg-1$call-Icon$fun-$anonymous$$arg-5$call-IconButton$fun-$anonymous$$arg-6$call-InputText-4$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return inputText4IconDescriptionValue
    }
    val tmp0 = inputText4IconDescriptionState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-5\$call-IconButton\$fun-\$anonymous\$\$arg-6\$call-InputText-4\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText4IconDescriptionValue
        )
      inputText4IconDescriptionState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default actionButtonTextValue, "Active", cached in actionButtonTextState.
   */
  @LiveLiteralInfo(key = "String\$arg-2\$call-ActionButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4557)
  fun `String$arg-2$call-ActionButton$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return actionButtonTextValue
    }
    val tmp0 = actionButtonTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-2\$call-ActionButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          actionButtonTextValue
        )
      actionButtonTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default actionButton1TextValue, "Disabled". The Boolean accessor that also names
   * ActionButton-1 has its own key and State, so the label and that flag change independently.
   */
  @LiveLiteralInfo(key = "String\$arg-2\$call-ActionButton-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4649)
  fun `String$arg-2$call-ActionButton-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return actionButton1TextValue
    }
    val tmp0 = actionButton1TextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-2\$call-ActionButton-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          actionButton1TextValue
        )
      actionButton1TextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default bigActiveButtonTextValue. The cache bigActiveButtonTextState stays null for as long as
   * only disabled calls are made.
   */
  @LiveLiteralInfo(key = "String\$arg-2\$call-BigActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4763)
  fun `String$arg-2$call-BigActiveButton$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return bigActiveButtonTextValue
    }
    val tmp0 = bigActiveButtonTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-2\$call-BigActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          bigActiveButtonTextValue
        )
      bigActiveButtonTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default extraBigActiveButtonTextValue, cached in extraBigActiveButtonTextState once the first
   * enabled call has run.
   */
  @LiveLiteralInfo(key = "String\$arg-2\$call-ExtraBigActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 5200)
  fun `String$arg-2$call-ExtraBigActiveButton$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return extraBigActiveButtonTextValue
    }
    val tmp0 = extraBigActiveButtonTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-2\$call-ExtraBigActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          extraBigActiveButtonTextValue
        )
      extraBigActiveButtonTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default middleActiveButtonTextValue. Enabled reads after the first one go through
   * middleActiveButtonTextState.
   */
  @LiveLiteralInfo(key = "String\$arg-2\$call-MiddleActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4870)
  fun `String$arg-2$call-MiddleActiveButton$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return middleActiveButtonTextValue
    }
    val tmp0 = middleActiveButtonTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-2\$call-MiddleActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          middleActiveButtonTextValue
        )
      middleActiveButtonTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default profileButtonTextValue, cached in profileButtonTextState.
   */
  @LiveLiteralInfo(key = "String\$arg-2\$call-ProfileButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 5307)
  fun `String$arg-2$call-ProfileButton$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return profileButtonTextValue
    }
    val tmp0 = profileButtonTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-2\$call-ProfileButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          profileButtonTextValue
        )
      profileButtonTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default smallActiveButtonTextValue, cached in smallActiveButtonTextState.
   */
  @LiveLiteralInfo(key = "String\$arg-2\$call-SmallActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 4979)
  fun `String$arg-2$call-SmallActiveButton$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return smallActiveButtonTextValue
    }
    val tmp0 = smallActiveButtonTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-2\$call-SmallActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          smallActiveButtonTextValue
        )
      smallActiveButtonTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default tariffActiveButtonTextValue, cached in tariffActiveButtonTextState.
   */
  @LiveLiteralInfo(key = "String\$arg-2\$call-TariffActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 5088)
  fun `String$arg-2$call-TariffActiveButton$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return tariffActiveButtonTextValue
    }
    val tmp0 = tariffActiveButtonTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-2\$call-TariffActiveButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          tariffActiveButtonTextValue
        )
      tariffActiveButtonTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default textActionButtonTextValue, cached in textActionButtonTextState.
   */
  @LiveLiteralInfo(key = "String\$arg-2\$call-TextActionButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 5411)
  fun `String$arg-2$call-TextActionButton$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return textActionButtonTextValue
    }
    val tmp0 = textActionButtonTextState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$arg-2\$call-TextActionButton\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          textActionButtonTextValue
        )
      textActionButtonTextState = tmp1
      return tmp1.value
    } else {
      return tmp0.value
    }
  }

  /**
   * Default inputText1ErrorValue, the third "Error" default. Its key starts with the val-error
   * segment rather than a call argument, but the accessor runs the same steps: default while
   * disabled, and one liveLiteral call on the first enabled read.
   */
  @LiveLiteralInfo(key = "String\$val-error\$fun-\$anonymous\$\$arg-2\$call-InputText-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity", offset = 5968)
  fun `String$val-error$fun-$anonymous$$arg-2$call-InputText-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-1$call-MyAlrarelRedesignTheme$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ComposePreviewActivity`():
      String {
    if (!isLiveLiteralsEnabled) {
      return inputText1ErrorValue
    }
    val tmp0 = inputText1ErrorState
    if (tmp0 == null) {
      val tmp1 =
        liveLiteral(
          "String\$val-error\$fun-\$anonymous\$\$arg-2\$call-InputText-1\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-1\$call-MyAlrarelRedesignTheme\$fun-\$anonymous\$\$arg-1\$call-setContent\$fun-onCreate\$class-ComposePreviewActivity",
          inputText1ErrorValue
        )
      inputText1ErrorState = tmp1
      return tmp1.value
    } else {
      // Reads made later with the flag on return from the State cached in inputText1ErrorState.
      return tmp0.value
    }
  }
}
