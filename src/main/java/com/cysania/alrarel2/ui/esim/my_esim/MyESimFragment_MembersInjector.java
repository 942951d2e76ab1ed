/*
 * Fills the two injected fields of a MyESimFragment. Each injectMembers call takes one value from
 * each provider. It writes the inherited eSimPresenter field through ESimFragment_MembersInjector,
 * then the fragment's own presenter field.
 */
package com.cysania.alrarel2.ui.esim.my_esim;

import com.cysania.alrarel2.ui.esim.ESimFragment_MembersInjector;
import com.cysania.alrarel2.ui.esim.ESimPresenterImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyESimFragment_MembersInjector implements MembersInjector<MyESimFragment> {
  private final Provider<ESimPresenterImpl> eSimPresenterProvider;

  private final Provider<MyESimPresenterImpl> presenterProvider;

  private MyESimFragment_MembersInjector(Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<MyESimPresenterImpl> presenterProvider) {
    this.eSimPresenterProvider = eSimPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyESimFragment> create(
      Provider<ESimPresenterImpl> eSimPresenterProvider,
      Provider<MyESimPresenterImpl> presenterProvider) {
    return new MyESimFragment_MembersInjector(eSimPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyESimFragment instance) {
    // The inherited superclass field is written first, then the subclass's own field.
    ESimFragment_MembersInjector.injectESimPresenter(instance, eSimPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.my_esim.MyESimFragment.presenter")
  public static void injectPresenter(MyESimFragment instance, MyESimPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
