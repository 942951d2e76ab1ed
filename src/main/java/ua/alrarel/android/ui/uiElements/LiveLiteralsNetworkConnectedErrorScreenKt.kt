/*
 * Keeps a set of adjustable constants for one Compose screen: a Boolean that defaults to true, Int
 * values that default to 48, 8, 12, 0 and 0, and a String. Every constant has three parts: a
 * private field holding its default, a private nullable State cache, and an accessor function with
 * the same name as the field. When isLiveLiteralsEnabled is false, the accessor just returns the
 * field. Otherwise, on first use it gets a State from liveLiteral under a fixed key, stores it in
 * the cache, and from then on returns that State's value. The cache fields are the only mutable
 * state, and only the accessors write them.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in to InternalComposeApi covers the androidx.compose.runtime.internal members used
 * below: liveLiteral and isLiveLiteralsEnabled.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/devuser/StudioProjects/startapp/base/src/main/java/ua/alrarel/android/ui/uiElements/NetworkConnectedErrorScreen.kt")
internal object `LiveLiterals$NetworkConnectedErrorScreenKt` {
  // Boolean$arg-0$call-NetworkConnectedErrorScreen$fun-NetworkConnectedErrorScreenPreview
  private var `Boolean$arg-0$call-NetworkConnectedErrorScreen$fun-NetworkConnectedErrorScreenPreview`: Boolean =
      true

  /**
   * Cache for the Boolean constant's State. It stays null until the accessor runs with live
   * literals enabled. The accessor is its only writer and never sets it back to null.
   */
  private var `State$Boolean$arg-0$call-NetworkConnectedErrorScreen$fun-NetworkConnectedErrorScreenPreview`:
      State<Boolean>? =
      null

  /**
   * The key in this annotation and the key passed to liveLiteral below are the same text. If one
   * is edited without the other, they name different entries.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-0\$call-NetworkConnectedErrorScreen\$fun-NetworkConnectedErrorScreenPreview", offset = 2396)
  fun `Boolean$arg-0$call-NetworkConnectedErrorScreen$fun-NetworkConnectedErrorScreenPreview`():
      Boolean {
    // With live literals off, the accessor is a plain field read. Here it returns true and never
    // creates or touches a State.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-NetworkConnectedErrorScreen$fun-NetworkConnectedErrorScreenPreview`
    }
    // Copying the property into a local lets Kotlin treat it as non-null after the check below; a
    // mutable object property cannot be smart-cast that way.
    var state = `State$Boolean$arg-0$call-NetworkConnectedErrorScreen$fun-NetworkConnectedErrorScreenPreview`
    if (state == null) {
      // On the first enabled call, liveLiteral gets the key and the field's current value (true)
      // as the starting value.
      state = liveLiteral(
          "Boolean\$arg-0\$call-NetworkConnectedErrorScreen\$fun-NetworkConnectedErrorScreenPreview",
          `Boolean$arg-0$call-NetworkConnectedErrorScreen$fun-NetworkConnectedErrorScreenPreview`
          )
      // Storing the State means later calls skip liveLiteral and go straight to the value read.
      `State$Boolean$arg-0$call-NetworkConnectedErrorScreen$fun-NetworkConnectedErrorScreenPreview` = state
    }
    // Once the State exists, the result comes from it, not from the field. If the State holds a
    // value other than true, callers see that value.
    return state.value
  }

  // Int$$$this$call-$get-dp$$$this$call-plus$branch$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen
  private var `Int$$$this$call-$get-dp$$$this$call-plus$branch$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`:
      Int =
      48

  /**
   * Cache for the Int constant whose default is 48. It follows the same
   * null-until-first-enabled-call rule as the Boolean cache.
   */
  private var `State$Int$$$this$call-$get-dp$$$this$call-plus$branch$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`:
      State<Int>? =
      null

  /**
   * Example: with live literals disabled this returns 48. With them enabled, the first call passes
   * 48 to liveLiteral and caches the State, and the second call returns state.value without
   * calling liveLiteral again.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$\$this\$call-plus\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-animateDp\$val-height\$delegate\$fun-NetworkConnectedErrorScreen", offset = 1497)
  fun `Int$$$this$call-$get-dp$$$this$call-plus$branch$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call-$get-dp$$$this$call-plus$branch$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`
    }
    var state = `State$Int$$$this$call-$get-dp$$$this$call-plus$branch$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`
    if (state == null) {
      // The default handed over here is read from the field at the moment of the first enabled
      // call. A later change to the field does not reach an existing State.
      state = liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$\$this\$call-plus\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-animateDp\$val-height\$delegate\$fun-NetworkConnectedErrorScreen",
          `Int$$$this$call-$get-dp$$$this$call-plus$branch$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`
          )
      `State$Int$$$this$call-$get-dp$$$this$call-plus$branch$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-AdditionalText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen
  private var `Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-AdditionalText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`:
      Int =
      8

  /**
   * Cache for the constant whose default is 8. Its key differs from every other key in this
   * object, so it is looked up on its own.
   */
  private var `State$Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-AdditionalText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`:
      State<Int>? =
      null

  /**
   * Disabled, this returns 8. Enabled, it returns whatever the cached State holds, starting from
   * 8.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-1\$call-AdditionalText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-NetworkConnectedErrorScreen", offset = 2168)
  fun `Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-AdditionalText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-AdditionalText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`
    }
    var state = `State$Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-AdditionalText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`
    if (state == null) {
      state = liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-1\$call-AdditionalText\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-NetworkConnectedErrorScreen",
          `Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-AdditionalText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`
          )
      `State$Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-AdditionalText$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen
  private var `Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`:
      Int =
      12

  /**
   * Cache for the constant whose default is 12.
   */
  private var `State$Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`:
      State<Int>? =
      null

  /**
   * Example: disabled returns 12. Enabled, the first call creates and caches the State seeded with
   * 12, and every later call reads that cached State.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-NetworkConnectedErrorScreen", offset = 1821)
  fun `Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`
    }
    var state = `State$Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`
    // A null cache is the only signal that liveLiteral has not been called yet for this key.
    if (state == null) {
      state = liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-NetworkConnectedErrorScreen",
          `Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`
          )
      `State$Int$$$this$call-$get-dp$$arg-3$call-padding$arg-0$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$else$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen
  private var `Int$$$this$call-$get-dp$$else$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`:
      Int =
      0

  /**
   * Cache for a constant defaulting to 0. The next constant also defaults to 0, but the two use
   * different keys, so they get separate State lookups.
   */
  private var `State$Int$$$this$call-$get-dp$$else$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`:
      State<Int>? =
      null

  /**
   * Disabled, this returns 0. Enabled, the returned value comes from the State stored under this
   * key.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$fun-\$anonymous\$\$arg-2\$call-animateDp\$val-height\$delegate\$fun-NetworkConnectedErrorScreen", offset = 1526)
  fun `Int$$$this$call-$get-dp$$else$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`():
      Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call-$get-dp$$else$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`
    }
    var state = `State$Int$$$this$call-$get-dp$$else$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`
    if (state == null) {
      state = liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$fun-\$anonymous\$\$arg-2\$call-animateDp\$val-height\$delegate\$fun-NetworkConnectedErrorScreen",
          `Int$$$this$call-$get-dp$$else$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen`
          )
      `State$Int$$$this$call-$get-dp$$else$if$fun-$anonymous$$arg-2$call-animateDp$val-height$delegate$fun-NetworkConnectedErrorScreen` = state
    }
    return state.value
  }

  // Int$$$this$call-$get-dp$$param-statusBarHeight$fun-NetworkConnectedErrorScreen
  private var `Int$$$this$call-$get-dp$$param-statusBarHeight$fun-NetworkConnectedErrorScreen`:
      Int =
      0

  /**
   * Cache for the second constant defaulting to 0, independent of the cache above despite the
   * equal default.
   */
  private var `State$Int$$$this$call-$get-dp$$param-statusBarHeight$fun-NetworkConnectedErrorScreen`:
      State<Int>? =
      null

  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$param-statusBarHeight\$fun-NetworkConnectedErrorScreen", offset = 1279)
  fun `Int$$$this$call-$get-dp$$param-statusBarHeight$fun-NetworkConnectedErrorScreen`():
      Int {
    // Disabled, this returns the field's 0 directly, with no State involved.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call-$get-dp$$param-statusBarHeight$fun-NetworkConnectedErrorScreen`
    }
    var state = `State$Int$$$this$call-$get-dp$$param-statusBarHeight$fun-NetworkConnectedErrorScreen`
    if (state == null) {
      state = liveLiteral(
          "Int\$\$\$this\$call-\$get-dp\$\$param-statusBarHeight\$fun-NetworkConnectedErrorScreen",
          `Int$$$this$call-$get-dp$$param-statusBarHeight$fun-NetworkConnectedErrorScreen`
          )
      // After this assignment the cache is non-null for the rest of the object's life, because
      // nothing else writes it.
      `State$Int$$$this$call-$get-dp$$param-statusBarHeight$fun-NetworkConnectedErrorScreen` = state
    }
    return state.value
  }

  // String$arg-1$call-Icon$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen
  private var `String$arg-1$call-Icon$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`:
      String =
      ""

  /**
   * Cache for the String constant's State, nullable until the first enabled call.
   */
  private var `State$String$arg-1$call-Icon$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`:
      State<String>? =
      null

  /**
   * String version of the same accessor: the field is returned when live literals are off, and the
   * cached State's value when they are on.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-NetworkConnectedErrorScreen", offset = 1966)
  fun `String$arg-1$call-Icon$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`():
      String {
    // With live literals disabled, the String field's value is returned unchanged and no State is
    // created.
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-Icon$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`
    }
    var state = `State$String$arg-1$call-Icon$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`
    if (state == null) {
      // The String field's value at this moment becomes the State's starting value.
      state = liveLiteral(
          "String\$arg-1\$call-Icon\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-3\$call-Box\$fun-NetworkConnectedErrorScreen",
          `String$arg-1$call-Icon$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen`
          )
      `State$String$arg-1$call-Icon$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Box$fun-NetworkConnectedErrorScreen` = state
    }
    // Only this read depends on the State. The default field itself is not modified here.
    return state.value
  }
}
