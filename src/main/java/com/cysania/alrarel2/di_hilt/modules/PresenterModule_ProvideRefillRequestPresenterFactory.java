/*
 * Creates RefillRequestPresenter objects for Dagger by calling
 * PresenterModule.provideRefillRequestPresenter. create captures the module and five providers: a
 * CompositeDisposable, a SettingsApi, SharedPreferences, a RoomDaoWidget and a Context. Each get()
 * resolves all five in that order and passes them to the static provide method. That method calls
 * the module and refuses a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.settings.RefillRequestPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class PresenterModule_ProvideRefillRequestPresenterFactory implements Factory<RefillRequestPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Provider of the Room DAO the presenter receives. Like the other providers, it is only resolved
  // inside get().
  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<Context> contextProvider;

  private PresenterModule_ProvideRefillRequestPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefillRequestPresenter get() {
    // The Context comes last here, unlike the other factories, because the argument order must
    // follow this module method's parameter list. Every provider is queried on each call, so
    // sharing depends on their bindings.
    return provideRefillRequestPresenter(module, disposablesProvider.get(), settingsApiProvider.get(), sharedPreferencesProvider.get(), roomDaoWidgetProvider.get(), contextProvider.get());
  }

  // The constructor is private, so this is how the factory is obtained. The arguments are stored
  // as given.
  public static PresenterModule_ProvideRefillRequestPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideRefillRequestPresenterFactory(module, disposablesProvider, settingsApiProvider, sharedPreferencesProvider, roomDaoWidgetProvider, contextProvider);
  }

  public static RefillRequestPresenter provideRefillRequestPresenter(PresenterModule instance,
      CompositeDisposable disposables, SettingsApi settingsApi,
      SharedPreferences sharedPreferences, RoomDaoWidget roomDaoWidget, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideRefillRequestPresenter(disposables, settingsApi, sharedPreferences, roomDaoWidget, context));
  }
}
