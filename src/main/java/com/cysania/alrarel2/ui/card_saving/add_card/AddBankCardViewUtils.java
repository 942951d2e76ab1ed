/*
 * Offers static helpers that take an AddBankCardView and a loading flag; updateLoadingState passes
 * both unchanged to setLoadingState.
 */
package com.cysania.alrarel2.ui.card_saving.add_card;

public abstract class AddBankCardViewUtils {
  public static void setLoadingState(AddBankCardView view, boolean isLoading) {
    // Default implementation does nothing.
  }

  public static void updateLoadingState(AddBankCardView view, boolean isLoading) {
    setLoadingState(view, isLoading);
  }
}
