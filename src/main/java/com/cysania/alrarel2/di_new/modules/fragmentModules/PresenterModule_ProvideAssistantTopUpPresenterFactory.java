/*
 * Supplies an AssistantTopUpPresenter by resolving a Context, a CompositeDisposable and a
 * PayRepository and passing them to PresenterModule.provideAssistantTopUpPresenter. Resolution
 * happens inside get() on every call. A static helper does the same from ready-made values, and
 * both paths reject a null result.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.Context;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterModule_ProvideAssistantTopUpPresenterFactory implements Factory<AssistantTopUpPresenter> {
    private final PresenterModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CompositeDisposable> disposablesProvider;
    /**
     * The payment repository provider is resolved last, after context and disposables.
     */
    private final Provider<PayRepository> payRepositoryProvider;

    /**
     * Nothing is resolved here; the references are held for later calls to get().
     */
    public PresenterModule_ProvideAssistantTopUpPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider, Provider<PayRepository> payRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.disposablesProvider = disposablesProvider;
        this.payRepositoryProvider = payRepositoryProvider;
    }

    @Override
    public AssistantTopUpPresenter get() {
        // Argument evaluation order fixes the lookup order as context, then disposables, then
        // repository. A null return from the module surfaces as a NullPointerException rather than
        // reaching the caller.
        return Preconditions.checkNotNull(this.module.provideAssistantTopUpPresenter(this.contextProvider.get(), this.disposablesProvider.get(), this.payRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor with the identical parameter list.
     */
    public static PresenterModule_ProvideAssistantTopUpPresenterFactory create(PresenterModule module, Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider, Provider<PayRepository> payRepositoryProvider) {
        return new PresenterModule_ProvideAssistantTopUpPresenterFactory(module, contextProvider, disposablesProvider, payRepositoryProvider);
    }

    /**
     * Same module call and null guard as get(), taking already resolved dependencies.
     */
    public static AssistantTopUpPresenter provideAssistantTopUpPresenter(PresenterModule instance, Context context, CompositeDisposable disposables, PayRepository payRepository) {
        return Preconditions.checkNotNull(instance.provideAssistantTopUpPresenter(context, disposables, payRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
