/*
 * Declares a Hilt entry point, installed in the fragment component, that injects an
 * UpdateProfileNicknameFragment's members. Its one method takes the fragment to be filled in.
 */
package com.cysania.alrarel2.ui.profile.fragment.nickname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateProfileNicknameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateProfileNicknameFragment_GeneratedInjector {
  void injectUpdateProfileNicknameFragment(UpdateProfileNicknameFragment updateProfileNicknameFragment);
}
