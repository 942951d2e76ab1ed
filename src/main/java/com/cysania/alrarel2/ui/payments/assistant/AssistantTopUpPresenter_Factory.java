/*
 * Builds AssistantTopUpPresenter objects from a Context, a CompositeDisposable and a
 * PayRepository. get() reads each provider once, in constructor order, and hands the values to
 * newInstance, which calls the constructor, so every get() yields a new presenter. The private
 * constructor leaves create() as the only way to obtain a factory.
 */
package com.cysania.alrarel2.ui.payments.assistant;

import android.content.Context;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssistantTopUpPresenter_Factory implements Factory<AssistantTopUpPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private AssistantTopUpPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public AssistantTopUpPresenter get() {
    // Providers are resolved left to right; if one throws, the later ones are not asked and no
    // presenter is built.
    return newInstance(contextProvider.get(), disposablesProvider.get(), payRepositoryProvider.get());
  }

  public static AssistantTopUpPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new AssistantTopUpPresenter_Factory(contextProvider, disposablesProvider, payRepositoryProvider);
  }

  // Lets code that already holds the three values build a presenter without providers.
  public static AssistantTopUpPresenter newInstance(Context context,
      CompositeDisposable disposables, PayRepository payRepository) {
    return new AssistantTopUpPresenter(context, disposables, payRepository);
  }
}
