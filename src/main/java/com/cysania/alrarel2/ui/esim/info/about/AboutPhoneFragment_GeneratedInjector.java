/*
 * Hilt entry point, installed in the fragment component; injectAboutPhoneFragment receives an
 * AboutPhoneFragment and fills its injected members from that component.
 */
package com.cysania.alrarel2.ui.esim.info.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutPhoneFragment_GeneratedInjector {
  void injectAboutPhoneFragment(AboutPhoneFragment aboutPhoneFragment);
}
