/*
 * Creates QRCodePresenterImpl from a CompositeDisposable. get takes one from the provider on every
 * call and hands it to newInstance, which runs the constructor.
 */
package com.cysania.alrarel2.ui.esim.my_esim.qr_code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QRCodePresenterImpl_Factory implements Factory<QRCodePresenterImpl> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private QRCodePresenterImpl_Factory(Provider<CompositeDisposable> disposablesProvider) {
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public QRCodePresenterImpl get() {
    // A fresh provider lookup each time, so whether presenters share one disposable depends on
    // that provider's scope.
    return newInstance(disposablesProvider.get());
  }

  public static QRCodePresenterImpl_Factory create(
      Provider<CompositeDisposable> disposablesProvider) {
    return new QRCodePresenterImpl_Factory(disposablesProvider);
  }

  /**
   * Static constructor path for callers that already hold the disposable.
   */
  public static QRCodePresenterImpl newInstance(CompositeDisposable disposables) {
    return new QRCodePresenterImpl(disposables);
  }
}
