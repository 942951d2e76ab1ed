/*
 * Declares the entry point that the fragment-scoped Hilt component implements, so that component
 * can fill the injected fields of a CardPickerFragment.
 */
package com.cysania.alrarel2.ui.card_picker.select_card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardPickerFragment_GeneratedInjector {
  void injectCardPickerFragment(CardPickerFragment cardPickerFragment);
}
