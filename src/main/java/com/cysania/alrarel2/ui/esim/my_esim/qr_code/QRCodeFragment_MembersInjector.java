/*
 * Sets the two injected fields of a QRCodeFragment. Each injectMembers call takes one value per
 * provider. It fills the inherited eSimPresenter field through ESimFragment_MembersInjector, then
 * the fragment's own presenter field.
 */
package com.cysania.alrarel2.ui.esim.my_esim.qr_code;

import com.cysania.alrarel2.ui.esim.ESimFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.ESimPresenterImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QRCodeFragment_MembersInjector implements MembersInjector<QRCodeFragment> {
  private final Provider<ESimPresenterImpl> eSimPresenterProvider;

  private final Provider<QRCodePresenterImpl> presenterProvider;

  private QRCodeFragment_MembersInjector(Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<QRCodePresenterImpl> presenterProvider) {
    this.eSimPresenterProvider = eSimPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QRCodeFragment> create(
      Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<QRCodePresenterImpl> presenterProvider) {
    return new QRCodeFragment_MembersInjector(eSimPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QRCodeFragment instance) {
    // The inherited superclass field is written first, then the subclass's own presenter field.
    ESimFragment_MembersInjector.injectESimPresenter(instance, eSimPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.my_esim.qr_code.QRCodeFragment.presenter")
  public static void injectPresenter(QRCodeFragment instance, QRCodePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
