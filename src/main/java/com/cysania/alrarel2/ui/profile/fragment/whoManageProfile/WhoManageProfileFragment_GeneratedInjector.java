/*
 * Interface that Hilt installs in the fragment component. Casting that component to this interface
 * and calling injectWhoManageProfileFragment fills the fragment's injected fields.
 */
package com.cysania.alrarel2.ui.profile.fragment.whoManageProfile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WhoManageProfileFragment.class
)
public interface WhoManageProfileFragment_GeneratedInjector {
  void injectWhoManageProfileFragment(
      WhoManageProfileFragment whoManageProfileFragment);
}
