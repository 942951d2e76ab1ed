/*
 * Supplies an AutoPayDetailPresenter, the widest of these factories, from six dependencies:
 * Context, SharedPreferences, a CompositeDisposable, an AutoPayRepository, a ContactsRepository
 * and a FeatureAbilityRepository. get() resolves all six from stored providers and passes them in
 * that order to PresenterModule.provideAutoPayDetailPresenter. The static helper accepts the same
 * six values already resolved. The constructor, create and both provide paths share one parameter
 * order, so adding or moving a dependency means changing all four together.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ContactsRepository;
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;
import com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterModule_ProvideAutoPayDetailPresenterFactory implements Factory<AutoPayDetailPresenter> {
    private final PresenterModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<AutoPayRepository> autoPayRepositoryProvider;
    private final Provider<ContactsRepository> contactsRepositoryProvider;
    /**
     * Unlike its siblings, this field is named without the Provider suffix. It still holds a
     * provider and is resolved in get() like the rest.
     */
    private final Provider<FeatureAbilityRepository> features;
    /**
     * Stores all six providers plus the module; none is asked for a value here.
     */
    public PresenterModule_ProvideAutoPayDetailPresenterFactory(PresenterModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AutoPayRepository> autoPayRepositoryProvider, Provider<ContactsRepository> contactsRepositoryProvider,Provider<FeatureAbilityRepository> features) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.disposablesProvider = disposablesProvider;
        this.autoPayRepositoryProvider = autoPayRepositoryProvider;
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.features = features;
    }

    @Override
    public AutoPayDetailPresenter get() {
        // Left-to-right evaluation resolves context, preferences, disposables, autopay repository,
        // contacts repository and then features before the module runs. If any provider throws,
        // the module is never called. A null presenter causes checkNotNull to throw
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.provideAutoPayDetailPresenter(this.contextProvider.get(), this.sharedPreferencesProvider.get(), this.disposablesProvider.get(), this.autoPayRepositoryProvider.get(), this.contactsRepositoryProvider.get(), this.features.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Mirrors the constructor argument for argument, with features last.
     */
    public static PresenterModule_ProvideAutoPayDetailPresenterFactory create(PresenterModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AutoPayRepository> autoPayRepositoryProvider, Provider<ContactsRepository> contactsRepositoryProvider,Provider<FeatureAbilityRepository> features) {
        return new PresenterModule_ProvideAutoPayDetailPresenterFactory(module, contextProvider, sharedPreferencesProvider, disposablesProvider, autoPayRepositoryProvider, contactsRepositoryProvider,features);
    }

    /**
     * Takes the six values directly and keeps the same order and null rule as get().
     */
    public static AutoPayDetailPresenter provideAutoPayDetailPresenter(PresenterModule instance, Context context, SharedPreferences sharedPreferences, CompositeDisposable disposables, AutoPayRepository autoPayRepository, ContactsRepository contactsRepository,FeatureAbilityRepository features) {
        return Preconditions.checkNotNull(instance.provideAutoPayDetailPresenter(context, sharedPreferences, disposables, autoPayRepository, contactsRepository,features), "Cannot return null from a non-@Nullable @Provides method");
    }
}
