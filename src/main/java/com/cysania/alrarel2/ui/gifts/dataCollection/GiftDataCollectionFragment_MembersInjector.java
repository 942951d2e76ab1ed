/*
 * Supplies the presenter field of a GiftDataCollectionFragment. create stores the provider, and
 * each injectMembers call fetches a presenter from it and passes that to injectPresenter.
 * injectPresenter is public and static, so a caller can also assign a presenter it built itself.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftDataCollectionFragment_MembersInjector implements MembersInjector<GiftDataCollectionFragment> {
  private final Provider<GiftDataCollectionPresenter> presenterProvider;

  private GiftDataCollectionFragment_MembersInjector(
      Provider<GiftDataCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftDataCollectionFragment> create(
      Provider<GiftDataCollectionPresenter> presenterProvider) {
    return new GiftDataCollectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GiftDataCollectionFragment instance) {
    // The provider is consulted on every injection; reuse of one presenter instance across calls
    // comes only from that provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionFragment.presenter")
  public static void injectPresenter(GiftDataCollectionFragment instance,
      GiftDataCollectionPresenter presenter) {
    // A direct write to the fragment's field, so a later injection overwrites any presenter set
    // earlier.
    instance.presenter = presenter;
  }
}
