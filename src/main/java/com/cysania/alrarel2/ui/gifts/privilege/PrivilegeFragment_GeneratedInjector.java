/*
 * Declares a Hilt entry point installed in the fragment component; its single method fills the
 * injected fields of a PrivilegeFragment when the component calls it.
 */
package com.cysania.alrarel2.ui.gifts.privilege;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivilegeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivilegeFragment_GeneratedInjector {
  void injectPrivilegeFragment(PrivilegeFragment privilegeFragment);
}
