/*
 * Builds CardPickerPresenter instances for Dagger from four providers: context,
 * CompositeDisposable, SharedPreferences and PayRepository. get() takes one value from each and
 * passes them to newInstance, which hands them to the constructor in that same fixed order.
 */
package com.cysania.alrarel2.ui.card_picker.select_card;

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
public final class CardPickerPresenter_Factory implements Factory<CardPickerPresenter> {
  /**
   * All four providers are set once in the constructor and queried again on each get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  /**
   * Private, so the only way in is create().
   */
  private CardPickerPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public CardPickerPresenter get() {
    // Providers are called left to right, starting with context; if one throws, no presenter is
    // built and the exception propagates.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  public static CardPickerPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new CardPickerPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  /**
   * Builds a presenter straight from supplied values without touching any provider, using the same
   * argument order as get().
   */
  public static CardPickerPresenter newInstance(Context context, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, PayRepository payRepository) {
    return new CardPickerPresenter(context, disposables, sharedPreferences, payRepository);
  }
}
