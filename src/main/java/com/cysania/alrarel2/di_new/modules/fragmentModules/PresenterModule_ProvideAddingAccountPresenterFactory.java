/*
 * Supplies an AddingAccountPresenter by passing a Context, a CompositeDisposable,
 * SharedPreferences and a MultiAccountRepository to PresenterModule.provideAddingAccountPresenter.
 * The get() path resolves those four values from stored providers at call time. The static path
 * takes them already resolved. Both paths refuse a null result.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Because it implements Factory, it can stand wherever a Provider<AddingAccountPresenter> is
 * expected.
 */
public final class PresenterModule_ProvideAddingAccountPresenterFactory implements Factory<AddingAccountPresenter> {
    private final PresenterModule module;
    /**
     * Providers stay unresolved until get(), so building this factory never builds the
     * dependencies themselves.
     */
    private final Provider<Context> contextProvider;
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

    public PresenterModule_ProvideAddingAccountPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.disposablesProvider = disposablesProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    }

    @Override
    public AddingAccountPresenter get() {
        // Java evaluates arguments left to right, so the providers are asked in the order context,
        // disposables, preferences, repository. Nothing is cached here, so each call repeats that
        // and calls the module again. A null from the module makes checkNotNull throw a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.provideAddingAccountPresenter(this.contextProvider.get(), this.disposablesProvider.get(), this.sharedPreferencesProvider.get(), this.multiAccountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor, as a static entry point for wiring code.
     */
    public static PresenterModule_ProvideAddingAccountPresenterFactory create(PresenterModule module, Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
        return new PresenterModule_ProvideAddingAccountPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
    }

    /**
     * For callers that already hold all four values, this applies the same module call and null
     * check as get() without any providers.
     */
    public static AddingAccountPresenter provideAddingAccountPresenter(PresenterModule instance, Context context, CompositeDisposable disposables, SharedPreferences sharedPreferences, MultiAccountRepository multiAccountRepository) {
        return Preconditions.checkNotNull(instance.provideAddingAccountPresenter(context, disposables, sharedPreferences, multiAccountRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
