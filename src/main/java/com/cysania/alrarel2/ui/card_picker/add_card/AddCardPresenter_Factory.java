/*
 * Builds AddCardPresenter instances for Dagger from four providers: context, CompositeDisposable,
 * SharedPreferences and PayRepository. get() pulls one value from each provider and hands them to
 * newInstance, which calls the constructor with them in that fixed order.
 */
package com.cysania.alrarel2.ui.card_picker.add_card;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCardPresenter_Factory implements Factory<AddCardPresenter> {
  /**
   * The four providers are fixed at construction and read again on every get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private AddCardPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public AddCardPresenter get() {
    // Provider calls run left to right, context first; any provider that throws stops construction
    // before the presenter exists.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  public static AddCardPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new AddCardPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  /**
   * Skips the providers entirely, building a presenter from values already at hand, with the same
   * argument order as get().
   */
  public static AddCardPresenter newInstance(Context context,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      PayRepository payRepository) {
    return new AddCardPresenter(context, disposables, sharedPreferences, payRepository);
  }
}
