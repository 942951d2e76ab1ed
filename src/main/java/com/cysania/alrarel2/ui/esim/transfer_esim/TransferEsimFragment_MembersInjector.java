/*
 * Fills the two injected fields of a TransferEsimFragment. injectMembers sets the inherited ESim
 * presenter through ESimFragment_MembersInjector first, then the fragment's own presenter field.
 * Each value is pulled from its provider at the moment of injection, not when the injector is
 * created.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim;

import com.cysania.alrarel2.ui.esim.ESimFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.ESimPresenterImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferEsimFragment_MembersInjector implements MembersInjector<TransferEsimFragment> {
  private final Provider<ESimPresenterImpl> eSimPresenterProvider;

  private final Provider<TransferEsimPresenter> presenterProvider;

  private TransferEsimFragment_MembersInjector(Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<TransferEsimPresenter> presenterProvider) {
    this.eSimPresenterProvider = eSimPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TransferEsimFragment instance) {
    // The superclass member goes in before the subclass field, so both presenters are present once
    // injectMembers returns.
    ESimFragment_MembersInjector.injectESimPresenter(instance, eSimPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TransferEsimFragment> create(
      Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<TransferEsimPresenter> presenterProvider) {
    return new TransferEsimFragment_MembersInjector(eSimPresenterProvider, presenterProvider);
  }

  // Static so the field can be set without an injector instance; the annotation records which
  // field it writes.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimFragment.presenter")
  public static void injectPresenter(TransferEsimFragment instance,
      TransferEsimPresenter presenter) {
    // Plain field assignment, so presenter must stay non-private and in this package's reach.
    instance.presenter = presenter;
  }
}
