/*
 * Applies default arguments for ControlLimitAccessAccountView.openWebActivity and then calls the
 * method on the given view with the resolved values.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount;

public abstract class ControlLimitAccessAccountViewDefaults {
  // Bits of $mask mark the trailing arguments that fall back to their default (null).
  public static void openWebActivity(ControlLimitAccessAccountView $this, String uri, String title,
      String requestAgregatorAction, Boolean hideBackForStatus, String requestAgregatorTitle,
      int $mask, Object $handler) {
    // A non-null $handler is rejected with UnsupportedOperationException before any argument is
    // resolved.
    if ($handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openWebActivity");
    }
    // Example: $mask 0x18 nulls both hideBackForStatus and requestAgregatorTitle, and 0x8 nulls
    // only the first. Bits below 0x8 change nothing here, so uri, title and requestAgregatorAction
    // always pass through as given.
    if (($mask & 0x8) != 0) {
      hideBackForStatus = null;
    }
    if (($mask & 0x10) != 0) {
      requestAgregatorTitle = null;
    }
    $this.openWebActivity(uri, title, requestAgregatorAction, hideBackForStatus, requestAgregatorTitle);
  }
}
