/*
 * Fills in omitted arguments for navigateToAddingAccount from a bit mask, then forwards the call
 * to the view.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionAccountType;

// Applies the default arguments of SelectionAccountTypeView.navigateToAddingAccount.
public abstract class NavigateToAddingAccountDefaults {
  public static void navigateToAddingAccount(SelectionAccountTypeView $this, String phone, String name,
      AccountType type, int $mask, Object $handle) {
    if ($handle != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToAddingAccount");
    }
    // Each set bit replaces one argument: mask 0x5 sets phone to "" and type to WAITING, but keeps
    // the passed name.
    if (($mask & 0x1) != 0) {
       phone = "";
    }
    if (($mask & 0x2) != 0) {
       name = "";
    }
    if (($mask & 0x4) != 0) {
       type = AccountType.WAITING;
    }
    $this.navigateToAddingAccount(phone, name, type);
  }
}
