/*
 * Fills the presenter field of a BlockingSimFragment. injectMembers pulls a presenter from the
 * stored provider and hands it to the static injectPresenter, which writes the field directly.
 */
package com.cysania.alrarel2.ui.profile.fragment.blockingSim;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BlockingSimFragment_MembersInjector implements MembersInjector<BlockingSimFragment> {
  /**
   * Queried once per injectMembers call, and it is the only state this injector carries.
   */
  private final Provider<BlockingSimPresenter> presenterProvider;

  private BlockingSimFragment_MembersInjector(Provider<BlockingSimPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BlockingSimFragment instance) {
    // Each call fetches a presenter and overwrites whatever the field held before.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BlockingSimFragment> create(
      Provider<BlockingSimPresenter> presenterProvider) {
    return new BlockingSimFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.blockingSim.BlockingSimFragment.presenter")
  public static void injectPresenter(BlockingSimFragment instance, BlockingSimPresenter presenter) {
    // Plain field assignment, so the field must be reachable from this package; the presenter is
    // not checked for null.
    instance.presenter = presenter;
  }
}
