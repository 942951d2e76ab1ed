/*
 * Supplies an AddBankCardPresenter from a Context, a CompositeDisposable, SharedPreferences and a
 * PayRepository. create captures the module and the four providers. get resolves them in that
 * order and hands them to the static helper, which calls
 * PresenterModule.provideAddBankCardPresenter and throws NullPointerException if that returns
 * null. Its inputs and their order match the add-card factory, but it calls a different module
 * method.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Nothing is scoped or qualified, so each get calls the module anew and all four inputs are looked
 * up by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideAddBankCardPresenterFactory implements Factory<AddBankCardPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private PresenterModule_ProvideAddBankCardPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public AddBankCardPresenter get() {
    // Context is resolved first and PayRepository last; an exception in any provider aborts the
    // call before the module is reached.
    return provideAddBankCardPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  public static PresenterModule_ProvideAddBankCardPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new PresenterModule_ProvideAddBankCardPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  public static AddBankCardPresenter provideAddBankCardPresenter(PresenterModule instance,
      Context context, CompositeDisposable disposables, SharedPreferences sharedPreferences,
      PayRepository payRepository) {
    // Usable directly by callers that already hold the four values; the module call receives them
    // in the same order they are taken here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddBankCardPresenter(context, disposables, sharedPreferences, payRepository));
  }
}
