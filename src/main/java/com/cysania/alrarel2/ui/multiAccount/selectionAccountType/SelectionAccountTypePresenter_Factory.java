/*
 * Dagger factory that builds a SelectionAccountTypePresenter from a CompositeDisposable and
 * SharedPreferences: create stores the two providers, get draws one value from each, and
 * newInstance calls the presenter's constructor.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionAccountType;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionAccountTypePresenter_Factory implements Factory<SelectionAccountTypePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SelectionAccountTypePresenter_Factory(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Nothing is cached here: every get call resolves both providers again and constructs a new
  // presenter, so any reuse has to come from the providers or from whatever wraps this factory.
  @Override
  public SelectionAccountTypePresenter get() {
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static SelectionAccountTypePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SelectionAccountTypePresenter_Factory(disposablesProvider, sharedPreferencesProvider);
  }

  // Argument order matches the presenter constructor, with disposables first and then preferences.
  public static SelectionAccountTypePresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences) {
    return new SelectionAccountTypePresenter(disposables, sharedPreferences);
  }
}
