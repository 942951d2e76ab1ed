package com.cysania.alrarel2.mvp.commons;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.alrarel.deeplink_shared_library.DeeplinkManager;
import com.cysania.alrarel2.R;
import com.cysania.alrarel2.di.components.AppComponent;
import com.cysania.alrarel2.di.components.DaggerAppComponent;
import com.cysania.alrarel2.di.components.DaggerServiceComponent;
import com.cysania.alrarel2.di.components.ServiceComponent;
import com.cysania.alrarel2.di.modules.DatabaseModule;
import com.cysania.alrarel2.di.modules.ServiceModule;
import com.cysania.alrarel2.di_new.AppComponentNew;
import com.cysania.alrarel2.domain.deeplinks.DeeplinkHandlersKt;
import com.cysania.alrarel2.utils.AppConstants;
import com.cysania.alrarel2.utils.AppEventsManager;
import com.cysania.alrarel2.utils.callback.ActivitiesBackstackCallback;
import com.cysania.alrarel2.utils.extensions.SharedPreferencesExtensionsKt;
import com.facebook.FacebookSdk;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.hilt.android.HiltAndroidApp;
import kotlinx.coroutines.CoroutineScopeKt;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * The application: the Hilt graph's root (Hilt_AlrarelApp injects it before onCreate runs), the old
 * Dagger graphs (the dagger-android one injects the screens that call AndroidInjection), the deep-link
 * manager and the app-wide listeners.
 */
@HiltAndroidApp
public class AlrarelApp extends Hilt_AlrarelApp implements HasAndroidInjector {

    public static Context context;

    /** The old Dagger graphs, for the classes that still inject through them. */
    public static AppComponent appComponent;

    public static ServiceComponent serviceComponent;

    private AppComponentNew appComponentNew;

    @Inject
    @Named("base")
    Retrofit retrofit;

    private static boolean customLocationSessionStarted;

    private AppCompatActivity currentActivity;

    public static Context getContext() {
        return context;
    }

    /** Whether the user picked a location by hand during this run of the app. */
    public static boolean isCustomLocationSessionStarted() {
        return customLocationSessionStarted;
    }

    public static void setCustomLocationSessionStarted(boolean started) {
        customLocationSessionStarted = started;
    }

    /** Set as soon as the app has its base context: receivers' static fields read it before onCreate. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AnalyticsHelper's event logger needs the SDK (app id and client token: the manifest's meta-data).
        FacebookSdk.sdkInitialize(this);
        appComponent = DaggerAppComponent.builder().databaseModule(new DatabaseModule(this)).build();
        // Named in full: the classes compiled before this one read this file, and the graph is made after them.
        appComponentNew = com.cysania.alrarel2.di_new.DaggerAppComponentNew.builder().databaseModule(new DatabaseModule(this)).build();
        serviceComponent = DaggerServiceComponent.builder().appComponent(appComponent).serviceModule(new ServiceModule()).build();
        DeeplinkManager.INSTANCE.initialize(this, retrofit, CoroutineScopeKt.MainScope(), "", null,
                DeeplinkHandlersKt.deeplinkHandleManager());
        registerActivityLifecycleCallbacks(new ActivitiesBackstackCallback());
        AppEventsManager.INSTANCE.setEventListener(this::getCurrentActivity);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return appComponentNew.androidInjector();
    }

    /**
     * Fetches the remote config and activates it for the next reads (MainActivity, on create); its card
     * saving flag goes to the preferences that the payment result, the profile and the notifications read.
     */
    public void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> SharedPreferencesExtensionsKt.setCardSavingAvailable(
                PreferenceManager.getDefaultSharedPreferences(this),
                remoteConfig.getBoolean(AppConstants.INSTANCE.getREMOTE_KEY_IS_CARD_SAVING_AVAILABLE())));
    }

    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(AppCompatActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /** Whether the current activity shows a fragment of the given class name. */
    public boolean isCurrentFragmentIs(String className) {
        if (currentActivity == null) return false;
        for (androidx.fragment.app.Fragment fragment : currentActivity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getName().equals(className)) return true;
            for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child.getClass().getName().equals(className)) return true;
            }
        }
        return false;
    }
}
